package rosetta;

import java.util.concurrent.TimeUnit;

/**
 * A throttle whose window can be changed while it runs (RxThrottler sets it before each action).
 */
public interface AdjustableThrottle {
    void setWindow(long windowDuration, TimeUnit unit);
}
