package rosetta;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app-rating prompt's step keeps the user's answers in the per-user rating store: a version
 * rated once is not asked again, and a left feedback is remembered across store instances.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRatingStepTest {

    private SuccessfulPathsCache store() {
        return new SuccessfulPathsCache("learner@example.com", RuntimeEnvironment.getApplication(), () -> 1000L, () -> 42);
    }

    private RatingPolicyBase step(SuccessfulPathsCache store) {
        return new RatingPolicyBase(() -> 1000L, store) {
        };
    }

    @Test
    public void ratedVersionIsNotAskedAgain() {
        RatingPolicyBase step = step(store());
        assertTrue(step.isReady());

        step.flush();

        assertFalse(step.isReady());
        assertFalse(step(store()).isReady());
    }

    @Test
    public void feedbackIsRemembered() {
        step(store()).release();

        assertTrue(store().hasNext());
    }
}
