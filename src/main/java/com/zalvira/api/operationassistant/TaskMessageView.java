package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;

import java.util.List;
import java.util.Map;

/**
 * Represents a message in the conversation between a user and an agent
 */
public class TaskMessageView {
    @Property(name = "role")
    public TaskRoleTypeView role;

    @Property(name = "parts")
    public List<PartView> parts;

    /**
     * Free-form string pairs with no required keys; may be null.
     */
    @Property(name = "metadata")
    public Map<String, String> metadata;
}
