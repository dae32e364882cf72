/*
 * Persists the SDK's device state in one private SharedPreferences file and keeps an RSA key pair
 * in the Android KeyStore. All accessors are static and open the file through the application
 * context, so any Context reaches the same values. The device token is stored encrypted with a
 * fresh IV beside it. Migration info is a JSON record that accumulates one migration token per
 * backend URL, and two flags together decide whether a public key upload is pending. KeyPairStore
 * holds the key pair under a fixed alias that loadKeyPair, createKeyPair and deleteKeyPair share.
 */
package com.alrenix.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import crypto.CryptoUtils;

/**
 * The SDK's device state: push token, device credentials, migration info and the signing key pair.
 */
public final class PushTokenStore {

    /**
     * Name of the preferences file; the constants below are its keys.
     */
    private static final String PREFS = "com.alrenix.sdk.store";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String TOKEN_SENT = "fcm_token_sent";
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String DEVICE_TOKEN_IV = "device_token_iv";
    private static final String OS_VERSION = "os_version";
    private static final String MIGRATION_INFO = "migration_info";
    private static final String PUBLIC_KEY_UPLOAD_PENDING = "public_key_upload_pending";
    private static final String PUBLIC_KEY_UPLOAD_IN_PROGRESS = "public_key_upload_in_progress";
    private static final String PUBLIC_KEY_REFORMATTED = "public_key_reformatted";

    private PushTokenStore() {
    }

    /**
     * Using the application context ties the file to the app, not to the caller's Activity or
     * Service; MODE_PRIVATE limits it to this app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * apply writes to disk in the background, but the in-memory value is visible to the next read
     * at once.
     */
    public static void saveFcmToken(Context context, String token) {
        prefs(context).edit().putString(FCM_TOKEN, token).apply();
    }

    /**
     * Returns what saveFcmToken stored, or null before the first save.
     */
    public static String getPnsToken(Context context) {
        return prefs(context).getString(FCM_TOKEN, null);
    }

    public static void setTokenSent(Context context, boolean sent) {
        prefs(context).edit().putBoolean(TOKEN_SENT, sent).apply();
    }

    /**
     * False until setTokenSent(context, true) is called.
     */
    public static boolean isTokenSent(Context context) {
        return prefs(context).getBoolean(TOKEN_SENT, false);
    }

    public static void storeDeviceId(Context context, String deviceId) {
        prefs(context).edit().putString(DEVICE_ID, deviceId).apply();
    }

    /**
     * Null until storeDeviceId has run.
     */
    public static String getDeviceId(Context context) {
        return prefs(context).getString(DEVICE_ID, null);
    }

