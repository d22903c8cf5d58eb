/*
 * Runs ViewAnimations completables under Robolectric, advances the main looper's clock well past
 * the animation length, then checks the view's final alpha or x position. In the first two tests
 * an AtomicBoolean set by the subscribe callback shows that the completable actually finished, not
 * only that the view moved.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screen animations the jobs chain: a fade completes with the view in its end state, and a
 * slide ends at the position it was given.
 */
@RunWith(RobolectricTestRunner.class)
public final class ViewAnimationsTest {

    @Test
    public void fadeInCompletesWithTheViewOpaque() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Starting fully transparent gives the fade a visible change, so an end alpha of 1 shows
        // the animation ran.
        view.setAlpha(0f);
        AtomicBoolean done = new AtomicBoolean();

        ViewAnimations.fadeIn(view, 100).subscribe(() -> done.set(true));
        // Idling 500 ms, five times the 100 ms passed in, lets the animator's frames and its end
        // callback run; without it done would stay false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(done.get());
        assertEquals(1f, view.getAlpha(), 0.001f);
    }

    @Test
    public void hideAndFadeOutLeaveTheViewTransparent() {
        // A new View starts at alpha 1, so an end alpha of 0 on both views shows that each was
        // changed.
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        AtomicBoolean done = new AtomicBoolean();

        ViewAnimations.mergeCompletables(ViewAnimations.hideView(first), ViewAnimations.fadeOutQuick(second, 100))
                .subscribe(() -> done.set(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(done.get());
        assertEquals(0f, first.getAlpha(), 0.001f);
        assertEquals(0f, second.getAlpha(), 0.001f);
    }

    @Test
    public void slideEndsAtTheGivenOffset() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A start x of 100 means the expected 140 is only reached if the 40 is added to the
        // current position: 100 + 40 = 140.
        view.setX(100f);

        // No completion callback here; only the resting position is checked.
        ViewAnimations.slideHorizontally(view, 100, 40).subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(140f, view.getX(), 0.001f);
    }
}
