/*
 * Checked exception for an unexpected accounts-migration failure, optionally wrapping its cause.
 */
package com.alrenix.sdk;

public class AccountsMigrationUnexpectedException extends Exception {
    public AccountsMigrationUnexpectedException(String message) {
        super(message);
    }

    public AccountsMigrationUnexpectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
