/*
 * Divides UTC epoch seconds by a step length, thirty seconds by default, and currentCounter reads
 * the clock before delegating to counterFor.
 */
package com.alrenix.sdk.totp;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Converts UTC time in seconds into time-step counters.
 */
class TimeCounter {
    private final int stepSeconds;
    private Calendar calendar;

    TimeCounter() {this(30);}

    TimeCounter(int stepSeconds) {
        this.stepSeconds = stepSeconds;
    }

    long currentCounter() {
        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long counterValue = calendar.getTimeInMillis();
        counterValue /= 1000;

        return counterFor(counterValue);
    }

    long counterFor(long seconds) {
        // Integer division rounds down for non-negative times, so 89 seconds with a 30-second step
        // gives counter 2.
        long counterValue = seconds / this.stepSeconds;
        return counterValue;
    }
}
