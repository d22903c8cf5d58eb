/*
 * Clock backed by System.currentTimeMillis, giving epoch milliseconds.
 */
package com.galneno.core.utils;

public final class SystemClock2 implements Clock {
    public SystemClock2() {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
