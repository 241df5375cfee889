/*
 * One piece of a task message: a part type and its text.
 */
package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;

public class PartView {
    @Property(name = "type")
    public PartTypeView type;

    @Property(name = "text")
    public String text;
}
