/*
 * Holds NONE, a shared progress constant equal to zero.
 */
package com.galneno.domain.interactor;

public final class ProgressDefaults {

    public static final int NONE = 0;
}
