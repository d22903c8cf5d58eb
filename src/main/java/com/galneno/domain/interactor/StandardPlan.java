/*
 * Holds one string constant, the plan name "Standard".
 */
package com.galneno.domain.interactor;

public final class StandardPlan {
    public static final String STANDARD_NAME = "Standard";
}
