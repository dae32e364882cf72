/*
 * Turns an incoming message Bundle into a Notification by its "action" value. "approve" and
 * "unenroll" are built here, and any other action is offered to each plugin from the client's
 * getEventListeners in turn until one returns non-null. If none does, a warning is logged and null
 * is returned, so callers must handle null.
 */
package com.alrenix.sdk.messaging;

import android.app.Service;
import android.os.Bundle;
import android.util.Log;

import com.alrenix.sdk.AlrenixClient;
import com.alrenix.sdk.NotificationPlugin;

public final class NotificationFactory {

    private static final String TAG = "FTRNotificationFactory";

    public static Notification create(Service service, Bundle data) {

        final String action = data.getString("action");

        if ("approve".equals(action)) {
            final Notification notification = new ApproveNotification(service, data);
            return notification;
        }

        if ("unenroll".equals(action)) {
            final Notification notification = new UnenrollNotification(service, data);
            return notification;
        }

        // Ask any other registered notification plugins
        for (NotificationPlugin plugin : AlrenixClient.getInstance().getEventListeners()) {
            final Notification notification = plugin.create(service, data);
            if (notification != null) {
                return notification;
            }
        }

        Log.w(TAG, "Unknown notification action: " + action);
        return null;
    }
}
