/*
 * Checked exception for an accounts migration that finds no migration info, with an optional
 * cause.
 */
package com.alrenix.sdk;

public class AccountMigrationNoMigrationInfoException extends Exception {
    public AccountMigrationNoMigrationInfoException(String message) {
        super(message);
    }

    public AccountMigrationNoMigrationInfoException(String message, Throwable cause) {
        super(message, cause);
    }
}
