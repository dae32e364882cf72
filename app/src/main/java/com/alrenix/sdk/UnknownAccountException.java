/*
 * Checked exception that carries only a message, with no cause.
 */
package com.alrenix.sdk;

public class UnknownAccountException extends Exception {
    public UnknownAccountException(String message) {
        super(message);
    }
}
