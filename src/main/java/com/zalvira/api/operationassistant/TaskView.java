/*
 * One chat task as JSON: its id, current status and ordered message history.
 */
package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;

import java.util.List;

public class TaskView {
    @Property(name = "task_id")
    public String taskId;

    @Property(name = "status")
    public TaskStatusView status;

    @Property(name = "messages")
    public List<TaskMessageView> messages;
}
