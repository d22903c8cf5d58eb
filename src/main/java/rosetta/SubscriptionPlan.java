/*
 * Immutable plan record whose isAnnual reports whether period equals the ISO 8601 one-year
 * duration P1Y.
 */
package rosetta;

public final class SubscriptionPlan {
    public static final String EMPTY = "";
    /**
     * With an empty period, isAnnual returns false.
     */
    public static final SubscriptionPlan DEFAULT_PLAN = new SubscriptionPlan(TimeRecord.EMPTY, "", "", false, false);
    private final String yearPeriod = "P1Y";
    public final TimeRecord planType;
    public final String period;
    public final String price;
    public final boolean trial;
    public final boolean autoRenew;

    public SubscriptionPlan(TimeRecord plan, String period, String price, boolean isTrial, boolean autoRenew) {
        this.planType = plan;
        this.period = period;
        this.price = price;
        this.trial = isTrial;
        this.autoRenew = autoRenew;
    }

    public boolean isAnnual() {
        // Exact, case-sensitive match, so P12M gives false, and a null period throws
        // NullPointerException.
        return this.period.equals(yearPeriod);
    }
}
