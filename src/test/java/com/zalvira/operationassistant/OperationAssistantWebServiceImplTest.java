/*
 * Exercises the service against a live chat-completions server; the first test expects
 * localhost:8081 to reply "default read: " followed by the latest query, and the second expects
 * connections to localhost:1 to fail.
 */
package com.zalvira.operationassistant;

import com.zalvira.api.kafka.message.OperationAssistantChatMessage;
import com.zalvira.api.operationassistant.ChatRequest;
import com.zalvira.api.operationassistant.TaskStatusView;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class OperationAssistantWebServiceImplTest {
    /**
     * JUnit 4 makes a new test instance per test method, so each test starts with a fresh request.
     */
    private final ChatRequest request = new ChatRequest();

    @Test
    public void chatThenChatSseInSameTask() {
        Map<String, OperationAssistantChatMessage> published = new HashMap<>();
        // published::put fits MessagePublisher and stores each message by key in place of Kafka.
        var service = new OperationAssistantWebServiceImpl("http://localhost:8081", published::put);
        request.userId = "user-1";
        request.query = "open the store";
        var response = service.chat(request);
        request.taskId = response.taskId;
        request.query = "close it";
        service.chatSse(request);

        var message = published.get(response.taskId);
        assertEquals(response.taskId, message.taskId);
        assertEquals("default read: close it", message.text);
        assertTrue(message.finished);
        var task = service.listUserTask("user-1").tasks.get(0);
        assertEquals(TaskStatusView.COMPLETED, task.status);
        // Two queries and two replies in order, so index 1 is the reply to the first query.
        assertEquals(4, task.messages.size());
        assertEquals("default read: open the store", task.messages.get(1).parts.get(0).text);
        assertTrue(service.listUserTask("user-2").tasks.isEmpty());
    }

    @Test
    public void chatFailsWhenLLMCannotBeReached() {
        // The publisher is null because only chat is called, which never publishes.
        var service = new OperationAssistantWebServiceImpl("http://localhost:1", null);
        request.userId = "user-1";
        request.query = "open the store";
        var error = assertThrows(Error.class, () -> service.chat(request));
        assertTrue(error.getMessage().contains("http://localhost:1"));
        // The task was created before the LLM call failed, so it stays listed, marked FAILED.
        assertEquals(TaskStatusView.FAILED, service.listUserTask("user-1").tasks.get(0).status);
    }
}
