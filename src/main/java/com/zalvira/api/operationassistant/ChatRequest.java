/*
 * Input shared by both chat endpoints. requestId, userId and query are required and non-blank,
 * while the merchant, location and model fields are optional.
 */
package com.zalvira.api.operationassistant;

import core.framework.api.json.Property;
import core.framework.api.validate.NotBlank;
import core.framework.api.validate.NotNull;

public class ChatRequest {
    @Property(name = "merchant_id")
    public String merchantId;
    @Property(name = "location_name")
    public String locationName;
    @Property(name = "location_id")
    public String locationId;
    @Property(name = "model")
    public String model;

    @NotNull
    @NotBlank
    @Property(name = "request_id")
    public String requestId;

    @NotNull
    @NotBlank
    @Property(name = "user_id")
    public String userId;

    /**
     * taskId has no constraint, so a request may omit it.
     */
    @Property(name = "task_id")
    public String taskId;

    @NotNull
    @NotBlank
    @Property(name = "query")
    public String query;
}
