package rosetta;

import com.galneno.core.utils.Clock;

/**
 * The checks every rating policy shares: no prompt once the user rated this app version
 * (isPlaying) or declined for good (isPaused). Resetting records when the prompt was shown.
 */
public abstract class RatingPolicyBase implements Interactor {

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
    public boolean evaluate() {
        return isRatingEligible();
    }
}
