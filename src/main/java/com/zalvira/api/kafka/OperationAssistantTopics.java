/*
 * Keeps the chat event topic name as one shared constant string.
 */
package com.zalvira.api.kafka;

public class OperationAssistantTopics {
    public static final String OPERATION_ASSISTANT_CHAT_EVENT = "operation-assistant-chat-event";
}
