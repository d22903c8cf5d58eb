/*
 * Contract with a single no-argument reset method for implementers to define.
 */
package com.galneno.core.utils;

public interface Resettable {

    void reset();
}
