/*
 * Models one enrolled account and moves it between three forms: Moshi JSON fields, an Android
 * Parcel, and a database row built as ContentValues and read back through a Cursor. A fourth
 * constructor builds an account from a migration record. In the row form the device token and TOTP
 * seed never appear in plain text. They are packed into one JSON string and encrypted with
 * CryptoUtils under CryptoConstants.ENCRYPTION_KEY, with the first 16 bytes of userId as the third
 * argument. The same userId must therefore be present before the token and seed are encrypted or
 * decrypted.
 */
package com.alrenix.sdk.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.alrenix.sdk.CryptoConstants;
import com.squareup.moshi.Json;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import crypto.CryptoUtils;

public class Account implements Parcelable {

    private static final String TAG = Account.class.getSimpleName();

    /**
     * The statuses for an enrolled account.
     */
    public enum STATUS {
        /**
         * If the account is already enrolled.
         */
        ENROLLED,
        /**
         * If the account is unenrolled.
         */
        UNENROLLED
    }

    /**
     * The annotated JSON names match the database column names used in toContentValues, except for
     * device_token and totp_seed, which are stored together in the encrypted_dt_totp column.
     */
    @Json(name = "user_id")
    private String userId;

    @Json(name = "username")
    private String username;

    @Json(name = "device_id")
    private String deviceId;

    @Json(name = "device_token")
    private String deviceToken;

    @Json(name = "totp_seed")
    private String totpSeed;

    @Json(name = "service_id")
    private String serviceId;

    @Json(name = "service_name")
    private String serviceName;


    private String ftApiServerBaseUrl;

    private List<String> allowedFactors;

    private Date enrolledAt;
    private Date updatedAt;
    /**
     * Only the Parcel form carries status; the database row and the other constructors leave it
     * null.
     */
    private Account.STATUS status;

    public Account() {
    }

    public List<String> getAllowedFactors() {
        return allowedFactors;
    }

    /**
     * Returns the device ID.
     *
     * @return The account device ID.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Returns the enrollment date.
     *
     * @return The enrollment date.
     */
    public Date getEnrolledAt() {
        return enrolledAt;
    }

    /**
     * Returns the base API server url.
     *
     * @return The base API server url.
     */
    public String getFtApiServerBaseUrl() {
        return ftApiServerBaseUrl;
    }

    /**
     * Returns the service ID.
     *
     * @return The service ID.
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Returns the service name.
     *
     * @return The service name.
     */
    public String getServiceName() {
        return serviceName;
    }