    /**
     * A new random 16-byte IV per call; the ciphertext and its Base64 IV go in one edit, so a
     * stored token always has the IV it was encrypted with. If encryption throws, nothing is
     * written.
     */
    public static void storeDeviceToken(Context context, String deviceToken) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        prefs(context).edit()
                .putString(DEVICE_TOKEN, CryptoUtils.encrypt(deviceToken, CryptoConstants.ENCRYPTION_KEY, iv))
                .putString(DEVICE_TOKEN_IV, Base64.encodeToString(iv, Base64.NO_WRAP))
                .apply();
    }

    public static String getDeviceToken(Context context) throws Exception {
        // No stored token yields null without touching the IV.
        String encrypted = prefs(context).getString(DEVICE_TOKEN, null);
        if (encrypted == null) {
            return null;
        }
        // Decrypts with the IV saved beside the token and the same key used by storeDeviceToken.
        byte[] iv = Base64.decode(prefs(context).getString(DEVICE_TOKEN_IV, ""), Base64.NO_WRAP);
        return CryptoUtils.decrypt(encrypted, CryptoConstants.ENCRYPTION_KEY, iv);
    }

    public static void storeOsVersion(Context context, String osVersion) {
        prefs(context).edit().putString(OS_VERSION, osVersion).apply();
    }

    public static String getOsVersion(Context context) {
        return prefs(context).getString(OS_VERSION, null);
    }

    /**
     * Merges rather than overwrites: the existing backends map is copied, and this baseUrl's token
     * is added or replaced. The whole record is then rewritten with the current model name and the
     * given udid. E.g. stored {A: t1} plus save(B, t2) gives {A: t1, B: t2}; a later save(A, t3)
     * gives {A: t3, B: t2}.
     */
    public static void saveMigrationInfo(Context context, String udid, String migrationToken, String baseUrl) throws JSONException {
        MigrationInfo info = loadMigrationInfo(context);
        JSONObject backends = new JSONObject(info == null ? new HashMap<String, String>() : info.getBackends());
        backends.put(baseUrl, migrationToken);
        JSONObject json = new JSONObject();
        json.put("name", Build.MODEL);
        json.put("udid", udid);
        json.put("backends", backends);
        prefs(context).edit().putString(MIGRATION_INFO, json.toString()).apply();
    }

    /**
     * Null when nothing was saved; a record missing name, udid or backends, or not valid JSON,
     * throws JSONException.
     */
    public static MigrationInfo loadMigrationInfo(Context context) throws JSONException {
        String stored = prefs(context).getString(MIGRATION_INFO, null);
        if (stored == null) {
            return null;
        }
        JSONObject json = new JSONObject(stored);
        JSONObject backendsJson = json.getJSONObject("backends");
        Map<String, String> backends = new HashMap<>();
        // Copies every backend URL and its token into a HashMap.
        for (Iterator<String> keys = backendsJson.keys(); keys.hasNext(); ) {
            String key = keys.next();
            backends.put(key, backendsJson.getString(key));
        }
        return new MigrationInfo(json.getString("name"), json.getString("udid"), backends);
    }

    /**
     * True only when pending is set and no upload is marked in progress: pending true with
     * in-progress false gives true, both true give false.
     */
    public static boolean isPublicKeyUploadPending(Context context) {
        return prefs(context).getBoolean(PUBLIC_KEY_UPLOAD_PENDING, false)
                && !prefs(context).getBoolean(PUBLIC_KEY_UPLOAD_IN_PROGRESS, false);
    }

    public static void setPublicKeyUploadPending(Context context, boolean pending) {
        prefs(context).edit().putBoolean(PUBLIC_KEY_UPLOAD_PENDING, pending).apply();
    }

    public static void setPublicKeyUploadInProgress(Context context, boolean inProgress) {
        prefs(context).edit().putBoolean(PUBLIC_KEY_UPLOAD_IN_PROGRESS, inProgress).apply();
    }

    /**
     * Clears pending and marks the key as reformatted in one edit; the in-progress flag is left as
     * it was.
     */
    public static void resetPublicKeyUpload(Context context) {
        prefs(context).edit()
                .putBoolean(PUBLIC_KEY_UPLOAD_PENDING, false)
                .putBoolean(PUBLIC_KEY_REFORMATTED, true)
                .apply();
    }

    public static boolean isPublicKeyReformatted(Context context) {
        return prefs(context).getBoolean(PUBLIC_KEY_REFORMATTED, false);
    }

    /**
     * Holds the map it is given without copying it.
     */
    public static class MigrationInfo {
        private final String name;
        private final String udid;
        private final Map<String, String> backends;

        MigrationInfo(String name, String udid, Map<String, String> backends) {
            this.name = name;
            this.udid = udid;
            this.backends = backends;
        }

        public String getName() { return name; }

        public String getUdid() { return udid; }

        public Map<String, String> getBackends() { return backends; }
    }

    /**
     * The app's RSA signing key pair, kept in the Android KeyStore.
     */
    public static final class KeyPairStore {
        private static final String KEYSTORE = "AndroidKeyStore";
        private static final String ALIAS = "com.alrenix.sdk.keypair";

        private KeyPairStore() {
        }

        /**
         * Opens the AndroidKeyStore and returns null unless both the private key and its
         * certificate exist under the alias; the public key comes from that certificate.
         */
        public static KeyPair loadKeyPair() throws GeneralSecurityException, IOException {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(ALIAS, null);
            Certificate certificate = keyStore.getCertificate(ALIAS);
            return privateKey == null || certificate == null ? null : new KeyPair(certificate.getPublicKey(), privateKey);
        }

        /**
         * forSigning picks sign and verify purposes, otherwise encrypt and decrypt. Either way the
         * spec is 2048-bit RSA with SHA-256 digest and PKCS#1 signature padding under the shared
         * alias.
         */
        public static KeyPair createKeyPair(Context context, boolean forSigning) throws GeneralSecurityException, IOException {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE);
            int purposes = forSigning ? KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
                    : KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
            generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, purposes)
                    .setKeySize(2048)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build());
            return generator.generateKeyPair();
        }

        /**
         * Removes the alias entry, after which loadKeyPair returns null.
         */
        public static void deleteKeyPair() throws GeneralSecurityException, IOException {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            keyStore.deleteEntry(ALIAS);
        }
    }
}
