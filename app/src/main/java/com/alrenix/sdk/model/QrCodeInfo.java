/*
 * Parses scanned QR-code text into a session ID, a service name, a transaction ID and extra
 * approval pairs, and can be passed between Android components as a Parcelable. The text must be a
 * JSON array whose first three items are strings. Its fourth item must be a flat array of
 * alternating keys and values, which is handed to ApproveInfo.fromJsonArray. Any JSONException
 * during parsing becomes a MalformedQRCodeException.
 */
package com.alrenix.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrenix.sdk.MalformedQRCodeException;

import org.json.JSONArray;
import org.json.JSONException;

public class QrCodeInfo implements Parcelable {
    private String sessionId;
    private String serviceName;
    private String transactionId;
    private ApproveInfo[] extraInfo;

    public QrCodeInfo(String qrCodeData) throws MalformedQRCodeException {
        JSONArray jsonData = null;
        try {
            // For example, the text ["s1","Bank","t9",["amount","10"]] yields one extra entry with
            // key amount and value 10.
            jsonData = new JSONArray(qrCodeData);

            this.sessionId = jsonData.getString(0);
            this.serviceName = jsonData.getString(1);
            this.transactionId = jsonData.getString(2);
            // Items after the fourth are never read, so extra trailing data does not cause a
            // failure.
            this.extraInfo = ApproveInfo.fromJsonArray(jsonData.getJSONArray(3));
        } catch (JSONException e) {
            throw new MalformedQRCodeException("AlrenixKit could not process the scanned QR-Code.");
        }
    }


    public ApproveInfo[] getExtraInfo() {
        return extraInfo;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeString(this.serviceName);
        dest.writeString(this.transactionId);
        // Written as a typed array so the Parcel constructor can rebuild it with
        // ApproveInfo.CREATOR; a null array comes back as null.
        dest.writeTypedArray(this.extraInfo, flags);
    }

    /**
     * Reads the four fields in the order writeToParcel wrote them, so any change to one side must
     * be mirrored in the other.
     */
    protected QrCodeInfo(Parcel in) {
        this.sessionId = in.readString();
        this.serviceName = in.readString();
        this.transactionId = in.readString();
        this.extraInfo = in.createTypedArray(ApproveInfo.CREATOR);
    }

    public static final Parcelable.Creator<QrCodeInfo> CREATOR = new Parcelable.Creator<QrCodeInfo>() {
        @Override
        public QrCodeInfo createFromParcel(Parcel source) {
            return new QrCodeInfo(source);
        }

        @Override
        public QrCodeInfo[] newArray(int size) {
            return new QrCodeInfo[size];
        }
    };
}
