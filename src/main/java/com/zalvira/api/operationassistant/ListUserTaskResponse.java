/*
 * Wraps the task list for one user under the JSON key tasks.
 */
package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;

import java.util.List;

public class ListUserTaskResponse {
    @Property(name = "tasks")
    public List<TaskView> tasks;
}
