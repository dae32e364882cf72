/*
 * Checks OtpGenerator against fixed times, and the Totp helpers for the current moment, using one
 * shared secret.
 */
package com.alrenix.sdk.totp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrenix.sdk.model.OtpCode;

import org.junit.Test;

public class TotpTest {

    // RFC 6238, appendix B: SHA1 key "12345678901234567890"; the SDK keeps the low 6 of the 8 digits
    private static final String RFC_SECRET = "12345678901234567890";

    @Test
    public void rfc6238VectorsAtGivenTimes() {
        OtpGenerator generator = new OtpGenerator(RFC_SECRET);
        // codeAt takes a Unix time in seconds; each expected code is six digits, with leading
        // zeros kept.
        assertEquals("287082", generator.codeAt(59L));
        assertEquals("081804", generator.codeAt(1111111109L));
        assertEquals("005924", generator.codeAt(1234567890L));
    }

    @Test
    public void currentTokenIsGroupedCodeOfCurrentStep() {
        OtpCode token = Totp.currentToken(RFC_SECRET);
        assertTrue(token.getPasscode(), token.getPasscode().matches("\\d{3} \\d{3}"));
        // The remaining time lies between 1 and 30 seconds of the current step, while currentCode
        // gives six digits without grouping.
        assertTrue(token.getRemainingSeconds() >= 1 && token.getRemainingSeconds() <= 30);
        assertEquals(6, Totp.currentCode(RFC_SECRET).length());
    }
}
