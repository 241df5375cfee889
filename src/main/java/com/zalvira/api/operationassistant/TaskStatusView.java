package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;

public enum TaskStatusView {
    // The task has been submitted but not yet started processing
    @Property(name = "SUBMITTED")
    SUBMITTED,

    // The task is currently in the process of being executed
    @Property(name = "WORKING")
    WORKING,

    // The task requires additional input or confirmation from the user
    @Property(name = "INPUT_REQUIRED")
    INPUT_REQUIRED,

    // The task has been successfully completed
    @Property(name = "COMPLETED")
    COMPLETED,

    // The task has been canceled
    @Property(name = "CANCELED")
    CANCELED,

    // The task failed to complete
    @Property(name = "FAILED")
    FAILED,

    // The task status is unknown
    @Property(name = "UNKNOWN")
    UNKNOWN;
}
