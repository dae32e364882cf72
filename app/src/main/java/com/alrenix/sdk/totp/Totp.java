/*
 * Offers static entry points that build a fresh OtpGenerator for each call and return either the
 * current code or that code together with the seconds remaining in its 30-second step.
 */
package com.alrenix.sdk.totp;

import com.alrenix.sdk.model.OtpCode;

import java.util.Calendar;
import java.util.TimeZone;

public final class Totp {

    public static String currentCode(String secret) {
        return new OtpGenerator(secret).currentCode();
    }

    public static OtpCode currentToken(String secret) {
        final OtpGenerator otpGenerator = new OtpGenerator(secret);
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long nowMillis = calendar.getTimeInMillis();
        nowMillis /= 1000;

        // Code of the current 30-second step, shown as "123 456", with the seconds left in the step
        final int now = (int) (nowMillis % 30);
        // At 95 seconds past the epoch, now is 5, so the code for second 90 is used and 25 seconds
        // remain, and insert(3, " ") splits the code after its third digit.
        final String  tokenCode = otpGenerator.codeAt(nowMillis - now);

        return new OtpCode(new StringBuilder(tokenCode)
                .insert(3, " ")
                .toString(), 30 - now);
    }
}
