/*
 * Shows and hides the hint overlay through view alpha animations of 300 ms each. open makes the
 * overlay visible at alpha 0, sets the expanded state, and returns a Completable; handleEmitter
 * runs a fade-in to alpha 1 and completes an emitter when it ends. close fades the overlay to 0,
 * runs the listener's resetHintState, and then completes. setExpanded toggles the text container,
 * the bulb and the text switcher together. getCurrentHint reads the text the switcher shows.
 */
package rosetta;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import rx.Completable;
import rx.CompletableEmitter;
import rx.subjects.ReplaySubject;

/**
 * The player's hint overlay: fades the overlay in with the bulb, shows or collapses the hint text,
 * and fades it out again, after which the listener puts the screen back.
 */
public final class HintController {
    private static final long DURATION_MS = 300;
    private final TransitionHelper transitionHelper;
    private final TextSwitcher hintTextView;
    private final View hintTextContainer;
    private final FrameLayout hintOverlayView;
    private final View bulbIconContainer;
    private final Listener listener;

    public HintController(TransitionHelper transitionHelper, TextSwitcher hintTextView, View hintTextContainer,
                          FrameLayout hintOverlayView, View bulbIconContainer, Listener listener) {
        this.transitionHelper = transitionHelper;
        this.hintTextView = hintTextView;
        this.hintTextContainer = hintTextContainer;
        this.hintOverlayView = hintOverlayView;
        this.bulbIconContainer = bulbIconContainer;
        this.listener = listener;
    }

    /** Shows the overlay; with expanded the hint text shows at once. */
    public Completable open(boolean expanded) {
        // Alpha goes to 0 before the view is made visible, so it never flashes at full opacity
        // before the fade-in starts.
        hintOverlayView.setAlpha(0f);
        hintOverlayView.setVisibility(View.VISIBLE);
        setExpanded(expanded);
        return Completable.fromEmitter(new CompletableEmitterAction(this));
    }

    static void handleEmitter(HintController controller, CompletableEmitter emitter) {
        controller.hintOverlayView.animate().alpha(1f).setDuration(DURATION_MS).withEndAction(emitter::onCompleted).start();
    }

    /** Fades the overlay out; the listener then resets the hint views. */
    public Completable close() {
        return fade(hintOverlayView, 0f, listener::resetHintState);
    }

    static CharSequence getCurrentHint(HintController controller) {
        // The switcher's current child must be a TextView, or the cast throws ClassCastException.
        return ((TextView) controller.hintTextView.getCurrentView()).getText();
    }

    public void setExpanded(boolean expanded) {
        // INVISIBLE rather than GONE keeps the container's space in the layout, so expanding does
        // not shift the overlay.
        hintTextContainer.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        bulbIconContainer.setActivated(expanded);
        hintTextView.setSelected(expanded);
    }

    private Completable fade(View view, float alpha, Runnable endAction) {
        // A ReplaySubject keeps the completion, so a subscriber that arrives after the animation
        // has ended still completes. The animation itself starts here, when fade is called, not on
        // subscription.
        ReplaySubject<Void> done = ReplaySubject.create();
        view.animate().alpha(alpha).setDuration(DURATION_MS).withEndAction(() -> {
            if (endAction != null) {
                endAction.run();
            }
            done.onCompleted();
        }).start();
        return done.toCompletable();
    }

    public interface Listener {

        void resetHintState();

        Completable resumeOverlay();
    }
}
