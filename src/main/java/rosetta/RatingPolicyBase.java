package rosetta;

import com.galneno.core.utils.Clock;

/**
 * The checks every rating policy shares: no prompt once the user rated this app version
 * (isPlaying) or declined for good (isPaused). Resetting records when the prompt was shown. As the
 * prompt's step (Lifecycle) it stores the user's answers: feedback left (release), rated this
 * version (flush), asked again later (close).
 */
public abstract class RatingPolicyBase implements Lifecycle {

    private final Clock clock;
    private final AppRatingView ratingEvents;

    protected RatingPolicyBase(Clock clock, AppRatingView ratingEvents) {
        this.clock = clock;
        this.ratingEvents = ratingEvents;
    }

    public boolean isRatingEligible() {
        return !ratingEvents.isPlaying() && !ratingEvents.isPaused() && clock.now() >= ratingEvents.getPosition();
    }

    public void resetState() {
        ratingEvents.pause();
    }

    @Override
    public boolean isReady() {
        return isRatingEligible();
    }

    @Override
    public void reset() {
        resetState();
    }

    @Override
    public void release() {
        ratingEvents.release();
    }

    @Override
    public void flush() {
        ratingEvents.stop();
    }

    @Override
    public boolean isClosed() {
        return ratingEvents.isPaused();
    }

    @Override
    public void close() {
        ratingEvents.pause();
    }
}
