/*
 * Device description built from the Build constants and the stored device id. Moshi serializes its
 * public fields under the snake_case names in the @Json annotations.
 */
package com.alrenix.sdk;

import android.content.Context;
import android.os.Build;

import com.squareup.moshi.Json;

import java.util.Arrays;
import java.util.List;

/**
 * The device description sent on enrollment and accounts migration.
 */
public class DeviceInfo {
    @Json(name = "name")
    public String name;

    @Json(name = "os_version")
    public String osversion;

    @Json(name = "device_type")
    public String deviceType;

    @Json(name = "device_udid")
    public String deviceUdid;

    @Json(name = "capabilities")
    public List<String> capabilities;

    public DeviceInfo(Context context) {
        this.name = Build.MANUFACTURER + " " + Build.MODEL;
        this.osversion = Build.VERSION.RELEASE;
        this.deviceType = "android";
        // Read at construction time, so CryptoConstants.init must already have run or this is
        // null.
        this.deviceUdid = CryptoConstants.deviceId;
        // Fixed list of three capability types declared on the client class.
        this.capabilities = Arrays.asList(AlrenixClient.QR_CODE_TYPE, AlrenixClient.MOBILE_TOTP_TYPE, AlrenixClient.MOBILE_AUTH_TYPE);
    }

    public String getName() { return name; }

    public String getDeviceType() { return deviceType; }

    public String getDeviceUdid() { return deviceUdid; }

    public List<String> getCapabilities() { return capabilities; }
}
