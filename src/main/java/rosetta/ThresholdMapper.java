package rosetta;

import rx.functions.Func1;

/**
 * True when the available size (in megabytes) reaches the limit.
 */
public final class ThresholdMapper implements Func1<Long, Boolean> {
    private final int limit;

    public ThresholdMapper(int limit) {
        this.limit = limit;
    }

    @Override
    public Boolean call(Long availableMegabytes) {
        return availableMegabytes >= limit;
    }
}
