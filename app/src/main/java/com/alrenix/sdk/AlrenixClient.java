/*
 * Runs a single client instance that reads its configuration from string resources, sets up pinned
 * HTTP access and then handles enrollment, approval replies, QR codes, session lookups, logout and
 * account migration against the auth servers. `initialize` must run before `getInstance`. It
 * validates the configuration, prepares the crypto constants, builds the two Retrofit services and
 * may re-send the public key. Most request methods follow one pattern: build a map body, add
 * user-id and server headers, sign the reply with `CryptoUtils`, enqueue the call and report
 * through the callback. The state they share is the `enrollmentOngoing` flag, the device fields in
 * `CryptoConstants` and the accounts in `AccountDatabase`, keyed by user id.
 */
package com.alrenix.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;

import com.alrenix.sdk.model.Account;
import com.alrenix.sdk.model.AccountEnrollment;
import com.alrenix.sdk.model.AccountRequest;
import com.alrenix.sdk.model.AccountsMigrationResource;
import com.alrenix.sdk.model.AccountsResponse;
import com.alrenix.sdk.model.ApproveInfo;
import com.alrenix.sdk.model.DeviceInfoCollector;
import com.alrenix.sdk.model.EmptyResponse;
import com.alrenix.sdk.model.OtpCode;
import com.alrenix.sdk.model.QrCodeInfo;
import com.alrenix.sdk.model.SessionInfo;
import com.alrenix.sdk.totp.Totp;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import crypto.CryptoUtils;
import database.AccountDatabase;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import protocol.UriPayload;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class AlrenixClient {

    private static final String logTag = AlrenixClient.class.getSimpleName();

    /**
     * URI scheme handed to `UriPayload.parse` when reading deep-link URIs in this class.
     */
    public static final String SCHEME = "alrenix";

    /**
     * Sent as the reply value and also fed into every approval signature, so body and signature
     * agree.
     */
    public static final String APPROVE_REPLY = "approve";

    public static final String QR_CODE_TYPE = "qr_code";
    public static final String SOUNDPROOF_TYPE = "soundproof";
    public static final String MOBILE_TOTP_TYPE = "mobile_totp";
    public static final String MOBILE_AUTH_TYPE = "mobile_auth";

    /**
     * Values returned by `getQrCodeType`. Callers compare against these constants, so changing a
     * value changes how QR strings are routed.
     */
    public static final String QR_ENROLL_TYPE = "ftr_qrcode_enroll";
    public static final String QR_ONLINE_TYPE = "ftr_qrcode_online";
    public static final String QR_OFFLINE_TYPE = "ftr_qrcode_offline";

    /**
     * Set once by `initialize` and returned by `getInstance`, which throws while it is still null.
     */
    private static AlrenixClient instance;

    /**
     * Callbacks of this service run on Retrofit's default callback executor, which on Android is
     * the main thread.
     */
    private static ApiService syncApi;
    /**
     * Built from the same builder and HTTP client as `syncApi`, but its enqueued callbacks run on
     * one background thread. It is used for audio, recording and soundproof calls, and for the
     * synchronous `execute` calls.
     */
    private static ApiService executorApi;
    /**
     * Static value written by the instance in `loadConfig` and used as the Retrofit base URL.
     * Per-account servers are passed separately in the FTR-BASE-URL header.
     */
    private static String baseUrl;

    private Context appContext;

    /**
     * The configuration fields are written once in `loadConfig`. They are volatile so values set
     * during construction are visible to callback threads.
     */
    private volatile String sdkId;
    private volatile String sdkKey;
    private volatile String authHeader;
    private volatile String locale;
    private volatile String appVersion;

    private Moshi moshi;

    /**
     * The plugin list given to `initialize`. When it comes from `Arrays.asList` it is fixed-size,
     * so it cannot be added to or removed from later.
     */
    private final List<NotificationPlugin> eventListeners;

    /**
     * True from the start of `enroll` until every exit path of its two-step chain clears it. While
     * it is true, `logout`, the reply methods and the session lookups fail at once with
     * `IllegalStateException`.
     */
    private volatile boolean enrollmentOngoing;

    /**
     * Reads configuration through a `ResourceStringProvider` built on the same context.
     */
    private AlrenixClient(Context context, List<NotificationPlugin> eventListeners) {
        this(context, eventListeners, new ResourceStringProvider(context));
    }

    /**
     * Requires every one of these: an SDK id shaped like a UUID (8-4-4-4-12 hex digits, for
     * example `1234abcd-0000-4fff-8aaa-0123456789ab`), a non-empty key, a non-empty auth header
     * and a non-empty app version. Any empty or missing value fails validation.
     */
    private boolean isConfigValid() {
        if (TextUtils.isEmpty(sdkId)) {
            return false;
        }

        if (!Pattern.matches("[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}", sdkId)) {
            return false;
        }

        if (TextUtils.isEmpty(sdkKey)) {
            return false;
        }

        if (TextUtils.isEmpty(getAuthHeader())) {
            return false;
        }

        if (TextUtils.isEmpty(getAppVersion())) {
            return false;
        }

        return true;
    }

    /**
     * Returns a new mutable `HashMap`, so callers can merge it into their user-id header map.
     */
    public static Map<String, String> baseUrlHeader(String serverBaseUrl) {
        Map<String, String> baseUrlHeader = new HashMap<>();
        baseUrlHeader.put("FTR-BASE-URL", serverBaseUrl);
        return baseUrlHeader;
    }

    /**
     * Decodes the raw QR string with `QrCodeInfo` and returns its extra approval entries. A string
     * that cannot be decoded throws `MalformedQRCodeException`.
     */
    public static ApproveInfo[] parseApproveInfo(String qrCodeCborRaw) throws MalformedQRCodeException {
        QrCodeInfo qrCodeInfo = new QrCodeInfo(qrCodeCborRaw);
        return qrCodeInfo.getExtraInfo();
    }

    /**
     * Classifies by shape alone, with the bracket test applied first. `[a:b]` is offline even
     * though it has a colon, `abc` with no colon is enroll, and `u1:tok` is online. A null
     * argument throws `NullPointerException`.
     */
    public static String getQrCodeType(String encodedSessionInfo) {
        String qrCodeType;
        if (encodedSessionInfo.startsWith("[") && encodedSessionInfo.endsWith("]")) {
            qrCodeType = QR_OFFLINE_TYPE;
        } else if (!encodedSessionInfo.contains(":")) {
            qrCodeType = QR_ENROLL_TYPE;
        } else {
            qrCodeType = QR_ONLINE_TYPE;
        }
        return qrCodeType;
    }

    public static String getQrCodeToken(String encodedSessionInfo) throws MalformedQRCodeException {
        // `split` drops trailing empty parts, which affects the two-part check below.
        String[] sessionInfoSplits = encodedSessionInfo.split(":");
        // Exactly two parts are required. `u1:tok` gives `tok`. `a:b:c` has three parts and `a:`
        // collapses to one after the trailing empty part is dropped, so both throw.
        if (sessionInfoSplits.length != 2) {
            throw new MalformedQRCodeException("Error parsing QR Code");
        }

        return sessionInfoSplits[1];
    }

    /**
     * Reads the session token from a URI in this client's scheme. `handleUri` treats a null result
     * from `UriPayload.parse` as an invalid URI.
     */
    public static String getSessionTokenFromUri(String rawUri) {
        UriPayload payload = UriPayload.parse(SCHEME, rawUri);

        return payload.getSessionToken();
    }

    /**
     * The user id comes from the type. An online code gives the part before the colon. An offline
     * code gives the service name decoded by `QrCodeInfo`. An enroll-type string, which has no
     * colon, always throws.
     */
    public static String getQrCodeUserId(String encodedSessionInfo) throws MalformedQRCodeException {
        if (getQrCodeType(encodedSessionInfo).equals(QR_ONLINE_TYPE)) {

            String[] sessionInfoSplits = encodedSessionInfo.split(":");

            if (sessionInfoSplits.length != 2) {
                throw new MalformedQRCodeException("Error parsing QR Code");
            }

            return sessionInfoSplits[0];

        } else if (getQrCodeType(encodedSessionInfo).equals(QR_OFFLINE_TYPE)) {

            QrCodeInfo qrCodeInfo = new QrCodeInfo(encodedSessionInfo);
            return qrCodeInfo.getServiceName();

        } else {
            throw new MalformedQRCodeException("Error parsing QR Code");
        }
    }

    /**
     * Reads the user id from a URI in this client's scheme, in the same way as
     * `getSessionTokenFromUri`.
     */
    public static String getUserIdFromUri(String rawUri) {
        UriPayload payload = UriPayload.parse(SCHEME, rawUri);

        return payload.getUserId();
    }

    /**
     * Launches and initializes the client.
     * <p/>
     * Additional plugins can be registered when launching the client.
     *
     * @param context The application context
     * @param plugins The plugins to register
     */
    static synchronized public void initialize(Context context, NotificationPlugin... plugins) {

        if (null == context) {
            throw new IllegalArgumentException("Application argument must not be null");
        }

        // A repeated call returns here without error, and any plugins passed to it are ignored.
        if (null != instance) {
            return;
        }

        List<NotificationPlugin> pluginsList;
        // Varargs arrive as null only when a caller passes `null` explicitly. An empty list is
        // used in that case.
        if (plugins == null) {
            pluginsList = new ArrayList<>();
        } else {
            pluginsList = Arrays.asList(plugins);
        }

        instance = new AlrenixClient(context, pluginsList);
        // Validation runs after construction because the constructor's `loadConfig` is what fills
        // the fields being checked.
        boolean isConfigValid = instance.isConfigValid();
        if (!isConfigValid) {
            throw new IllegalArgumentException("Application configuration is invalid.");
        }

        // Must precede `uploadPublicKey`, which reads `CryptoConstants.signingKeyPair`.
        CryptoConstants.init(context);

        // Must precede the upload below, because `uploadPublicKey` sends its requests through
        // `syncApi`.
        instance.setupRetrofit();

        // Upload Public Key if required
        boolean isPublicKeyUploadPending = PushTokenStore.isPublicKeyUploadPending(context);
        // The pending flag is set when an earlier upload response failed, so the upload is retried
        // on the next launch.
        if (isPublicKeyUploadPending) uploadPublicKey(context);
    }

    /**
     * Wildcard host patterns. OkHttp checks pins only for connections to hosts that match one of
     * them.
     */
    private static final List<String> pinnedHosts = Collections.unmodifiableList(Arrays.asList("*.authservice.example", "*.authservice-ch.example"));
    public static final List<String> certificatePins = Collections.unmodifiableList(Arrays.asList("sha256/6w6wE1+9xfpEErSOWjLCa3BTQkIfxZ/zuUFkzTghSTQ=", "sha256/7GSd6ZT+E9z1GWfcdF8o5FH7zVXCosyR80VrwkBDVOI=", "sha256/odn+JFtVuu+8OUJA6FQ7Ffrb0cJBUyv/eCJcv2xM9iw=", "sha256/jT2WhrTA4QvRUb7sUp3Z3OVkxJCs5VyXT97vje/K+Jo="));

    /**
     * Adds every non-empty pin for every host, so 2 hosts × 4 pins gives 8 entries. For a matching
     * host, the server's certificate chain must contain at least one pinned key. The builder is
     * changed in place, so `setupRetrofit` can ignore the return value.
     */
    private OkHttpClient.Builder applyCertificatePinner(OkHttpClient.Builder clientBuilder) {
        CertificatePinner.Builder certBuilder = new CertificatePinner.Builder();

        for (String host : pinnedHosts) {
            for (String pin : certificatePins) {
                if (!TextUtils.isEmpty(pin)) {
                    certBuilder.add(host, pin);
                }
            }
        }

        return clientBuilder.certificatePinner(certBuilder.build());
    }

    /**
     * Second enrollment step. It computes the current TOTP code from the seed that step one
     * returned and sends it together with the activation code and device id. The request goes to
     * the enrollment server given in the header, not to the default base URL.
     */
    private Call<AccountRequest> verifyTotp(String ftApiServerBaseUrl, String totpSeed, String activationCode, String deviceId) {
        Map<String, Object> json = new HashMap<>();
        json.put("activation_code", activationCode);
        json.put("device_id", deviceId);
        json.put("totp", Totp.currentCode(totpSeed));
        Map<String, String> baseUrlHeader = baseUrlHeader(ftApiServerBaseUrl);
        return syncApi.getMobileTotp(baseUrlHeader, json);
    }

    private AlrenixClient(Context context, List<NotificationPlugin> eventListeners, StringProvider stringProvider) {
        // Listeners are stored before `initConfig`, because that call can throw and the field is
        // final.
        this.eventListeners = eventListeners;
        initConfig(context, stringProvider);

        // Starts cleared so the first `enroll` call can proceed.
        enrollmentOngoing = false;
    }

    /**
     * Keeps the application context rather than the one passed in, so the long-lived singleton
     * does not hold an activity.
     */
    private void initConfig(Context context, StringProvider stringProvider) {
        if (null == context) {
            Log.e(logTag, "Context cannot be null");
        }

        this.appContext = context.getApplicationContext();

        loadConfig(stringProvider);
    }

    /**
     * Any failure reading the id or key nulls all three credential fields, which makes
     * `isConfigValid` reject the configuration. A missing locale falls back to "en", and a missing
     * base URL falls back to a fixed default.
     */
    private void loadConfig(StringProvider stringProvider) {

        Log.v(logTag, "Starting Alrenix Client...");

        try {
            this.sdkId = stringProvider.getString("ftr_sdk_id").trim();
            this.sdkKey = stringProvider.getString("ftr_sdk_key").trim();
            // Basic auth value. For example, id `x` and key `y` give "Basic " plus base64 of
            // `x:y`, which is `eDp5`. `getBytes` uses the platform default charset.
            this.authHeader = "Basic " + Base64.encodeToString((sdkId + ":" + sdkKey).getBytes(), Base64.NO_WRAP);

        } catch (Exception e) {
            this.sdkId = null;
            this.sdkKey = null;
            this.authHeader = null;
        }

        try {
            this.locale = stringProvider.getString("ftr_locale").trim();

        } catch (Exception e) {
            this.locale = "en";
        }

        try {
            this.baseUrl = stringProvider.getString("ftr_base_url").trim();

        } catch (Exception e) {
            this.baseUrl = "https://api.authservice.example:443";
        }

        // The app version is the package's `versionName`. It stays null when the lookup fails, and
        // a null version fails validation.
        PackageManager pm = getPackageManager();
        String packageName = getPackageName();
        String version = null;
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            if (null != info) version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.appVersion = version;
    }

    /**
     * Approves a session that arrived through a deep-link URI. The signature covers the user id,
     * session token and reply, with no extra approval entries. The target server is passed as an
     * argument rather than read from an account here.
     */
    private void replyMobileAuth(String baseUrl, String userId, String sessionToken, final CompletionCallback callback) {

        Map<String, Object> requestBodyMap = new HashMap<>();

        requestBodyMap.put("session_token", sessionToken);
        requestBodyMap.put("reply", APPROVE_REPLY);
        requestBodyMap.put("device_status", new DeviceInfoCollector(appContext));

        Map<String, String> headersMap = userIdHeader(userId);
        headersMap.putAll(baseUrlHeader(baseUrl));

        // The body holds the reply and device status. The signature header is what ties the reply
        // to this device's key.
        headersMap.put("Signature", CryptoUtils.signReply(userId, sessionToken, null, APPROVE_REPLY));

        syncApi.replyMobileAuth(requestBodyMap, headersMap, sessionToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status is reported as a `Throwable` carrying the HTTP status message.
                // Transport errors arrive in `onFailure` instead.
                if (!response.isSuccessful()) {

                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }
                Log.i(logTag, "Successfully sent Mobile Auth URI reply to server.");

                if (null != callback) callback.onSuccess();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                Log.e(logTag, "Failed to send Mobile Auth URI reply to server. " + error.toString());

                if (null != callback) callback.onFailure(error);
            }
        });

    }

    public static AlrenixClient getInstance() {
        if (null == instance) {
            throw new IllegalArgumentException("Attempted to access instance before initialization. Please call [launch] first.");
        }

        return instance;
    }

    /**
     * Two chained calls. `multiEnroll` returns the device and account, then `verifyTotp` proves
     * the device holds the TOTP seed, and only then is the account stored. Every early return and
     * every callback path clears `enrollmentOngoing`.
     */
    public void enroll(String activationCode, final CompletionCallback callback) {

        // Set enrollment ongoing flag
        if (enrollmentOngoing) {

            if (callback != null) {
                IllegalStateException exception = new IllegalStateException("Multiple simultaneous calls to enroll are not allowed.");
                callback.onFailure(exception);
            }

            return;
        }
        enrollmentOngoing = true;

        // A null result means the activation code could not be parsed.
        UriPayload payload = UriPayload.fromPayload(activationCode);
        if (payload == null) {
            Log.e(logTag, "Error while parsing activation code");
            enrollmentOngoing = false;
            String errorMessage = "Error while parsing activation code from input: " + activationCode;
            if (null != callback) {
                callback.onFailure(new Throwable(errorMessage));
            }
            return;
        }

        // Check If User ID already activated
        boolean isAccountAlreadyEnrolled = isAccountEnrolled(payload.getUserId());
        if (isAccountAlreadyEnrolled) {
            Log.e(logTag, "The corresponding userId is already activated on this device.");
            enrollmentOngoing = false;
            if (null != callback) {
                callback.onFailure(new Throwable("The corresponding userId is already activated on this device."));
            }
            return;
        }

        // Build request body
        Map<String, Object> requestBody = new HashMap<>();
        // Kept in a variable because its `osversion` field is stored after enrollment succeeds.
        DeviceInfo deviceInfo = new DeviceInfo(appContext);
        requestBody.put("activation_code", activationCode);
        requestBody.put("device_info", deviceInfo);
        String pnsToken = PushTokenStore.getPnsToken(appContext);
        requestBody.put("pns_token", pnsToken);

        final String publicKey;
        try {
            // Exports the public half of the same signing key pair that `uploadPublicKey` sends
            // later.
            publicKey = CryptoUtils.exportPublicKey(CryptoConstants.signingKeyPair.getPublic());
            requestBody.put("public_key", publicKey);
        } catch (Exception e) {
            Log.e(logTag, "Error while exporting public key.");
            Log.e(logTag, e.getMessage(), e);

            if (null != callback) callback.onFailure(e);
            enrollmentOngoing = false;
            return;
        }

        // The server comes from the activation code. It is checked against Android's web URL
        // pattern before any request is sent to it.
        final String ftApiServerBaseUrl = "https://" + payload.getApiServer();

        if (!Patterns.WEB_URL.matcher(ftApiServerBaseUrl).matches()) {

            Log.e(logTag, "Error while parsing activation code");
            enrollmentOngoing = false;
            String errorMessage = "Error while parsing activation code from input: " + activationCode;
            if (null != callback) {
                callback.onFailure(new Throwable(errorMessage));
            }
            return;
        }

        Map<String, String> headerMap = baseUrlHeader(ftApiServerBaseUrl);

        syncApi.multiEnroll(headerMap, requestBody).enqueue(new Callback<AccountEnrollment>() {
            @Override
            public void onResponse(Call<AccountEnrollment> call, Response<AccountEnrollment> response) {

                // Check Success body
                if (!response.isSuccessful()) {
                    Log.e(logTag, "Could not enroll user: " + response.message());
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    enrollmentOngoing = false;
                    return;
                }

                Log.d(logTag, "Successfully completed enroll step!");

                // On a 2xx response the body is read directly, and `device` and `account` are
                // dereferenced without a null check.
                final AccountEnrollment accountEnrollment = response.body();

                // Store Device ID, Device Token and OS Version
                CryptoConstants.deviceId = accountEnrollment.device.udid;
                CryptoConstants.deviceToken = accountEnrollment.device.token;
                // An empty migration token keeps whatever value was there before.
                if (!TextUtils.isEmpty(accountEnrollment.device.migrationToken)) {
                    CryptoConstants.migrationToken = accountEnrollment.device.migrationToken;
                }
                CryptoConstants.osVersion = deviceInfo.osversion;
                PushTokenStore.storeDeviceId(appContext, CryptoConstants.deviceId);
                // Storing the device token can throw, and the log describes it as encrypting. Its
                // failure aborts enrollment before the TOTP step. The device id has already been
                // saved by then.
                try {
                    PushTokenStore.storeDeviceToken(appContext, CryptoConstants.deviceToken);
                } catch (Exception e) {
                    Log.e(logTag, "Could not encrypt and store device token: " + e.getLocalizedMessage());
                    if (null != callback) {
                        callback.onFailure(e);
                    }
                    enrollmentOngoing = false;
                    return;
                }
                PushTokenStore.storeOsVersion(appContext, CryptoConstants.osVersion);

                final Account account = accountEnrollment.account;
                // Stores the server on the account so that later replies and logout for this user
                // send the same FTR-BASE-URL.
                account.setFtApiServerBaseUrl(ftApiServerBaseUrl);

                verifyTotp(ftApiServerBaseUrl, accountEnrollment.account.getTotpSeed(), activationCode, accountEnrollment.account.getDeviceId())
                        .enqueue(new Callback<AccountRequest>() {
                            @Override
                            public void onResponse(Call<AccountRequest> call, Response<AccountRequest> response) {
                                if (!response.isSuccessful()) {
                                    Log.e(logTag, "Could not verify TOTP: " + response.message());
                                    if (null != callback) {
                                        callback.onFailure(new Throwable(response.message()));
                                    }
                                    enrollmentOngoing = false;
                                    return;
                                }
                                Log.i(logTag, "Successfully completed verify TOTP step!");

                                AccountRequest verifyTotpResponse = response.body();

                                // The allowed factors come from the verify response, not from the
                                // enrollment response.
                                account.setAllowedFactors(verifyTotpResponse.allowedFactors);

                                // `DateFormat.parse(String)` parses only from the start of the
                                // text and ignores anything after the seconds. A fractional-second
                                // or zone suffix therefore does not cause a failure, and the time
                                // is read as UTC.
                                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale(locale));
                                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                try {
                                    account.setEnrolledAt(dateFormat.parse(verifyTotpResponse.enrolledAt));
                                    // The enrollment time is also used as the initial updated-at
                                    // value.
                                    account.setUpdatedAt(dateFormat.parse(verifyTotpResponse.enrolledAt));
                                } catch (ParseException e) {
                                    Log.e(logTag, "Could not parse date: " + e.getLocalizedMessage());
                                    if (null != callback) {
                                        callback.onFailure(e);
                                    }
                                    enrollmentOngoing = false;
                                    return;
                                }

                                // Store Account in DB
                                try {
                                    // The account is persisted only after both server steps
                                    // succeed, so a failure before this point leaves no local
                                    // account.
                                    AccountDatabase.getInstance(appContext).insertAccount(account);
                                } catch (Exception e) {
                                    Log.e(logTag, "Could not store account to db: " + e.getLocalizedMessage());
                                    if (null != callback) {
                                        callback.onFailure(e);
                                    }
                                    enrollmentOngoing = false;
                                    return;
                                }

                                // Store migration token, if any
                                if (!TextUtils.isEmpty(CryptoConstants.migrationToken)) {
                                    try {
                                        PushTokenStore.saveMigrationInfo(appContext, CryptoConstants.deviceId, CryptoConstants.migrationToken, ftApiServerBaseUrl);
                                    } catch (Exception e) {
                                        // Note - Silently fail
                                        Log.e(logTag, "Could not store migration token: " + e.getLocalizedMessage());
                                    }
                                    // Cleared after the save attempt so a later enrollment does
                                    // not save this token again.
                                    CryptoConstants.migrationToken = "";
                                }

                                Log.i(logTag, "Enrollment completed! User ID: " + account.getUserId() + ", Device ID: " + account.getDeviceId());

                                // Fire Callback
                                if (null != callback) {
                                    callback.onSuccess();
                                }

                                // Cleared after the callback runs, so code inside `onSuccess`
                                // still sees an enrollment in progress.
                                enrollmentOngoing = false;
                            }

                            @Override
                            public void onFailure(Call<AccountRequest> call, Throwable error) {
                                Log.e(logTag, "Could not send TOTP: " + error.getLocalizedMessage());
                                if (null != callback) {
                                    callback.onFailure(error);
                                }
                                enrollmentOngoing = false;
                            }
                        });
            }

            @Override
            public void onFailure(Call<AccountEnrollment> call, Throwable error) {
                Log.e(logTag, "Totp error: " + error.toString());
                if (null != callback) {
                    callback.onFailure(error);
                }
                enrollmentOngoing = false;
            }
        });
    }

    /**
     * Allowed only on a device with no local accounts and no stored device id or token. It then
     * runs `checkMigration`, passes the returned token to `runMigration` and reports success only
     * when at least one account is returned.
     */
    public void migrateAccounts(final ResultCallback<AccountsMigrationResource.MigrationAccount[]> callback) {
        // Checking if there are enrolled accounts first
        boolean accountsExist = hasAccounts(appContext);
        if (accountsExist) {
            if (callback != null) {
                callback.onFailure(new AccountsMigrationAccountsExistException("Accounts migration is not possible - There is at least one account currently enrolled on the device."));
            }
            return;
        }

        // Also checking if the device has ever enrolled any accounts before
        boolean accountsMigrationNotAllowed = !TextUtils.isEmpty(CryptoConstants.deviceId) || !TextUtils.isEmpty(CryptoConstants.deviceToken);
        if (accountsMigrationNotAllowed) {
            if (callback != null) {
                callback.onFailure(new AccountsMigrationAccountsPreviouslyEnrolledException("Accounts migration is not possible - There has been at least one account previously enrolled on the device."));
            }
            return;
        }

        // Check if accounts can be migrated
        AccountsMigrator.checkMigration(
                appContext,
                syncApi,
                new AccountsMigrator.MigrationCallback() {
                    @Override
                    public void onSuccess(Context context, Object result) {
                        MigrationConfig migrationConfig = (MigrationConfig) result;

                        if (migrationConfig != null) {
                            // Try and migrate accounts
                            AccountsMigrator.runMigration(appContext, syncApi, migrationConfig.token, new AccountsMigrator.MigrationCallback() {
                                @Override
                                public void onSuccess(Context context, Object result) {
                                    AccountsMigrationResource accountsMigrationResource = (AccountsMigrationResource) result;

                                    if (accountsMigrationResource != null) {
                                        if (accountsMigrationResource.getAccounts().length > 0) {
                                            if (callback != null) {
                                                callback.onSuccess(accountsMigrationResource.getAccounts());
                                            }
                                        } else {
                                            // Calls this anonymous callback's own `onFailure`, so
                                            // the error reaches the caller's callback.
                                            onFailure(context, new AccountsMigrationUnexpectedException("Error while executing accounts migration: No accounts were inserted post migration."));
                                        }
                                    } else {
                                        onFailure(context, new AccountsMigrationUnexpectedException("Error while executing accounts migration: Accounts migration data were not returned."));
                                    }
                                }

                                @Override
                                public void onFailure(Context context, Throwable error) {
                                    if (callback != null) {
                                        callback.onFailure(error);
                                    }
                                }
                            });
                        } else {
                            // A null configuration is routed to the outer callback's `onFailure`
                            // in the same way.
                            onFailure(context, new AccountsMigrationUnexpectedException("Error while executing accounts migration: No accounts migration configuration returned."));
                        }
                    }

                    @Override
                    public void onFailure(Context context, Throwable error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }
        );
    }

    public Account getAccount(String userId) {
        return AccountDatabase.getInstance(appContext).getAccountByUserId(userId);
    }

    public Account findAccount(String userId, String deviceId) {
        // The database method takes the device id first, so the arguments are swapped relative to
        // this method's parameters.
        return AccountDatabase.getInstance(appContext).findAccount(deviceId, userId);
    }

    public List<Account> getAccounts() {
        return AccountDatabase.getInstance(appContext).getAccounts();
    }

    /**
     * Treats a null list and an empty list the same way, as no accounts.
     */
    private boolean hasAccounts(Context context) {
        List<Account> accounts = AccountDatabase.getInstance(context).getAccounts();

        return accounts != null && !accounts.isEmpty();
    }

    private boolean isAccountEnrolled(String userId) {
        return AccountDatabase.getInstance(appContext).getAccountByUserId(userId) != null;
    }

    /**
     * Sends all user ids in one request. No user-id or base-URL header is added, so the call goes
     * to the default base URL.
     */
    public void checkAccountsStatus(List<String> userIds, final ResultCallback<AccountsResponse> callback) {

        // Check enrollment ongoing
        if (enrollmentOngoing) {

            if (callback != null) {
                callback.onFailure(new IllegalStateException("An enrollment is currently ongoing"));
            }

            return;
        }

        // Build request body
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("user_ids", userIds);

        syncApi.getAccountsStatus(requestBodyMap).enqueue(new Callback<AccountsResponse>() {
            @Override
            public void onResponse(Call<AccountsResponse> call, Response<AccountsResponse> response) {
                if (!response.isSuccessful()) {
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }

                AccountsResponse responseAccounts = response.body();
                Log.i(logTag, "Got accounts status");

                if (null != callback) callback.onSuccess(responseAccounts);
            }

            @Override
            public void onFailure(Call<AccountsResponse> call, Throwable error) {
                Log.e(logTag, "Could not send accounts status request: " + error.toString());
                if (null != callback) callback.onFailure(error);
            }
        });
    }

    /**
     * Synchronous `execute`, which must not be called on the Android main thread. It asks for WAV
     * audio and returns the raw Retrofit response for the caller to read.
     */
    public Response getWebAudioBlob(final String userId, final String sessionId) throws IOException {
        Log.i(logTag, "Getting web audio blob from server.");
        Map<String, String> headersMap = userIdHeader(userId);
        headersMap.put("Accept", "audio/x-wav");

        Response response = executorApi.getAudio(headersMap, sessionId).execute();

        return response;
    }

    /**
     * Routes a deep-link URI. An authentication URI approves through the stored account's server,
     * an enrollment URI starts `enroll`, and anything else fails.
     */
    public void handleUri(String rawUri, final CompletionCallback callback) {

        if (TextUtils.isEmpty(rawUri)) {
            if (null != callback) {
                callback.onFailure(new Throwable("URI is null"));
            }
            return;
        }

        UriPayload payload = UriPayload.parse(SCHEME, rawUri);
        if (null == payload) {
            if (null != callback) {
                callback.onFailure(new Throwable("Invalid URI"));
            }
            return;
        }

        // The account is looked up before branching, but only the authentication branch uses it.
        Account account = AccountDatabase.getInstance(appContext).getAccountByUserId(payload.getUserId());
        if (payload.isAuthentication()) {

            if (null == account) {
                if (null != callback) {
                    callback.onFailure(new Throwable("Account not found for user ID in URI"));
                }
                return;
            }

            replyMobileAuth(account.getFtApiServerBaseUrl(), account.getUserId(), payload.getSessionToken(), callback);
            return;

        } else if (payload.isEnrollment()) {
            enroll(payload.getActivationCode(), callback);
            return;

        } else {
            if (null != callback) {
                callback.onFailure(new Throwable("Invalid URI"));
            }
            return;
        }
    }

    /**
     * Logs out at the account's server. A 2xx response deletes the local account. A non-2xx
     * response keeps it. A transport failure deletes it as well before reporting the error.
     */
    public void logout(final String userId, final CompletionCallback callback) {

        // Check enrollment ongoing
        if (enrollmentOngoing) {

            if (callback != null) {
                callback.onFailure(new IllegalStateException("An enrollment is currently ongoing"));
            }

            return;
        }

        // Retrieve and Confirm user id specific base url
        Account account = AccountDatabase.getInstance(appContext).getAccountByUserId(userId);
        if (null == account) {
            if (null != callback) {
                callback.onFailure(new Throwable("User ID not found"));
            }
            return;
        }

        // Targets the server stored with the account, using the same header pair as the reply
        // methods.
        Map<String, String> headerMap = userIdHeader(account.getUserId());
        headerMap.putAll(baseUrlHeader(account.getFtApiServerBaseUrl()));

        syncApi.logout(headerMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }

                try {
                    AccountDatabase.getInstance(appContext).deleteAccount(userId);
                } catch (Exception e) {
                    if (null != callback) callback.onFailure(e);
                }

                Log.i(logTag, "User logout successful.");

                // Fire callback
                if (null != callback) callback.onSuccess();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                Log.e(logTag, "User logout error: " + error.toString());

                AccountDatabase.getInstance(appContext).deleteAccount(userId);

                if (null != callback) callback.onFailure(error);
            }
        });
    }

    /**
     * Computes the current code locally from the stored seed, with no network call. It returns
     * null when the user id has no account.
     */
    public OtpCode getTotp(String userId) {
        // Retrieve totp seed
        Account account = AccountDatabase.getInstance(appContext).getAccountByUserId(userId);
        if (null == account) {
            return null;
        }
        OtpCode totpCode = Totp.currentToken(account.getTotpSeed());
        return totpCode;
    }

    /**
     * The reply is "approve", "deny" or "fraud". Extra approval entries go into the signature
     * only, not into the body. The request goes to the account's stored server.
     */
    private void sendAuthReply(String userId, String sessionToken, String reply, ApproveInfo[] extra, final CompletionCallback callback) {
        // Check enrollment ongoing
        if (enrollmentOngoing) {

            if (callback != null) {
                callback.onFailure(new IllegalStateException("An enrollment is currently ongoing"));
            }

            return;
        }

        // Retrieve and Confirm user id specific base url
        Account account = AccountDatabase.getInstance(appContext).getAccountByUserId(userId);
        if (null == account) {
            if (null != callback) {
                callback.onFailure(new Throwable("User ID not found"));
            }
            return;
        }

        Map<String, Object> requestBodyMap = new HashMap<>();

        requestBodyMap.put("reply", reply);
        requestBodyMap.put("device_status", new DeviceInfoCollector(appContext));

        Map<String, String> headersMap = userIdHeader(account.getUserId());
        headersMap.putAll(baseUrlHeader(account.getFtApiServerBaseUrl()));

        headersMap.put("Signature", CryptoUtils.signReply(userId, sessionToken, extra, reply));

        syncApi.replyApprove(headersMap, requestBodyMap, sessionToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }

                Log.i(logTag, "Successfully sent Approve auth reply to server.");

                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                Log.e(logTag, "Failed to send Approve auth reply to server. " + error.toString());

                // Fire callback
                if (null != callback) callback.onFailure(error);
            }
        });
    }

    /**
     * Returns a new mutable map, so callers can add the signature and base-URL headers to it.
     */
    private static Map<String, String> userIdHeader(String userId) {
        Map<String, String> userIdHeader = new HashMap<>();
        userIdHeader.put("SP-USER-ID", userId);
        return userIdHeader;
    }

    /**
     * Sends the push token with `apple` set to false, to the default base URL with no user-id
     * header.
     */
    public void registerPushToken(final String token, final CompletionCallback callback) {
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("token", token);
        requestBodyMap.put("apple", false);

        syncApi.updatePushTokens(requestBodyMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    Log.e(logTag, "Register token failed with error: " + response.message());
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }
                Log.i(logTag, "Push Token registered successfully");
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                Log.e(logTag, "Register token failed with error: " + error.toString());
                if (null != callback) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Sends the current public key once for each stored account, each to that account's server.
     * Export failure returns before any flag changes, so a pending upload stays pending for the
     * next launch. With no accounts, the pending flag is reset, in-progress becomes false and
     * nothing is sent.
     */
    private static void uploadPublicKey(Context context) {
        // Upload Public Key
        Map<String, String> requestBodyMap = new HashMap<>();

        try {
            String publicKey = CryptoUtils.exportPublicKey(CryptoConstants.signingKeyPair.getPublic());
            requestBodyMap.put("publickey", publicKey);
        } catch (Exception e) {
            Log.e(logTag, "Error while exporting public key.");
            Log.e(logTag, e.getMessage(), e);
            return;
        }

        List<Account> accounts = AccountDatabase.getInstance(context).getAccounts();
        // The pending flag is reset before sending, so only a failed response sets it again.
        PushTokenStore.resetPublicKeyUpload(context);
        // In-progress is true only when at least one request will go out. With several accounts,
        // the first response to arrive clears it.
        PushTokenStore.setPublicKeyUploadInProgress(context, !accounts.isEmpty());

        for (Account account : accounts) {
            Map<String, String> headerMap = userIdHeader(account.getUserId());
            headerMap.putAll(baseUrlHeader(account.getFtApiServerBaseUrl()));

            syncApi.uploadPublicKey(headerMap, requestBodyMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!response.isSuccessful()) {
                        Log.e(logTag, "Failed to send public key upstream: " + response.message());
                        PushTokenStore.setPublicKeyUploadPending(context, true);
                        PushTokenStore.setPublicKeyUploadInProgress(context, false);
                        return;
                    }

                    Log.i(logTag, "Successfully sent public key upstream.");
                    PushTokenStore.setPublicKeyUploadInProgress(context, false);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(logTag, "Failed to send public key upstream: " + t.toString());

                    PushTokenStore.setPublicKeyUploadPending(context, true);
                    PushTokenStore.setPublicKeyUploadInProgress(context, false);
                }
            });
        }
    }

    private void setupRetrofit() {

        // HTTP response cache of 1024 × 1024 bytes (1 MiB) in the app cache directory.
        Cache httpCache = new Cache(appContext.getCacheDir(), 1024 * 1024);

        // Connect and read time out after 15 seconds and writes after 60 seconds. The three
        // interceptors run in the order they are added.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(httpCache)
                .addInterceptor(new BaseUrlInterceptor(appContext))
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new SdkVersionInterceptor());

        // Add certificate pinning
        applyCertificatePinner(httpClient);

        // Dates in JSON are read and written as RFC 3339 strings. `getMoshi` exposes this instance
        // to other code.
        moshi = new Moshi.Builder()
                .add(Date.class, new Rfc3339DateJsonAdapter())
                .build();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(httpClient.build());

        // Built before the callback executor is set, so this service keeps Retrofit's default
        // callback executor.
        syncApi = builder.build().create(ApiService.class);

        // Changes the builder after the first `build`, so only `executorApi` delivers callbacks on
        // the single background thread.
        builder.callbackExecutor(Executors.newSingleThreadExecutor());
        executorApi = builder.build().create(ApiService.class);
    }

    /**
     * Soundproof reply. The signature uses only the part of the token before the first colon,
     * while the full token goes in the request path. For example, `s1:abc` is signed as `s1`. The
     * boolean reply is sent in the body and signed as "approve" or "deny".
     */
    public void sendReply(final String userId, Map<String, Object> sessionInfo, String replyType, boolean reply, final String sessionToken, final ResultCallback<ResponseBody> callback, ApproveInfo[] extra) {

        Map<String, Object> requestBodyMap = new HashMap<>();

        requestBodyMap.put("reply_type", replyType);
        requestBodyMap.put("reply", reply);

        requestBodyMap.put("sessioninfo", sessionInfo);

        requestBodyMap.put("device_status", new DeviceInfoCollector(appContext));

        String[] splittedSessionToken = sessionToken.split(":");
        String sessionId = splittedSessionToken[0];

        Map<String, String> headers = userIdHeader(userId);
        headers.put("Signature", CryptoUtils.signReply(userId, sessionId, extra, reply ? "approve" : "deny"));

        executorApi.replySoundproof(headers, requestBodyMap, sessionToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Failures wrap the whole response in `HttpException`, so the caller can read the
                // status code and error body.
                if (!response.isSuccessful()) {
                    if (null != callback) {
                        callback.onFailure(new HttpException(response));
                    }
                    return;
                }
                if (null != callback) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                if (null != callback) callback.onFailure(error);
            }
        });
    }

    /**
     * Approves with no extra approval entries in the signature.
     */
    public void approveQrCode(String encodedSessionInfo, CompletionCallback callback) {
        sendQrCodeAuth(encodedSessionInfo, callback, null);
    }

    /**
     * Gets the user id, then the account, then the token from the QR string. The token step needs
     * the `user:token` form, so only online codes reach the request. The request goes to the
     * account's stored server.
     */
    public void sendQrCodeAuth(String encodedSessionInfo, final CompletionCallback callback, ApproveInfo[] extraInfo) {
        // Check enrollment ongoing
        if (enrollmentOngoing) {

            if (callback != null) {
                callback.onFailure(new IllegalStateException("An enrollment is currently ongoing"));
            }

            return;
        }

        String userId;

        try {
            userId = getQrCodeUserId(encodedSessionInfo);
        } catch (MalformedQRCodeException e) {
            if (null != callback) {
                callback.onFailure(new Throwable("QRCode parsing error"));
            }
            return;
        }

        // Retrieve and Confirm user id specific base url
        Account account = AccountDatabase.getInstance(appContext).getAccountByUserId(userId);

        if (null == account) {
            if (null != callback) {
                callback.onFailure(new Throwable("Account not found"));
            }
            return;
        }

        String sessionToken;
        try {
            sessionToken = getQrCodeToken(encodedSessionInfo);
        } catch (MalformedQRCodeException e) {

            if (null != callback) {
                callback.onFailure(new Throwable("QRCode parsing error"));
            }
            return;
        }

        // Build request body
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("reply", APPROVE_REPLY);
        requestBodyMap.put("device_status", new DeviceInfoCollector(appContext));

        Map<String, String> headersMap = userIdHeader(account.getUserId());
        headersMap.putAll(baseUrlHeader(account.getFtApiServerBaseUrl()));
        // The signature covers the account's user id, the token, any extra approval entries and
        // the approve reply.
        headersMap.put("Signature", CryptoUtils.signReply(account.getUserId(), sessionToken, extraInfo, APPROVE_REPLY));

        syncApi.replyQrCode(headersMap, requestBodyMap, sessionToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }

                Log.i(logTag, "Successfully sent QR code auth reply to server.");

                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                Log.e(logTag, "Failed to send QR code auth reply to server. " + error.toString());

                // Fire callback
                if (null != callback) callback.onFailure(error);
            }
        });
    }

    public void approveAuth(String userId, String sessionToken, CompletionCallback callback) {
        sendAuthReply(userId, sessionToken, APPROVE_REPLY, null, callback);
    }

    public void approveAuth(String userId, String sessionToken, final CompletionCallback callback, ApproveInfo[] extra) {
        sendAuthReply(userId, sessionToken, APPROVE_REPLY, extra, callback);
    }

    public void denyAuth(String userId, String sessionToken, boolean fraud, final CompletionCallback callback) {
        // A fraud report is sent as the reply value "fraud". Otherwise the value is "deny".
        String reply = fraud ? "fraud" : "deny";
        sendAuthReply(userId, sessionToken, reply, null, callback);
    }

    public void denyAuth(String userId, String sessionToken, boolean fraud, final CompletionCallback callback, ApproveInfo[] extra) {
        String reply = fraud ? "fraud" : "deny";
        sendAuthReply(userId, sessionToken, reply, extra, callback);
    }

    /**
     * Same endpoint as `getSessionInfoByToken`. The only difference is that the value is sent
     * under `session_id` rather than `session_token`.
     */
    public void getSessionInfo(String userId, String sessionToken, final ResultCallback<SessionInfo> callback) {

        // Check enrollment ongoing
        if (enrollmentOngoing) {

            if (callback != null) {
                callback.onFailure(new IllegalStateException("An enrollment is currently ongoing"));
            }

            return;
        }

        // Build request body
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("device_status", new DeviceInfoCollector(appContext));
        requestBodyMap.put("session_id", sessionToken);

        // Only the user-id header is added, so the request goes to the default base URL.
        Map<String, String> headersMap = userIdHeader(userId);

        syncApi.getSessionInfo(headersMap, requestBodyMap).enqueue(new Callback<SessionInfo>() {
            @Override
            public void onResponse(Call<SessionInfo> call, Response<SessionInfo> response) {
                if (!response.isSuccessful()) {
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }

                SessionInfo sessionInfo = response.body();
                Log.i(logTag, "Got session info for session");

                if (null != callback) callback.onSuccess(sessionInfo);
            }

            @Override
            public void onFailure(Call<SessionInfo> call, Throwable error) {
                Log.e(logTag, "Could not send session info request: " + error.toString());
                if (null != callback) callback.onFailure(error);
            }
        });
    }

    public void getSessionInfoByToken(String userId, String sessionToken, final ResultCallback<SessionInfo> callback) {

        // Check enrollment ongoing
        if (enrollmentOngoing) {

            if (callback != null) {
                callback.onFailure(new IllegalStateException("An enrollment is currently ongoing"));
            }

            return;
        }

        // Build request body
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("device_status", new DeviceInfoCollector(appContext));
        requestBodyMap.put("session_token", sessionToken);

        Map<String, String> headersMap = userIdHeader(userId);

        syncApi.getSessionInfo(headersMap, requestBodyMap).enqueue(new Callback<SessionInfo>() {
            @Override
            public void onResponse(Call<SessionInfo> call, Response<SessionInfo> response) {
                if (!response.isSuccessful()) {
                    if (null != callback) {
                        callback.onFailure(new Throwable(response.message()));
                    }
                    return;
                }

                SessionInfo sessionInfo = response.body();
                Log.i(logTag, "Got session info for session");

                if (null != callback) callback.onSuccess(sessionInfo);
            }

            @Override
            public void onFailure(Call<SessionInfo> call, Throwable error) {
                Log.e(logTag, "Could not send session info request: " + error.toString());
                if (null != callback) callback.onFailure(error);
            }
        });
    }

    /**
     * Synchronous call through `executorApi` that posts a "rec" message with device status. IO
     * errors propagate to the caller.
     */
    public Response<Object> sendRecordingNotification(String userId, String sessionId) throws IOException {

        Log.i(logTag, "Sending recording notification to server.");

        Map<String, Object> requestBodyMap = new HashMap<>();

        requestBodyMap.put("msg", "rec");
        requestBodyMap.put("device_status", new DeviceInfoCollector(appContext));

        Map<String, String> headerMap = userIdHeader(userId);

        return executorApi.postRecord(headerMap, requestBodyMap, sessionId).execute();
    }

    /**
     * Synchronous. Retrofit fills `errorBody` only for non-2xx responses, so any error status
     * becomes an `IOException` whose message is the error body text. A 2xx response returns the
     * body.
     */
    public EmptyResponse fetchSessionInfo(String userId, String sessionId) throws IOException {
        Map<String, String> headerMap = userIdHeader(userId);
        Response<EmptyResponse> response = executorApi.getTime(headerMap, sessionId).execute();
        if (response.errorBody() != null) {
            throw new IOException(response.errorBody().string());
        }
        return response.body();
    }

    private PackageManager getPackageManager() {
        return appContext.getPackageManager();
    }

    private String getPackageName() {
        return appContext.getPackageName();
    }

    /**
     * Same two preconditions as `migrateAccounts`, but it runs only `checkMigration` and reports
     * the account count without migrating anything.
     */
    public void getAccountsMigrationCount(final ResultCallback<Integer> callback) {
        // Checking if there are enrolled accounts first
        boolean accountsExist = hasAccounts(appContext);
        if (accountsExist) {
            if (callback != null) {
                callback.onFailure(new AccountsMigrationAccountsExistException("Accounts migration is not possible - There is at least one account currently enrolled on the device."));
            }
            return;
        }

        // Also checking if the device has ever enrolled any accounts before
        boolean accountsMigrationNotAllowed = !TextUtils.isEmpty(CryptoConstants.deviceId) || !TextUtils.isEmpty(CryptoConstants.deviceToken);
        if (accountsMigrationNotAllowed) {
            if (callback != null) {
                callback.onFailure(new AccountsMigrationAccountsPreviouslyEnrolledException("Accounts migration is not possible - There has been at least one account previously enrolled on the device."));
            }
            return;
        }

        // Check if accounts can be migrated
        AccountsMigrator.checkMigration(
                appContext,
                syncApi,
                new AccountsMigrator.MigrationCallback() {
                    @Override
                    public void onSuccess(Context context, Object result) {
                        MigrationConfig migrationConfig = (MigrationConfig) result;

                        if (migrationConfig != null) {
                            if (callback != null) {
                                callback.onSuccess(migrationConfig.accountCount);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(new AccountsMigrationUnexpectedException("Checking for accounts migration failed - Accounts migration data were not returned."));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Context context, Throwable error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Result that `checkMigration` passes back as an `Object`, which is why the callbacks above
     * cast it. `token` is what `runMigration` receives.
     */
    public static class MigrationConfig {
        public String name;
        public int accountCount;
        public String token;

        @Override
        public String toString() {
            return name;
        }
    }

    //------------------------------- PUBLIC UTILS ----------------------------------

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuthHeader() {
        return authHeader;
    }

    public List<NotificationPlugin> getEventListeners() {
        return eventListeners;
    }

    public Moshi getMoshi() {
        return moshi;
    }

    public String getSdkVersion() {
        return "1.3.2";
    }

    /**
     * Fire-and-forget upload. Results are only logged and no callback is called. The media type is
     * used for the body and also passed as a string argument.
     */
    public void sendUntappedAudioSample(String userId, String sessionId, MediaType multipartMediaType, byte[] audioData) {
        RequestBody audioRequestBody = RequestBody.create(multipartMediaType, audioData);

        executorApi.uploadDebugAudio(audioRequestBody, multipartMediaType.toString(), userId, sessionId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    Log.e(logTag, "Failed to upload sample to server. " + response.message());
                    return;
                }
                Log.i(logTag, "Successfully uploaded audio sample.");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                Log.e(logTag, "Failed to upload sample to server. " + error.toString());
            }
        });
    }

    /**
     * Same as the longer overload, with no extra approval entries in the signature.
     */
    public void sendReply(final String userId, Map<String, Object> sessionInfo, String replyType, boolean reply, final String sessionToken, final ResultCallback<ResponseBody> callback) {
        sendReply(userId, sessionInfo, replyType, reply, sessionToken, callback, null);
    }

    /**
     * Offline approval done entirely on the device. The QR code's service name is used as the user
     * id to find the account, and the result is a signature the user can present. No request is
     * sent.
     */
    public String signApproveQrCode(String rawQrCode) throws MalformedQRCodeException, UnknownAccountException {
        QrCodeInfo qrCodeInfo = new QrCodeInfo(rawQrCode);

        Account account = getAccount(qrCodeInfo.getServiceName());
        if (account == null) {
            throw new UnknownAccountException("No Account enrolled for this QRCode");
        }

        return CryptoUtils.signQrCode(qrCodeInfo, account, AlrenixClient.APPROVE_REPLY);
    }

    /**
     * Deletes only the local account. No request reaches the server.
     */
    public void removeAccount(String userId) {
        AccountDatabase.getInstance(appContext).deleteAccount(userId);
    }
}
