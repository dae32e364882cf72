/*
 * JSON model of a migration payload: a base URL, one device record and the accounts to move. Moshi
 * fills the annotated fields, and callers read them only through getters, since there are no
 * setters. MigrationToken and CheckResource are standalone small models holding a migration token
 * and a count of migratable accounts. MigrationDevice carries a token, a migration token and a
 * udid. MigrationAccount carries user and service identity, service display data, enrollment
 * state, a device token and a TOTP seed.
 */
package com.alrenix.sdk.model;

import com.squareup.moshi.Json;

public class AccountsMigrationResource {
    @Json(name = "base_url")
    protected String baseUrl;

    @Json(name = "device")
    protected MigrationDevice device;

    @Json(name = "accounts")
    protected MigrationAccount[] accounts;

    public MigrationAccount[] getAccounts() {
        return accounts;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public MigrationDevice getDevice() {
        return device;
    }

    public static class MigrationToken {
        @Json(name = "migration_token")
        private String migrationToken;

        public String getMigrationToken() {
            return migrationToken;
        }
    }

    public static class CheckResource {
        /**
         * Maps the JSON key num_migratable_accounts; when that key is absent, the int keeps its
         * default of 0.
         */
        @Json(name = "num_migratable_accounts")
        private int numAccounts;

        public int getNumAccounts() {
            return numAccounts;
        }
    }

    public static class MigrationAccount {
        @Json(name = "user_id")
        private String userId;

        @Json(name = "username")
        private String username;

        @Json(name = "device_id")
        private String deviceId;

        @Json(name = "service_id")
        private String serviceId;

        @Json(name = "service_name")
        private String serviceName;

        @Json(name = "service_logo")
        private String serviceLogo;

        @Json(name = "enrolled")
        private boolean enrolled;

        /**
         * Held as a long here, unlike the Date used for enrolled_at in AccountSummary, so the JSON
         * value must be numeric.
         */
        @Json(name = "enrolled_at")
        private long enrolledAt;

        @Json(name = "device_token")
        private String deviceToken;

        /**
         * Secret used to generate one-time codes, kept exactly as the raw string from the JSON and
         * returned unchanged by getTotpSeed.
         */
        @Json(name = "totp_seed")
        private String totpSeed;

        /**
         * A String array here, whereas AccountSummary reads the same allowed_factors key into a
         * List.
         */
        @Json(name = "allowed_factors")
        private String[] allowedFactors;

        /**
         * Returns the array itself, so callers share it with this object.
         */
        public String[] getAllowedFactors() {
            return allowedFactors;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public long getEnrolledAt() {
            return enrolledAt;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceLogo() {
            return serviceLogo;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getTotpSeed() {
            return totpSeed;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public boolean isEnrolled() {
            return enrolled;
        }
    }

    public static class MigrationDevice {
        @Json(name = "token")
        private String token;

        @Json(name = "migration_token")
        private String migrationToken;

        @Json(name = "udid")
        private String udid;

        public String getMigrationToken() {
            return migrationToken;
        }

        public String getToken() {
            return token;
        }

        public String getUdid() {
            return udid;
        }
    }
}
