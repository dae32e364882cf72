/*
 * Turns an approval push into a local broadcast that carries an approve session. The constructor
 * builds the session and reads the device id from the push Bundle, and handle then checks the user
 * id, session id, device id, timeout and that a matching local account exists. A failed check
 * sends an error broadcast on the same action and stops. When the session reports extra info, the
 * success broadcast is held back until an asynchronous session-info request finishes.
 */
package com.alrenix.sdk.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrenix.sdk.AlrenixClient;
import com.alrenix.sdk.ResultCallback;
import com.alrenix.sdk.approve.ApproveSession;
import com.alrenix.sdk.model.Account;
import com.alrenix.sdk.model.SessionInfo;

public class ApproveNotification extends Notification {

    private static final String TAG2 = "FTRApproveNotification";

    /**
     * Built from the push Bundle in the constructor; handle may overwrite its info with the extra
     * info fetched from the server before it broadcasts.
     */
    private ApproveSession session;
    private final String deviceId;

    public ApproveNotification(Service service, Bundle data) {
        super(service, data);

        session = ApproveSession.newInstance(data);
        deviceId = data.getString("device_id");
    }

    public ApproveSession getSession() {
        return session;
    }

    /**
     * Each path ends in one broadcast on the approve action: an error from sendError, or the
     * intent carrying the session.
     */
    @Override
    public void handle() {

        final Intent intent = new Intent("com.alrenix.sdk.action.APPROVE_MESSAGE");

        if (TextUtils.isEmpty(session.getUserId())) {
            sendError(intent, "Received approve notification for null or empty User ID");
            return;
        }

        if (TextUtils.isEmpty(session.getSessionId())) {
            sendError(intent, "Received approve notification for null or empty Session ID");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            sendError(intent, "Received approve notification for null or empty Device ID");
            return;
        }

        // Zero or negative counts as already expired: a timeout of 0 is rejected, 1 passes.
        if (session.getTimeout() <= 0) {
            sendError(intent, "Received approve notification for an already timed-out session");
            return;
        }

        // The lookup needs both ids, so a push for this user that targets another enrolled device
        // returns null and is rejected here.
        final Account account = AlrenixClient.getInstance().findAccount(session.getUserId(), deviceId);
        if (account == null) {
            sendError(intent, "Received approve notification for another device");
            return;
        }

        Log.d(TAG2, "Handling approve notification");

        // Attached before the branch so that both the immediate and the deferred broadcast carry
        // the session.
        intent.putExtra("approve_session", session);

        // Do not fetch session info if not available
        if (! session.hasExtraInfo()) {
            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
            return;
        }

        // Asynchronous, so handle returns before this broadcast; the intent is final so that the
        // callback can still send it.
        AlrenixClient.getInstance().getSessionInfo(
                session.getUserId(),
                session.getSessionId(),
                new ResultCallback<SessionInfo>() {
                    @Override
                    public void onSuccess(SessionInfo sessionInfo) {
                        session.setInfo(sessionInfo.getExtraInfo());
                        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The intent already holds the session extra, so receivers get the session
                        // together with the error text.
                        sendError(intent, "Could not retrieve session info: " + t);
                    }
                }
        );
    }
}
