/*
 * Reply of the plain chat call: a non-blank task id and text, plus a non-null authorization flag.
 */
package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;
import core.framework.api.validate.NotBlank;
import core.framework.api.validate.NotNull;

public class ChatResponse {
    @NotNull
    @NotBlank
    @Property(name = "task_id")
    public String taskId;

    @NotNull
    @NotBlank
    @Property(name = "text")
    public String text;

    @NotNull
    @Property(name = "need_user_authorization")
    public Boolean needUserAuthorization;
}
