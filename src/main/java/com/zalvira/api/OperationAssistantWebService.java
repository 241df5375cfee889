/*
 * Declares the operation assistant's HTTP contract. A POST chat call takes a ChatRequest and
 * returns a ChatResponse. A GET returns a user's tasks, selected by the userId path segment.
 */
package com.zalvira.api;

import com.zalvira.api.operationassistant.ChatRequest;
import com.zalvira.api.operationassistant.ChatResponse;
import com.zalvira.api.operationassistant.ListUserTaskResponse;

import core.framework.api.web.service.GET;
import core.framework.api.web.service.POST;
import core.framework.api.web.service.Path;
import core.framework.api.web.service.PathParam;

public interface OperationAssistantWebService {
    @POST
    @Path("/operation-assistant/chat")
    ChatResponse chat(ChatRequest request);

    @GET
    @Path("/operation-assistant/:userId/tasks")
    ListUserTaskResponse listUserTask(@PathParam("userId") String userId);

    /**
     * This second chat variant takes the same ChatRequest but declares no return value.
     */
    @POST
    @Path("/operation-assistant/chat-sse")
    void chatSse(ChatRequest chatRequest);
}
