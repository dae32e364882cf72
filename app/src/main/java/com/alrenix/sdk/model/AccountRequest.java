/*
 * Moshi-mapped JSON body holding an enrollment time string and a list of allowed factors, which
 * starts empty rather than null.
 */
package com.alrenix.sdk.model;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

public class AccountRequest {

    @Json(name = "enrolled_at")
    public String enrolledAt;

    @Json(name = "allowed_factors")
    public List<String> allowedFactors = new ArrayList<String>();
}
