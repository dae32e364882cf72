/*
 * Holds one approval request, built either from a message Bundle through newInstance or from a
 * SessionInfo, and made Parcelable. The Bundle path reads every value as a string and converts the
 * timeout, flags and combo session ID, while the SessionInfo path copies values as given.
 * writeToParcel and the Parcel constructor must handle fields in the same order. The state starts
 * as UNKNOWN, and isFinal reports whether it has reached a closing state.
 */
package com.alrenix.sdk.approve;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.alrenix.sdk.model.Account;
import com.alrenix.sdk.model.ApproveInfo;
import com.alrenix.sdk.model.SessionInfo;

import java.util.Calendar;
import java.util.TimeZone;

public class ApproveSession implements Parcelable {

    private static final String TAG = ApproveSession.class.getSimpleName();

    /**
     * The account is not written to the parcel, so a session rebuilt from a Parcel has no account
     * until setAccount is called.
     */
    private Account account;
    private boolean approveCombo;
    private boolean allowActionable;
    private boolean hasExtra;
    private String sessionId;
    private String serviceId;
    private String type;
    private String body;
    private String userId;
    private State state;
    /**
     * Deadline in epoch milliseconds, which hasTimedout compares with the current UTC time.
     */
    private long timeoutMillis;
    private ApproveInfo[] info;

    public ApproveSession() {
        this.state = State.UNKNOWN;
    }

    public static ApproveSession newInstance(final Bundle bundle) {
        ApproveSession session = new ApproveSession();

        // A missing or non-numeric timeout lands in the catch, where setTimeout(0) stores -4000,
        // so hasTimedout reports true at once.
        try {
            session.setTimeout(Long.parseLong(bundle.getString("timeout")));
        } catch (Exception ex) {
            session.setTimeout(0);
            Log.d(TAG, "Unable to parse timeout. Set it to 0.");
        }
        session.setType(bundle.getString("type"));

        // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing key
        // leaves each of these flags false.
        session.approveCombo = Boolean.parseBoolean(bundle.getString("approve_combo"));
        session.userId = bundle.getString("user_id");
        // For combo sessions the session ID is taken from the first part of the recording ID
        if (session.approveCombo && bundle.containsKey("recording_id")) {
            // For "abc:def" this keeps "abc", and an ID without a colon is kept whole.
            session.sessionId = bundle.getString("recording_id").split(":")[0];
        } else {
            session.sessionId = bundle.getString("session_id");
        }
        session.serviceId = bundle.getString("service_id");
        session.body = bundle.getString("body");
        session.allowActionable = Boolean.parseBoolean(bundle.getString("allow_actionable"));
        session.hasExtra = Boolean.parseBoolean(bundle.getString("has_extra"));

        return session;
    }

    /**
     * Integer division truncates toward zero, so the session counts as timed out once less than a
     * full second remains: 999 ms left gives 0 and returns true, while 1000 ms gives 1 and returns
     * false.
     */
    public boolean hasTimedout() {
        final Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        final long offset = timeoutMillis - now.getTimeInMillis();

        return offset / 1000 <= 0;
    }

    public void setType(String type) {
        // A null or empty type falls back to "Login".
        if (TextUtils.isEmpty(type)) {
            this.type = "Login";
        } else {
            this.type = type;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be written in exactly the order the Parcel constructor reads them, with the
        // state sent as its ordinal or as -1 for null.
        dest.writeLong(this.timeoutMillis);
        dest.writeString(this.type);
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeString(this.userId);
        dest.writeString(this.sessionId);
        dest.writeString(this.serviceId);
        dest.writeString(this.body);
        dest.writeByte((byte) (this.approveCombo ? 1 : 0));
        dest.writeByte((byte) (this.allowActionable ? 1 : 0));
        dest.writeByte((byte) (this.hasExtra ? 1 : 0));
        dest.writeParcelableArray(this.info, 0);
    }

    public ApproveSession(final SessionInfo sessionInfo) {
        this.state = State.UNKNOWN;
        // Timeout and type are copied as given, without the adjustment of setTimeout or the
        // default of setType, and hasExtra becomes true only when extra info is present.
        this.timeoutMillis = sessionInfo.getTimeout();
        this.type = sessionInfo.getType();
        this.userId = sessionInfo.getUserId();
        this.sessionId = sessionInfo.getSessionId();
        this.serviceId = sessionInfo.getServiceId();
        this.approveCombo = sessionInfo.getApproveCombo();
        this.info = sessionInfo.getExtraInfo();
        if (this.info != null) {
            this.hasExtra = true;
        }
    }

    protected ApproveSession(Parcel in) {
        this.timeoutMillis = in.readLong();
        this.type = in.readString();
        int tmpState = in.readInt();
        // The ordinal indexes State.values(), so both sides of the parcel rely on the same enum
        // order.
        this.state = tmpState == -1 ? null : State.values()[tmpState];
        this.userId = in.readString();
        this.sessionId = in.readString();
        this.serviceId = in.readString();
        this.body = in.readString();
        this.approveCombo = in.readByte() != 0;
        this.allowActionable = in.readByte() != 0;
        this.hasExtra = in.readByte() != 0;
        // The array comes back typed as Parcelable[], so each element is cast into a new
        // ApproveInfo array, and a null array leaves info null.
        Parcelable[] tmpInfoParcel = in.readParcelableArray(ApproveInfo.class.getClassLoader());
        if (tmpInfoParcel != null) {
            this.info = new ApproveInfo[tmpInfoParcel.length];
            for (int i = 0; i < tmpInfoParcel.length; i++) {
                this.info[i] = (ApproveInfo) tmpInfoParcel[i];
            }
        }
    }

    public static final Creator<ApproveSession> CREATOR = new Creator<ApproveSession>() {
        @Override
        public ApproveSession createFromParcel(Parcel source) {return new ApproveSession(source);}

        @Override
        public ApproveSession[] newArray(int size) {return new ApproveSession[size];}
    };

    public Account getAccount() {
        return account;
    }

    public String getBody() {
        return body;
    }

    public ApproveInfo[] getInfo() {
        return info;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimeout() {
        return timeoutMillis;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasExtraInfo() {
        return hasExtra;
    }

    public boolean isAllowActionable() {
        return allowActionable;
    }

    public boolean isApproveCombo() {
        return approveCombo;
    }

    /**
     * UNKNOWN and REJECT_INITIAL return false, and every other state returns true.
     */
    public boolean isFinal() {
        switch (this.state) {
            case UNKNOWN:
            case REJECT_INITIAL:
                return false;
            case APPROVE:
            case REJECT_FRAUD:
            case REJECT_NO_FRAUD:
                return true;
        }
        return true;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setInfo(ApproveInfo[] info) {
        this.info = info;
    }

    public void setTimeout(long timeout) {
        // Subtracts four seconds and converts to milliseconds, so a timeout of 100 becomes 96000.
        this.timeoutMillis = (timeout - 4) * 1000;
    }

    public enum State {
        UNKNOWN,
        APPROVE,
        REJECT_INITIAL,
        REJECT_NO_FRAUD,
        REJECT_FRAUD
    }
}
