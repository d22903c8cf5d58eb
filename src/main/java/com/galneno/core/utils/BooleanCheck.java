/*
 * Single-method callback that returns a yes-or-no answer when invoked.
 */
package com.galneno.core.utils;

public interface BooleanCheck {
    boolean check();
}
