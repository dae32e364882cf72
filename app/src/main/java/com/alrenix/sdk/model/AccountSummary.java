/*
 * Read-only JSON model of one enrolled account. Moshi fills the private annotated fields, and
 * callers can read them only through the getters.
 */
package com.alrenix.sdk.model;

import com.squareup.moshi.Json;

import java.util.Date;
import java.util.List;

/**
 * A class that is used to hold information about an enrolled account.
 */
public class AccountSummary {

    @Json(name = "username")
    private String username;

    @Json(name = "user_id")
    private String userId;

    @Json(name = "enrolled")
    private boolean enrolled;

    /**
     * Typed as Date, so how enrolled_at is parsed depends on the Date adapter registered with the
     * Moshi instance.
     */
    @Json(name = "enrolled_at")
    private java.util.Date enrolledAt;

    @Json(name = "service_logo")
    private String serviceLogo;

    @Json(name = "allowed_factors")
    private List<String> allowedFactors;

    @Json(name = "sessions")
    private SessionInfo[] sessions;

    public List<String> getAllowedFactors() {
        return allowedFactors;
    }

    public Date getEnrolledAt() {
        return enrolledAt;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    /**
     * Returns the array held by this object, not a copy, so callers who change it change this
     * summary too.
     */
    public SessionInfo[] getSessions() {
        return sessions;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
