/*
 * Computes six-digit time-based one-time codes from a shared secret. A TimeCounter turns a time
 * into a step counter, the counter is signed with HMAC-SHA1 keyed by the secret's bytes, and the
 * digest is reduced to an integer and zero-padded.
 */
package com.alrenix.sdk.totp;

import hmac.HmacAlgorithm;
import hmac.HmacGenerator;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

class OtpGenerator {
    private final String secret;
    private final TimeCounter timeCounter;

    OtpGenerator(String secret) {
        this(secret, new TimeCounter());
    }

    OtpGenerator(String secret, TimeCounter timeCounter) {
        this.secret = secret;
        this.timeCounter = timeCounter;
    }

    private String format(int code) {
        // Zero-pads to six digits, so 4321 becomes "004321".
        return String.format("%06d", code);
    }

    private int computeCode(String secret, long counter) {
        byte[] totpBytes = new byte[0];
        try {
            totpBytes = new HmacGenerator(HmacAlgorithm.SHA1, secret.getBytes()).generate(counter);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return truncate(totpBytes);
    }

    private int truncate(byte[] hash) {
        // The low four bits of the last byte choose where four bytes are read. Masking the first
        // byte with 0x7f keeps the result non-negative before it is reduced modulo one million.
        int offset = hash[hash.length - 1] & 0xf;

        int truncatedHash = (hash[offset] & 0x7f) << 24;
        truncatedHash |= (hash[offset + 1] & 0xff) << 16;
        truncatedHash |= (hash[offset + 2] & 0xff) << 8;
        truncatedHash |= (hash[offset + 3] & 0xff);

        truncatedHash = truncatedHash % DigitCount.SIX.getDigits();

        return truncatedHash;
    }

    public String currentCode() {
        long counter = timeCounter.currentCounter();
        return format(computeCode(secret, counter));
    }

    public String codeAt(long seconds) {
        long counter = timeCounter.counterFor(seconds);
        return format(computeCode(secret, counter));
    }
}
