package rosetta;

import rx.functions.Func1;

/**
 * Stateless shared Func1 that turns a TimestampedFlag into a LimitProvider.Limit.
 */
public final class LimitMapFunc implements Func1<TimestampedFlag, LimitProvider.Limit> {
    public static final LimitMapFunc INSTANCE = new LimitMapFunc();

    private LimitMapFunc() {
    }

    @Override
    public final LimitProvider.Limit call(TimestampedFlag usage) {
        return LimitProvider.toLimit(usage);
    }
}
