package com.alrenix.sdk;

import android.app.Service;
import android.os.Bundle;

import com.alrenix.sdk.messaging.Notification;

/**
 * Creates the notification for a push action the SDK does not handle itself, or returns null.
 */
public interface NotificationPlugin {
    Notification create(Service service, Bundle data);
}
