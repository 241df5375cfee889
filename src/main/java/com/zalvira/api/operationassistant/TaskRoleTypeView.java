/*
 * Sender roles for a task message; each serializes as its own name.
 */
package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;

public enum TaskRoleTypeView {
    @Property(name = "USER")
    USER,

    @Property(name = "AGENT")
    AGENT,

    @Property(name = "SYSTEM")
    SYSTEM;
}
