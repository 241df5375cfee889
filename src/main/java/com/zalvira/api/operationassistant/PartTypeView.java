/*
 * Kinds of message part; each constant serializes as its own name.
 */
package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;

public enum PartTypeView {
    @Property(name = "TEXT")
    TEXT,

    @Property(name = "FILE")
    FILE,

    @Property(name = "DATA")
    DATA;
}
