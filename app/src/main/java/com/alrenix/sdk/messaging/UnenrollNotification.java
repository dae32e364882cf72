/*
 * Handles an unenroll push. It checks the user and device ids and confirms that a local account
 * matches both, then removes the account and broadcasts the ids locally. A failed check broadcasts
 * an error on the same action and removes nothing.
 */
package com.alrenix.sdk.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrenix.sdk.AlrenixClient;
import com.alrenix.sdk.model.Account;

public class UnenrollNotification extends Notification {

    private static final String TAG3 = "FTRUnenrollNotification";

    private final String userId;
    private final String deviceId;

    /**
     * Package-private, so only code in this package can create one. Either field is null when its
     * key is missing from the Bundle, and handle rejects that case.
     */
    UnenrollNotification(Service service, Bundle data) {
        super(service, data);

        userId = data.getString("user_id");
        deviceId = data.getString("device_id");
    }

    @Override
    public void handle() {

        Log.i(TAG3, "Handling notification action \"unenroll\"");

        final Intent intent = new Intent("com.alrenix.sdk.action.ACCOUNT_UNENROLL_MESSAGE");

        if (TextUtils.isEmpty(userId)) {
            sendError(intent, "Received unenroll notification for null or empty User ID");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            sendError(intent, "Received unenroll notification for null or empty Device ID");
            return;
        }

        // Both ids must match, so a push for this user aimed at another device is rejected and the
        // local account is kept.
        final Account account = AlrenixClient.getInstance().findAccount(userId, deviceId);
        if (account == null) {
            sendError(intent, "Received unenroll notification for another device");
            return;
        }

        intent.putExtra("user_id", userId);
        intent.putExtra("device_id", deviceId);

        Log.i(TAG3, "Handling unenroll notification");

        // Removal is keyed by user id alone, which is why the device match above is required
        // first; the broadcast goes out only after this call.
        AlrenixClient.getInstance().removeAccount(userId);

        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
    }
}
