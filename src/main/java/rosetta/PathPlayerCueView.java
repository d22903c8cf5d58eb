/*
 * Path player cue card that inflates its own layout when constructed and switches between a text
 * mode and a waveform mode. bind sizes the card from a CueModel minus horizontal padding, styles
 * and fills the text, and for auto-play cues plays the waveform once and shows it. animateResize
 * moves and resizes the card in parallel over 500 ms and runs DismissAction only after the resize
 * ends. Starting the move sets animatingOut, after which play-sound clicks reach no listener.
 * injectDependencies must run before bind, which reads the injected locator.
 */
package rosetta;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galneno.coreui.view.DrawableAnimationView;

import javax.inject.Inject;

import rx.Completable;
import rx.subjects.ReplaySubject;

public final class PathPlayerCueView extends CueBaseView {
    int padding;
    private boolean animatingOut;
    View fillView;

    @Inject
    Locator locator;
    private CueView.Listener listener;
    View playSoundButton;
    TextView textView;
    DrawableAnimationView waveform;

    public PathPlayerCueView(Context context) {
        // Passes the cue style attribute as the default style, then builds the children in init.
        super(context, null, Attrs.cueStyle);
        init();
    }

    private void loadPadding() {
        this.padding = getResources().getDimensionPixelSize(Dimens.path_player_cue_left_right_padding);
    }

    private void bindViews() {
        this.textView = (TextView) findViewById(Ids.text);
        this.playSoundButton = findViewById(Ids.play_sound_button);
        this.waveform = (DrawableAnimationView) findViewById(Ids.waveform);
        this.fillView = findViewById(Ids.fill_view);
    }

    private void init() {
        // The layout must be inflated into this view before bindViews, since findViewById only
        // sees children that already exist; loadPadding must also run before bind reads padding.
        View.inflate(getContext(), Layouts.path_player_cue_layout, this);
        bindViews();
        loadPadding();
        setClickListeners();
        // The card starts raised; animateToPosition drops the elevation to 0 once it starts moving
        // out.
        setElevation(6.0f);
    }

    private Completable createDismissCompletable() {
        return Completable.fromAction(new DismissAction(this));
    }

    private void setClickListeners() {
        // Play-button clicks go through onClick to notifyDismissed, which reports
        // onPlaySoundClicked rather than a dismissal.
        this.playSoundButton.setOnClickListener(this::onClick);
    }

    @Override
    public void showPlaySoundButton() {
        this.playSoundButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showText() {
        this.waveform.setVisibility(View.GONE);
        this.fillView.setVisibility(View.GONE);
        this.textView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true unconditionally, with no check on the button's state.
     */
    @Override
    public boolean hasPlaySoundButton() {
        return true;
    }

    @Override
    public void startWaveformRepeating() {
        // The optional listener, when present, is notified before the waveform begins animating.
        this.optionalListener.ifPresent(RepeatingStartedCallback.INSTANCE);
        this.waveform.startRepeating();
    }

    @Override
    public void showWaveform() {
        this.optionalListener.ifPresent(WaveformShownCallback.INSTANCE);
        this.textView.setVisibility(View.GONE);
        this.waveform.setVisibility(View.VISIBLE);
        this.fillView.setVisibility(View.VISIBLE);
    }

    @Override
    public void playWaveformOnce() {
        this.optionalListener.ifPresent(PlayOnceCallback.INSTANCE);
        this.waveform.playOnce();
    }

    @Override
    public Completable animateResize(int initialX, int initialY, int initialWidth, int initialHeight) {
        // Pins the pivot to the top-left corner, the same point that animate().x and y position.
        setPivotX(0.0f);
        setPivotY(0.0f);
        ViewResizeAnimation viewResizeAnimorm = new ViewResizeAnimation(this, initialWidth, initialHeight);
        viewResizeAnimorm.setDuration(500L);
        // merge starts the move and the resize together and completes when both do; the dismiss
        // step is chained after the resize only, and both parts last 500 ms.
        return Completable.merge(animateToPosition(initialX, initialY), viewResizeAnimorm.animateToCompletable().andThen(createDismissCompletable()));
    }

    /**
     * The application context must implement PresenterProvider2, or the cast throws
     * ClassCastException.
     */
    @Override
    public void injectDependencies(Fragment fragment) {
        ((PresenterProvider2) getContext().getApplicationContext()).presenterFor(fragment).inject(this);
    }

    @Override
    public void bind(CueModel cueModel) {
        // The card is narrowed by padding on each side and given equal margins; with a model width
        // of 400 and padding of 16, it is 368 wide with 16 on either side, still filling 400.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cueModel.width - (this.padding * 2), cueModel.height);
        layoutParams.setMarginStart(this.padding);
        layoutParams.setMarginEnd(this.padding);
        setLayoutParams(layoutParams);
        setBackground(ContextCompat.getDrawable(getContext(), Drawables.transition_path_player_cue_shape));
        // The locator field stays null until injectDependencies runs, so calling bind first throws
        // a NullPointerException here.
        this.locator.locate(cueModel.languageId).decorate(this.textView, TypefaceDecorator.Style.REGULAR);
        this.textView.setTextLocale(cueModel.locale);
        // A cue without text leaves the view showing an empty string.
        this.textView.setText(cueModel.cue.text.orElse(""));
        // For auto-play cues the single playback is started first, then the waveform is made
        // visible in place of the text.
        if (cueModel.autoPlay) {
            playWaveformOnce();
            showWaveform();
        }
    }

    public Completable animateToPosition(int x, int y) {
        ReplaySubject replaySubjectCreate = ReplaySubject.create();
        // Set before the animation starts and never cleared in this class, so play-sound clicks
        // stay ignored from this point on.
        this.animatingOut = true;
        ViewPropertyAnimator duration = animate().x(x).y(y).setDuration(500L).setInterpolator(CueBaseView.INTERPOLATOR);
        // The end action completes a ReplaySubject, so a subscriber that arrives after the
        // animation has finished still receives the completion.
        duration.withEndAction(new SubjectCompletion(replaySubjectCreate)).start();
        // Elevation is dropped as soon as the move begins, not when it ends.
        setElevation(0.0f);
        return replaySubjectCreate.toCompletable();
    }

    public void resetText() {
        CharSequence text = this.textView.getText();
        if (text != null) {
            this.textView.setText(text);
        }
    }

    public void onClick(View view) {
        notifyDismissed();
    }

    @Override
    public void setListener(CueView.Listener listener) {
        this.listener = listener;
        // Clicks anywhere on the card report onCueClicked; the play button keeps its own listener,
        // so its clicks take the play-sound path instead.
        setOnClickListener(view -> listener.onCueClicked());
    }

    void notifyDismissed() {
        // While animating out, play-sound clicks are swallowed before reaching the listener.
        if (this.animatingOut) {
            return;
        }
        CueView.Listener listener = this.listener;
        if (listener != null) {
            listener.onPlaySoundClicked();
        }
    }
}
