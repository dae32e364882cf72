/*
 * A key and value pair of extra approval detail. It is built in one of three ways: by Moshi from
 * the annotated fields, by fromJsonArray from a flat JSON array, or from a Parcel.
 */
package com.alrenix.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrenix.sdk.MalformedQRCodeException;
import com.squareup.moshi.Json;

import org.json.JSONArray;
import org.json.JSONException;

public class ApproveInfo implements Parcelable {

    @Json(name = "key")
    private String key;

    @Json(name = "value")
    private String value;

    /**
     * Private, so code elsewhere cannot create an empty pair directly.
     */
    private ApproveInfo() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    static ApproveInfo[] fromJsonArray(JSONArray input) throws MalformedQRCodeException {
        // Pairs are read two items at a time, so 4 strings give 2 entries. An odd length fails:
        // with 5 strings the slots are 2, and the third pass reads the missing index 5, which is
        // rethrown as MalformedQRCodeException.
        ApproveInfo[] result = new ApproveInfo[input.length() / 2];
        for (int i = 0, rIdx = 0; i < input.length(); i += 2, rIdx++) {
            ApproveInfo approveInfo = new ApproveInfo();
            try {
                approveInfo.key = input.getString(i);
                approveInfo.value = input.getString(i + 1);
            } catch (JSONException e) {
                throw new MalformedQRCodeException("AlrenixKit could not process the extra information contained in the scanned QR-Code.");
            }
            result[rIdx] = approveInfo;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * Reads the key, then the value, in the same order writeToParcel wrote them. Swapping either
     * side would mix up the key and the value.
     */
    protected ApproveInfo(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<ApproveInfo> CREATOR = new Parcelable.Creator<ApproveInfo>() {
        @Override
        public ApproveInfo createFromParcel(Parcel source) {
            return new ApproveInfo(source);
        }

        @Override
        public ApproveInfo[] newArray(int size) {
            return new ApproveInfo[size];
        }
    };
}
