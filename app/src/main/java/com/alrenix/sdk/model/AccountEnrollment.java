/*
 * Moshi-mapped pair of an account and its device, read or written as JSON.
 */
package com.alrenix.sdk.model;

import com.squareup.moshi.Json;

public class AccountEnrollment {
    @Json(name = "account")
    public Account account;

    @Json(name = "device")
    public DeviceInfo device;
}
