/*
 * Keeps chat tasks in memory per user and answers each query by sending the task's whole history
 * to a chat-completions HTTP endpoint. chat finds or creates the task, appends the user message,
 * marks it WORKING, calls complete, then appends the reply and marks it COMPLETED. chatSse runs
 * chat and publishes the finished answer keyed by task id. listUserTask returns a snapshot of one
 * user's tasks. Tasks are never removed, so the map only grows.
 */
package com.zalvira.operationassistant;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zalvira.api.OperationAssistantWebService;
import com.zalvira.api.kafka.message.OperationAssistantChatMessage;
import com.zalvira.api.operationassistant.ChatRequest;
import com.zalvira.api.operationassistant.ChatResponse;
import com.zalvira.api.operationassistant.ListUserTaskResponse;
import com.zalvira.api.operationassistant.PartTypeView;
import com.zalvira.api.operationassistant.PartView;
import com.zalvira.api.operationassistant.TaskMessageView;
import com.zalvira.api.operationassistant.TaskRoleTypeView;
import com.zalvira.api.operationassistant.TaskStatusView;
import com.zalvira.api.operationassistant.TaskView;
import core.framework.kafka.MessagePublisher;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OperationAssistantWebServiceImpl implements OperationAssistantWebService {
    /**
     * Maps user id to (task id to task); a task id is scoped to its user, so the same id under
     * another user is a separate task.
     */
    private final Map<String, Map<String, TaskView>> userTasks = new ConcurrentHashMap<>();
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final Gson gson = new Gson();
    private final String llmURL;
    private final MessagePublisher<OperationAssistantChatMessage> publisher;

    public OperationAssistantWebServiceImpl(String llmURL, MessagePublisher<OperationAssistantChatMessage> publisher) {
        this.llmURL = llmURL;
        this.publisher = publisher;
    }

    @Override
    public ChatResponse chat(ChatRequest request) {
        // A null taskId starts a new task; a given id with no task yet is created under that id,
        // not rejected.
        String taskId = request.taskId == null ? UUID.randomUUID().toString() : request.taskId;
        TaskView task = userTasks.computeIfAbsent(request.userId, key -> new ConcurrentHashMap<>()).computeIfAbsent(taskId, key -> {
            var view = new TaskView();
            view.taskId = key;
            view.messages = new ArrayList<>();
            return view;
        });
        // The query is appended before complete so it is the last message sent; a second query on
        // a task sends three messages: user, assistant, user.
        task.messages.add(message(TaskRoleTypeView.USER, request.query));
        task.status = TaskStatusView.WORKING;
        // If complete throws, the task stays FAILED with the user message but no reply, and the
        // Error leaves chat.
        String text = complete(request.model, task);
        task.messages.add(message(TaskRoleTypeView.AGENT, text));
        task.status = TaskStatusView.COMPLETED;
        var response = new ChatResponse();
        response.taskId = taskId;
        response.text = text;
        response.needUserAuthorization = false;
        return response;
    }

    @Override
    public ListUserTaskResponse listUserTask(String userId) {
        var response = new ListUserTaskResponse();
        // An unknown user yields an empty list, never null; the list is unmodifiable but holds the
        // live TaskView objects, in map order rather than creation order.
        response.tasks = List.copyOf(userTasks.getOrDefault(userId, Map.of()).values());
        return response;
    }

    @Override
    public void chatSse(ChatRequest chatRequest) {
        ChatResponse response = chat(chatRequest);
        // Publishing happens only after chat returns, so a failed LLM call publishes nothing.
        publisher.publish(response.taskId, OperationAssistantChatMessage.of(response.taskId, response.text, response.needUserAuthorization, true, false, null));
    }

    private String complete(String model, TaskView task) {
        var body = new HashMap<String, Object>();
        body.put("model", model);
        body.put("messages", task.messages.stream()
            .map(message -> Map.of("role", message.role == TaskRoleTypeView.USER ? "user" : "assistant", "content", message.parts.get(0).text)).toList());
        String url = llmURL + "/v1/chat/completions";
        var request = HttpRequest.newBuilder(URI.create(url))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body)))
            .build();
        try {
            // Reads choices[0].message.content; the HTTP status is not checked, so an error body
            // without that path throws here and lands in the catch.
            return JsonParser.parseString(httpClient.send(request, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonArray("choices").get(0).getAsJsonObject().getAsJsonObject("message").get("content").getAsString();
        } catch (Exception e) {
            task.status = TaskStatusView.FAILED;
            // An Error rather than an Exception, so callers catching Exception do not catch it;
            // the cause and URL are kept.
            throw new Error("failed to call LLM, url=" + url, e);
        }
    }

    private TaskMessageView message(TaskRoleTypeView role, String text) {
        var part = new PartView();
        part.type = PartTypeView.TEXT;
        part.text = text;
        var message = new TaskMessageView();
        message.role = role;
        message.parts = List.of(part);
        return message;
    }
}
