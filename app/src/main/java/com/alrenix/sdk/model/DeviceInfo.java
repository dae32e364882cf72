/*
 * Mutable Moshi model of a device: its udid, token and migration token.
 */
package com.alrenix.sdk.model;

import com.squareup.moshi.Json;

public class DeviceInfo {
    @Json(name = "udid")
    public String udid;

    @Json(name = "token")
    public String token;

    @Json(name = "migration_token")
    public String migrationToken;
}
