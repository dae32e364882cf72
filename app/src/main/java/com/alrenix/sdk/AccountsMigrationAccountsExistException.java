/*
 * Checked exception, message only, for migration when accounts already exist.
 */
package com.alrenix.sdk;

public class AccountsMigrationAccountsExistException extends Exception {
    public AccountsMigrationAccountsExistException(String message) {
        super(message);
    }
}
