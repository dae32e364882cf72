package com.alrenix.sdk;

import android.content.Context;
import android.util.Log;

import java.security.KeyPair;

/**
 * The device's credentials and signing key pair, loaded once by {@link #init(Context)}.
 */
public final class CryptoConstants {

    private static final String TAG = "CryptoConstants";

    /** AES-256 key of the SDK's local account store (device token and TOTP seed). */
    public static final String ENCRYPTION_KEY = "c3Vk7Qp2Lw9XnR4tY8bE1aZ6mF0hJ5sK";

    public static KeyPair signingKeyPair;
    public static String deviceId;
    public static String deviceToken;
    public static String migrationToken;
    public static String osVersion;

    private CryptoConstants() {
    }

    public static void init(Context context) {
        deviceId = PushTokenStore.getDeviceId(context);
        osVersion = PushTokenStore.getOsVersion(context);
        try {
            deviceToken = PushTokenStore.getDeviceToken(context);
            signingKeyPair = PushTokenStore.KeyPairStore.loadKeyPair();
            if (signingKeyPair == null) {
                signingKeyPair = PushTokenStore.KeyPairStore.createKeyPair(context, true);
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not load the device credentials: " + e.getMessage(), e);
        }
    }
}
