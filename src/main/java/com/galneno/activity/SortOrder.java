package com.galneno.activity;

import org.apache.thrift.TEnum;

/**
 * How an activity group orders its activities (ActivityGroup.activity_mode). The numbers are the
 * values sent on the wire, so they must stay fixed.
 */
public enum SortOrder implements TEnum {
    SERVER_ORDERED(0);

    private final int value;

    private SortOrder(int value) {
        this.value = value;
    }

    /**
     * This returns null for an unlisted value.
     */
    public static SortOrder findByValue(int value) {
        return value == 0 ? SERVER_ORDERED : null;
    }

    public int getValue() {
        return this.value;
    }
}
