package rosetta;

/**
 * A work constraint over one tracked state: which work it applies to, and whether a state holds that work back.
 */
public abstract class ConstraintController<T> {
    private final ConstraintTracker<T> tracker;

    ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    abstract boolean hasConstraint(WorkSpec workSpec);

    abstract boolean isConstrained(T currentValue);
}
