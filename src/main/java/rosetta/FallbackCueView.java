/*
 * Cue card without text or sound. The constructor adds a full-size, center-cropped ImageView. bind
 * sizes the card, sets its description and loads the model's image. The sound, text and waveform
 * hooks do nothing, and resizing jumps straight to the target bounds instead of animating.
 */
package rosetta;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import rx.Completable;

/**
 * Cue card for cues that are not text (type 1): shows the act's image, has no sound button and
 * no waveform.
 */
public final class FallbackCueView extends CueBaseView {
    private final ImageView imageView;

    public FallbackCueView(Context context) {
        super(context, null, Attrs.cueStyle);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Empty, like the text and waveform hooks below, since this card has no sound button;
     * hasPlaySoundButton matches this by returning false.
     */
    @Override
    public void showPlaySoundButton() {
    }

    @Override
    public void showText() {
    }

    @Override
    public boolean hasPlaySoundButton() {
        return false;
    }

    @Override
    public void startWaveformRepeating() {
    }

    @Override
    public void showWaveform() {
    }

    @Override
    public void playWaveformOnce() {
    }

    /**
     * The Completable is already complete, so a caller waiting on it goes on at once. For example
     * (10, 20, 300, 200) puts the card at x 10, y 20 with size 300 by 200.
     */
    @Override
    public Completable animateResize(int x, int y, int width, int height) {
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
        setX(x);
        setY(y);
        return Completable.complete();
    }

    @Override
    public void injectDependencies(Fragment fragment) {
    }

    @Override
    public void bind(CueModel cueModel) {
        setLayoutParams(new LinearLayout.LayoutParams(cueModel.width, cueModel.height));
        setContentDescription(cueModel.description);
        // When the model has no image, nothing is cleared, so the image view keeps whatever it
        // showed before.
        cueModel.image.ifPresent(image -> imageView.setImageURI(Uri.parse(image)));
    }

    @Override
    public void setListener(CueView.Listener listener) {
        // Each call replaces the click listener, so only the last listener given receives clicks.
        setOnClickListener(view -> listener.onCueClicked());
    }
}
