package rosetta;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.galneno.core.utils.ResourceProvider;

import rx.Completable;
import rx.Scheduler;
import rx.subjects.ReplaySubject;

/**
 * The player's translation mode: fades in the translation overlay, background and text with the
 * icon highlighted, and fades them out again, after which the listener puts the acts and cues back.
 */
public final class PairedActionTarget {
    private static final long DURATION_MS = 300;
    private final ResourceProvider resourceProvider;
    private final Scheduler mainScheduler;
    private final View textContainer;
    private final View overlay;
    private final View iconContainer;
    private final ImageView icon;
    private final View background;
    private final TextSwitcher textView;
    private final Listener listener;

    public PairedActionTarget(ResourceProvider resourceProvider, Scheduler mainScheduler, View textContainer,
                              View overlay, View iconContainer, ImageView icon, View background,
                              TextSwitcher textView, Listener listener) {
        this.resourceProvider = resourceProvider;
        this.mainScheduler = mainScheduler;
        this.textContainer = textContainer;
        this.overlay = overlay;
        this.iconContainer = iconContainer;
        this.icon = icon;
        this.background = background;
        this.textView = textView;
        this.listener = listener;
    }

    public Completable open() {
        overlay.setAlpha(0f);
        overlay.setVisibility(View.VISIBLE);
        background.setVisibility(View.VISIBLE);
        textContainer.setVisibility(View.VISIBLE);
        icon.setSelected(true);
        return fade(1f);
    }

    /** Fades translation mode out; the acts and cues go back to their containers. */
    public Completable close() {
        return fade(0f).observeOn(mainScheduler).doOnCompleted(new FinishAfterFadeAction(this));
    }

    /** Leaves translation mode at once (a new step); the cues are dropped, not put back. */
    public void reset() {
        overlay.animate().cancel();
        overlay.setAlpha(0f);
        finish(false);
    }

    static void handleStop(PairedActionTarget target) {
        target.finish(true);
    }

    private void finish(boolean restoreCues) {
        icon.setSelected(false);
        background.setVisibility(View.GONE);
        listener.resetTranslationViews(restoreCues);
    }

    private Completable fade(float alpha) {
        ReplaySubject<Void> done = ReplaySubject.create();
        overlay.animate().alpha(alpha).setDuration(DURATION_MS).withEndAction(done::onCompleted).start();
        return done.toCompletable();
    }

    public interface Listener {

        void resetTranslationViews(boolean restoreCues);
    }
}