    public String getTotpSeed() {
        return totpSeed;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the user id.
     *
     * @return The account user id.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Returns the username.
     *
     * @return The account username.
     */
    public String getUsername() {
        return username;
    }

    public void setAllowedFactors(List<String> allowedFactors) {
        this.allowedFactors = allowedFactors;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEnrolledAt(Date enrolledAt) {
        this.enrolledAt = enrolledAt;
    }

    public void setFtApiServerBaseUrl(String ftApiServerBaseUrl) {
        this.ftApiServerBaseUrl = ftApiServerBaseUrl;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTotpSeed(String totpSeed) {
        this.totpSeed = totpSeed;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Serializes the token and seed as {"device_token":…,"totp_seed":…} and encrypts that text,
     * returning null if any step throws. Arrays.copyOfRange pads with zero bytes when userId has
     * fewer than 16 bytes, and a null userId throws inside the try, which also yields null.
     */
    private String encryptDeviceTokenAndTotp() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("device_token", this.deviceToken);
            jo.put("totp_seed", this.totpSeed);

            return CryptoUtils.encrypt(jo.toString(), CryptoConstants.ENCRYPTION_KEY,
                    Arrays.copyOfRange(this.userId.getBytes(), 0, 16));
        } catch (JSONException je) {
            Log.e(TAG, "Set encrypted Device Token and TOTP seed JSON malformed: " + je.toString());
            je.printStackTrace();
            return null;
        } catch (Exception e) {
            Log.e(TAG, "Could not encrypt DT and TOTP, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses encryptDeviceTokenAndTotp using the same userId-derived bytes, so userId must
     * already be set. On a decryption failure both fields stay unchanged. Because device_token is
     * assigned before totp_seed is read, a JSON string missing only totp_seed leaves the new token
     * set and the old seed in place.
     */
    private void decryptDeviceTokenAndTotp(String encryptedDtTotp) {
        String decryptedJson;
        try {
            decryptedJson = CryptoUtils.decrypt(encryptedDtTotp, CryptoConstants.ENCRYPTION_KEY,
                    Arrays.copyOfRange(this.userId.getBytes(), 0, 16));
        } catch (Exception e) {
            Log.e(TAG, "Could not decrypt DT and TOTP column, " + e.getMessage());
            e.printStackTrace();
            return;
        }

        try {
            JSONObject jo = new JSONObject(decryptedJson);
            this.deviceToken = jo.getString("device_token");
            this.totpSeed = jo.getString("totp_seed");
        } catch (JSONException je) {
            Log.e(TAG, "Encrypted Device Token and TOTP JSON malformed: " + je.toString());
            je.printStackTrace();
        }
    }

    /**
     * Builds the row that the Cursor constructor reads back. Dates are stored as epoch
     * milliseconds and allowedFactors as one comma-joined string, for example ["otp","push"]
     * becomes "otp,push". allowedFactors, enrolledAt and updatedAt must be non-null or this
     * throws. encrypted_dt_totp is null when encryption failed.
     */
    public ContentValues toContentValues() {
        ContentValues v = new ContentValues();
        v.put("user_id", userId);
        v.put("username", username);
        v.put("device_id", deviceId);
        v.put("encrypted_dt_totp", encryptDeviceTokenAndTotp());
        v.put("ft_api_server_base_url", ftApiServerBaseUrl);
        v.put("allowed_factors", TextUtils.join(",", allowedFactors));
        v.put("service_id", serviceId);
        v.put("service_name", serviceName);
        v.put("enrolled_at", enrolledAt.getTime());
        v.put("updated_at", updatedAt.getTime());

        return v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceToken);
        dest.writeString(this.totpSeed);
        dest.writeString(this.serviceId);
        dest.writeString(this.serviceName);
        dest.writeString(this.ftApiServerBaseUrl);
        dest.writeStringList(this.allowedFactors);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    }

    protected Account(Parcel in) {
        this.userId = in.readString();
        this.username = in.readString();
        this.deviceId = in.readString();
        this.deviceToken = in.readString();
        this.totpSeed = in.readString();
        this.serviceId = in.readString();
        this.serviceName = in.readString();
        this.ftApiServerBaseUrl = in.readString();
        this.allowedFactors = in.createStringArrayList();
        int tmpStatus = in.readInt();
        // Maps the stored ordinal back by index into STATUS.values(), so reordering the enum
        // changes how parceled values decode; -1 restores null.
        this.status = tmpStatus == -1 ? null : STATUS.values()[tmpStatus];
    }

    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * Reads the columns written by toContentValues, and throws IllegalArgumentException if any
     * column is missing. userId is read first because decryptDeviceTokenAndTotp derives its bytes
     * from it.
     */
    public Account(Cursor cursor) {
        this.userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"));
        this.username = cursor.getString(cursor.getColumnIndexOrThrow("username"));
        this.deviceId = cursor.getString(cursor.getColumnIndexOrThrow("device_id"));

        String encryptedDtTotp = cursor.getString(cursor.getColumnIndexOrThrow("encrypted_dt_totp"));
        decryptDeviceTokenAndTotp(encryptedDtTotp);

        this.ftApiServerBaseUrl = cursor.getString(cursor.getColumnIndexOrThrow("ft_api_server_base_url"));
        // Splitting "otp,push" gives ["otp","push"], and an empty column gives a one-element list
        // holding "". Arrays.asList returns a fixed-size list, so callers cannot add or remove
        // elements.
        this.allowedFactors = Arrays.asList(cursor.getString(cursor.getColumnIndexOrThrow("allowed_factors")).split(","));
        this.serviceId = cursor.getString(cursor.getColumnIndexOrThrow("service_id"));
        this.serviceName = cursor.getString(cursor.getColumnIndexOrThrow("service_name"));

        int enrolledAtIdx = cursor.getColumnIndexOrThrow("enrolled_at");
        this.enrolledAt = new Date(cursor.getLong(enrolledAtIdx));

        int updatedAtIdx = cursor.getColumnIndexOrThrow("updated_at");
        this.updatedAt = new Date(cursor.getLong(updatedAtIdx));

    }

    /**
     * Copies a migration record and stamps updatedAt with the current time, while baseUrl supplies
     * the API server address.
     */
    public Account(AccountsMigrationResource.MigrationAccount migrationAccount, String baseUrl) {
        this.allowedFactors = Arrays.asList(migrationAccount.getAllowedFactors());
        this.deviceId = migrationAccount.getDeviceId();
        this.deviceToken = migrationAccount.getDeviceToken();
        this.serviceId = migrationAccount.getServiceId();
        this.serviceName = migrationAccount.getServiceName();
        this.totpSeed = migrationAccount.getTotpSeed();
        this.updatedAt = new Date();
        this.userId = migrationAccount.getUserId();
        this.username = migrationAccount.getUsername();
        // The source value is multiplied by 1000L, turning seconds into the milliseconds Date
        // expects in long arithmetic. For example, 1,700,000,000 seconds becomes 1,700,000,000,000
        // milliseconds.
        this.enrolledAt = new Date(migrationAccount.getEnrolledAt() * 1000L);

        this.ftApiServerBaseUrl = baseUrl;
    }
}
