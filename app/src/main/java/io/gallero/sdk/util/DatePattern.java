/*
 * Lists named date and time format patterns. Each constant holds one pattern string, which
 * getPattern returns unchanged.
 */
package io.gallero.sdk.util;

public enum DatePattern {
    TIME("HH:mm"),
    DATE("dd.MM.yyy"),
    DATE_SHORT("dd.MM."),
    THIS_WEEK("EEE, dd.MM.yyy"),
    THIS_WEEK_SHORT("EEE"),
    YEAR("yyyy"),;

    private final String pattern;

    DatePattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
