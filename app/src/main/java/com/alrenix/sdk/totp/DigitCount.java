package com.alrenix.sdk.totp;

/**
 * Int constants equal to the power of 10 for a given number of digits.
 * These are useful for truncating OTP values.
 */
enum DigitCount {
    /**
     * Each value is 10^n for n digits, so a remainder by it keeps the last n digits.
     */
    SIX(1000000),
    SEVEN(10000000),
    EIGHT(100000000);

    private int digits;

    DigitCount(int digits) {
        this.digits = digits;
    }

    int getDigits() { return this.digits; }
}
