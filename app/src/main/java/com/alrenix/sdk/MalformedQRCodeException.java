/*
 * Checked exception carrying a message about a malformed QR code.
 */
package com.alrenix.sdk;

public class MalformedQRCodeException extends Exception {
    public MalformedQRCodeException(String message) {
        super(message);
    }
}
