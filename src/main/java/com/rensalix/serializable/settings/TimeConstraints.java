package com.rensalix.serializable.settings;

/**
 * The minutes each side has for the game; NO_TIME means no clock.
 */
public enum TimeConstraints {
    NO_TIME(0),
    FIVE_MINUTES(5);

    /**
     * In minutes; 0 for NO_TIME.
     */
    private final int minute;

    TimeConstraints(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
