/*
 * Base for push-notification handlers. Subclasses read their fields from the push Bundle in their
 * constructors and implement handle. They report problems through sendError, which logs the error
 * and broadcasts it locally on the given intent's action with an "error" extra.
 */
package com.alrenix.sdk.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class Notification {

    private static final String TAG = "FTRNotification";

    protected Service service;

    protected Notification(Service service, Bundle data) {
        this.service = service;

        service.getApplicationContext();
    }

    public abstract void handle();

    protected void sendError(Intent intent, String error) {
        Log.e(TAG, intent.getAction() + " error: " + error);
        intent.putExtra("error", error);
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
    }
}
