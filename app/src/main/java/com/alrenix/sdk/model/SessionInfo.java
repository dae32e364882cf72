package com.alrenix.sdk.model;

import android.os.Bundle;

import com.squareup.moshi.Json;

/**
 * A class that is used to expose information regarding a session request.
 */
public class SessionInfo {

    /**
     * No no-arg constructor exists, so Moshi builds instances without running the Bundle
     * constructor, and absent keys keep their defaults.
     */
    @Json(name = "session_id")
    protected String sessionId;

    @Json(name = "user_id")
    protected String userId;

    @Json(name = "service_id")
    protected String serviceId;

    @Json(name = "timeout")
    protected long timeout;

    @Json(name = "session_token")
    protected String sessionToken;

    @Json(name = "factor")
    protected String factor;

    @Json(name = "type")
    protected String type;

    /**
     * A boxed Boolean stays null when the JSON omits approve_combo, and unboxing it to boolean
     * would then throw.
     */
    @Json(name = "approve_combo")
    protected Boolean approveCombo;

    /**
     * Parsed from objects with key and value fields, unlike the flat array that QrCodeInfo passes
     * to ApproveInfo.fromJsonArray.
     */
    @Json(name = "extra_info")
    protected ApproveInfo[] extraInfo;

    /**
     * Creates empty SessionInfo
     *
     * @param in
     */
    public SessionInfo(Bundle in) {
    }

    public Boolean getApproveCombo() {
        return approveCombo;
    }

    public ApproveInfo[] getExtraInfo() {
        return extraInfo;
    }

    /**
     * Returns the string value of the factor.
     */
    public String getFactor() {
        return factor;
    }

    /**
     * Returns the unique identifier of the service.
     *
     * @return The service ID.
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Returns the unique identifier of the session.
     *
     * @return The session ID.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns the session token.
     *
     * @return The session token.
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Returns the timeout of the session.
     *
     * @return The timeout.
     */
    public long getTimeout() {
        return timeout;
    }

    /**
     * The transaction type.
     * @return The transaction type.
     */
    public String getType() {
        return type;
    }

    /**
     * Returns the unique identifier of the user.
     *
     * @return The user ID.
     */
    public String getUserId() {
        return userId;
    }
}
