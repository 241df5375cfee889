/*
 * Carries one chat event message, with each field serialized under a snake_case JSON name; the
 * static of factory fills every field in a single call.
 */
package com.zalvira.api.kafka.message;

import core.framework.api.json.Property;
import core.framework.api.validate.NotBlank;
import core.framework.api.validate.NotNull;

public class OperationAssistantChatMessage {
    public static OperationAssistantChatMessage of(String taskId, String responseText, Boolean needUserAuthorization, Boolean finished, Boolean isToolCall, String category) {
        var message = new OperationAssistantChatMessage();
        message.taskId = taskId;
        message.text = responseText;
        message.needUserAuthorization = needUserAuthorization;
        message.finished = finished;
        message.isToolCall = isToolCall;
        message.category = category;
        return message;
    }

    @NotNull
    @NotBlank
    @Property(name = "task_id")
    public String taskId;

    @NotNull
    @NotBlank
    @Property(name = "text")
    public String text;

    /**
     * The three Boolean flags only need to be non-null, while taskId and text must also be
     * non-blank.
     */
    @NotNull
    @Property(name = "finished")
    public Boolean finished;

    @Property(name = "category")
    public String category;

    @NotNull
    @Property(name = "is_tool_call")
    public Boolean isToolCall;

    @NotNull
    @Property(name = "need_user_authorization")
    public Boolean needUserAuthorization;
}
