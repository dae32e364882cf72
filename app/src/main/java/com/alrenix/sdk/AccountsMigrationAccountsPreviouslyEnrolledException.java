/*
 * Checked exception, message only, for previously enrolled accounts during migration.
 */
package com.alrenix.sdk;

public class AccountsMigrationAccountsPreviouslyEnrolledException extends Exception {
    public AccountsMigrationAccountsPreviouslyEnrolledException(String message) {
        super(message);
    }
}
