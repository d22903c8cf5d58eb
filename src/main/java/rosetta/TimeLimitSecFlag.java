/*
 * Lazily created singleton describing one Long configuration setting: it supplies two lookup keys
 * and a default of 600. getInstance synchronizes on the class, so concurrent first calls still
 * create only one instance.
 */
package rosetta;

public final class TimeLimitSecFlag extends AbstractMetadataHolder<Long> {

    private static TimeLimitSecFlag instance;

    public static final TimeLimitSecFlag getInstance() {
        // Locking on every call keeps the null check and the assignment atomic, at the cost of
        // taking the lock even after creation.
        synchronized (TimeLimitSecFlag.class) {
            TimeLimitSecFlag result;
            if (TimeLimitSecFlag.instance == null) {
                TimeLimitSecFlag.instance = new TimeLimitSecFlag();
            }

            result = TimeLimitSecFlag.instance;
            return result;
        }
    }

    @Override
    protected String primaryValue() {
        return "com.google.firebase.perf.TimeLimitSec";
    }

    @Override
    protected String tertiaryValue() {
        return "fpr_rl_time_limit_sec";
    }

    protected Long getDefaultValue() {
        return 600L;
    }

    private TimeLimitSecFlag() {
    }
}
