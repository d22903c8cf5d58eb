package rosetta;

import rx.Single;

/**
 * Provides information about current user limits.
 */
public final class LimitProvider {

    // Training limit and the remaining amount at or below which the user is warned.
    public static final int LIMIT = 30;
    public static final int WARNING_THRESHOLD = 5;


    private final UserRepository2 repository;

    public LimitProvider(final UserRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Remaining is clamped at zero, so 42 used of 30 gives 0 and exhausted. 26 used gives 4, which
     * sets nearingLimit only when usage.enabled is true.
     */
    static Limit toLimit(final TimestampedFlag usage) {
        final long remaining = Math.max(LIMIT - usage.timestamp, 0L);
        return new Limit(remaining, remaining <= 0L, remaining <= WARNING_THRESHOLD && usage.enabled);
    }

    public Single<Limit> loadLimit() {
        return repository.loadSyncState().map(LimitMapFunc.INSTANCE);
    }

    /**
     * Represents information about the user's training limit.
     */
    public static final class Limit {

        public final long remaining;
        public final boolean exhausted;
        public final boolean nearingLimit;

        public Limit(final long remaining, final boolean exhausted, final boolean nearingLimit) {
            this.remaining = remaining;
            this.exhausted = exhausted;
            this.nearingLimit = nearingLimit;
        }

    }

}
