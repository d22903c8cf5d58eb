package rosetta;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import rx.Completable;

/**
 * Base of the path player's cue cards (PathPlayerCueView for text cues, FallbackCueView for the
 * others). The screen binds a CueModel, listens for clicks and, in translation mode, dims the cues
 * that have no translation.
 */
public abstract class CueBaseView extends FrameLayout implements CueView, DismissHandler {
    public static final TimeInterpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /** Told when the waveform starts repeating, is shown or plays once. */
    protected Optional3<StateListener> optionalListener = Optional3.empty();

    public CueBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void showPlaySoundButton();

    public abstract void showText();

    public abstract boolean hasPlaySoundButton();

    public abstract void startWaveformRepeating();

    public abstract void showWaveform();

    public abstract void playWaveformOnce();

    public abstract Completable animateResize(int x, int y, int width, int height);

    public abstract void injectDependencies(Fragment fragment);

    public abstract void bind(CueModel cueModel);

    public abstract void setListener(CueView.Listener listener);

    /** A disabled cue (one being moved into place) cannot be taken back by a long press. */
    public boolean isRemovable() {
        return isEnabled();
    }

    /** In translation mode, cues without a translation are dimmed. */
    public void setTranslationAvailable(boolean available) {
        setAlpha(available ? 1f : 0.5f);
    }

    /** The card has moved onto its act: it is no longer shown. */
    @Override
    public void dismiss() {
        setVisibility(INVISIBLE);
    }

    /** Leaves translation mode: full opacity and the normal background. */
    public void restoreDefaultState() {
        setAlpha(1f);
    }

    /** Highlights the card while its translation tooltip shows (false) and undoes it (true). */
    public void transitionBackground(boolean reversed) {
        Drawable background = getBackground();
        if (background instanceof TransitionDrawable) {
            if (reversed) {
                ((TransitionDrawable) background).reverseTransition(300);
            } else {
                ((TransitionDrawable) background).startTransition(300);
            }
        }
    }

    public interface StateListener {

        void onWaveformRepeating();

        void onWaveformShown();

        void onWaveformPlayedOnce();
    }
}
