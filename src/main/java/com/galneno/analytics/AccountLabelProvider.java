/*
 * Supplies two string labels on demand, one describing the account and one describing the plan.
 */
package com.galneno.analytics;

public interface AccountLabelProvider {
    String accountLabel();

    String planLabel();
}
