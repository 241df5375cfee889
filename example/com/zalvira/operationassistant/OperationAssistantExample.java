// Example playing core-ng's part (its web server is not rebuilt): runs the three jobs, prints what goes to Kafka.
package com.zalvira.operationassistant;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvira.api.kafka.OperationAssistantTopics;
import com.zalvira.api.operationassistant.ChatRequest;
import core.framework.api.json.Property;

/**
 * Requires three arguments: a user id, a first query and a follow-up query for the same task.
 */
public class OperationAssistantExample {
    public static void main(String[] args) {
        // JSON names come from each field's Property annotation, so output uses the API's names
        // such as task_id; a serialized field without Property makes getAnnotation return null and
        // naming fails.
        Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> field.getAnnotation(Property.class).name()).create();
        // The publisher lambda prints the topic and message to stdout and ignores the key; the LLM
        // URL comes from the app.llm.url system property, or localhost:8081 when unset.
        var service = new OperationAssistantWebServiceImpl(System.getProperty("app.llm.url", "http://localhost:8081"),
            (key, message) -> System.out.println(OperationAssistantTopics.OPERATION_ASSISTANT_CHAT_EVENT + " " + gson.toJson(message)));
        var request = new ChatRequest();
        request.userId = args[0];
        request.query = args[1];
        var response = service.chat(request);
        System.out.println(gson.toJson(response));
        // Passing the returned taskId back makes the follow-up continue the same task, so its LLM
        // call also sees the first exchange.
        request.taskId = response.taskId;
        request.query = args[2];
        service.chatSse(request);
        System.out.println(gson.toJson(service.listUserTask(args[0])));
    }
}
