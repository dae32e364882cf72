package com.alrenix.sdk.model;

/**
 * A one-time passcode and the seconds it stays valid.
 */
public class OtpCode {
    private final String passcode;
    private final int remainingSeconds;

    public OtpCode(String passcode, int remainingSeconds) {
        this.passcode = passcode;
        this.remainingSeconds = remainingSeconds;
    }

    public String getPasscode() { return passcode; }

    public int getRemainingSeconds() { return remainingSeconds; }
}
