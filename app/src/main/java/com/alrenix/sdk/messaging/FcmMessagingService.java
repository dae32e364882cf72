/*
 * Receives Firebase Cloud Messaging pushes, copies their data into a Bundle and checks that the
 * required keys are present. Valid payloads go to the Notification subtype that
 * NotificationFactory returns, and anything else becomes a generic error broadcast. It also
 * manages the push token. A new or requested token is saved through PushTokenStore with its sent
 * flag cleared, and sendTokenUpstream then uploads it once. requestFcmToken only stores the token,
 * so sendTokenUpstream has to be called later for the server to receive it.
 */
package com.alrenix.sdk.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.annotation.NonNull;
import com.alrenix.sdk.CompletionCallback;
import com.alrenix.sdk.AlrenixClient;
import com.alrenix.sdk.PushTokenStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmMessagingService extends FirebaseMessagingService {

    private static final String TAG = FcmMessagingService.class.getSimpleName();

    /**
     * Runs asynchronously. A failed request is only logged and leaves any stored token and its
     * flag as they were.
     */
    public static void requestFcmToken(final Context context) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.e(TAG, "getInstanceId failed", task.getException());
                    return;
                }

                final String pushToken = task.getResult().getToken();
                PushTokenStore.saveFcmToken(context, pushToken);
                // Clearing the flag makes sure the next sendTokenUpstream does not skip this new
                // token as already sent.
                PushTokenStore.setTokenSent(context, false);

                Log.d(TAG, "Retrieved FCM token");
            }
        });
    }

    /**
     * Returns true only when an upload was started. It returns false when no token is stored or
     * the flag says the token was already sent.
     */
    public static boolean sendTokenUpstream(final Context context) {
        final String token = PushTokenStore.getPnsToken(context);

        Log.d(TAG, "Will try to send FCM token upstream");

        if (TextUtils.isEmpty(token)) {
            Log.d(TAG, "FCM Token not available yet for upload.");
            return false;
        }

        if (PushTokenStore.isTokenSent(context)) {
            Log.d(TAG, "FCM Token already sent upstream.");
            return false;
        }

        // This only starts the request. The callback in uploadPushToken later overwrites the flag
        // set below with the real outcome.
        uploadPushToken(context, token);

        PushTokenStore.setTokenSent(context, true);

        Log.i(TAG, "Successfully sent FCM token upstream.");

        return true;
    }

    private void logMessage(String from, Bundle data) {

        data.getString("message");

        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Normal downstream message");
    }

    /**
     * All three of action, user_id and device_id must be non-empty. For example, a payload with a
     * valid action but no device_id fails. Handlers still check their own fields again.
     */
    private boolean isValidPayload(Bundle data) {
        String action = data.getString("action");
        if (TextUtils.isEmpty(action)) {
            return false;
        }

        String userId = data.getString("user_id");
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        String deviceId = data.getString("device_id");
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final PowerManager powerManager =
                (PowerManager) getSystemService(Context.POWER_SERVICE);
        final PowerManager.WakeLock wakeLock =
                powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK,
                        "com.alrenix:soundproof_wake_lock");
    }

    /**
     * Called when message is received on a push notification.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {

        final String from = message.getFrom();
        final Map<String, String> data = message.getData();

        // Every data value is a string, so each one is copied with putString, which is what the
        // Notification subtypes read back with getString.
        final Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry: data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        logMessage(from, extras);

        // An invalid payload never reaches the factory; one generic error broadcast is sent
        // instead.
        if (! isValidPayload(extras)) {
            // Send an intent informing of invalid payload
            final Intent intent = new Intent("com.alrenix.sdk.action.GENERIC_NOTIFICATION_ERROR");
            String error = "Invalid payload: " + intent.getAction();
            intent.putExtra("error", error);
            LocalBroadcastManager.getInstance(FcmMessagingService.this).sendBroadcast(intent);
            return;
        }

        // A null result means the action has no handler. handle runs on the messaging service's
        // thread, and any asynchronous work it starts continues after this method returns.
        Notification notification = NotificationFactory.create(FcmMessagingService.this, extras);
        if (notification != null) {
            notification.handle();
        } else {
            // Send an intent informing of unknown notification
            final Intent intent = new Intent("com.alrenix.sdk.action.GENERIC_NOTIFICATION_ERROR");
            String error = "Unknown notification action: " + extras.getString("action");
            intent.putExtra("error", error);
            LocalBroadcastManager.getInstance(FcmMessagingService.this).sendBroadcast(intent);
        }
    }

    /**
     * Firebase calls this when the token changes. The new token is stored with its flag cleared
     * and is uploaded right away.
     */
    @Override
    public void onNewToken(final String token) {
        Log.d(TAG, "onNewToken: Got new FCM token");

        PushTokenStore.saveFcmToken(this, token);
        PushTokenStore.setTokenSent(this, false);

        sendTokenUpstream(this);
    }

    /**
     * The callback decides the sent flag: true on success and false on failure. After a failure,
     * the next sendTokenUpstream call uploads the token again.
     */
    private static void uploadPushToken(final Context context, final String pushToken) {

        AlrenixClient.getInstance().registerPushToken(pushToken, new CompletionCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "Successfully sent push token to server.");

                PushTokenStore.setTokenSent(context, true);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "Failed to send push token to server. " + t.toString());

                PushTokenStore.setTokenSent(context, false);
            }
        });
    }
}
