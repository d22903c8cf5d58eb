/*
 * Renders one act: an image with a text balloon whose blanks ("confusers") can be shown or filled,
 * plus a speech recognition balloon, a collapsible warning strip, correct and incorrect
 * indicators, and play-sound and skip buttons. The constructor inflates and binds the layout.
 * attachToFragment injects the loader, schedulers and text styler, which bindState and
 * loadBaseResource need. bindState sizes the view from the model and queues its blanks;
 * loadBaseResource then fetches the bitmap in the background, shrinks the view to the bitmap's
 * aspect ratio and places the balloon. Most animations come back as RxJava Completables, many
 * deferred until subscription. Confuser ranges move between two queues under the confusersShown
 * flag, and several show and hide calls are mirrored to an optional zoomed view.
 */
package rosetta;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galneno.coreui.view.ActTextView;
import com.galneno.coreui.view.AudioIndicatorView;
import com.galneno.cuesandacts.act.speechrecognitionballoon.SpeechRecognitionBalloon;
import com.galneno.sre.InputQuality;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Completable;
import rx.CompletableEmitter;
import rx.Scheduler;
import rx.functions.Action0;

public class PathPlayerActView extends LinearLayout implements ExerciseViewHooks.ExerciseView {

    /**
     * The interpolators are shared by every instance. Decelerate is used to slide the balloon up
     * and to grow or shrink the warning strip; accelerate is used to slide the balloon back down.
     */
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

    /**
     * Pixels trimmed from the image area's height and width by resizeForBitmap. They stay 0 until
     * a bitmap with a different aspect ratio is applied, and positionBalloon adds half of each to
     * keep the trimmed content centred.
     */
    private int afterScaleHeight;
    private int afterScaleWidth;
    private AnswerSoundsPlayer actAnswerSoundsPlayer;
    private TextView sreWarning;
    private ViewGroup balloonContainer;
    /**
     * Distance the speech recognition balloon reaches past the rescaled width on each side. The
     * skip button is shifted right by the same amount.
     */
    private int balloonOverflow;
    private View correctIndicator;
    private View playSoundButton;
    private ViewGroup tailContainer;
    private SpeechRecognitionBalloon speechRecognitionBalloon;
    private TextView speechRecognitionText;
    /**
     * Ranges still shown as blanks in textConfusers, oldest first. clearPendingConfuser takes them
     * from the head.
     */
    private Queue<TextRange> pendingConfusers;
    /**
     * Ranges set aside by hideConfusers. restoreConfusers moves them back to pendingConfusers and
     * blanks them again.
     */
    private Queue<TextRange> hiddenConfusers;
    private ImageView actImage;
    /**
     * Set by restoreVisibility(false), cleared by resetToNormal, and read through isPaused.
     */
    private boolean paused;
    /**
     * Empty until setContent is called, so the calls made on it before then do nothing.
     */
    private Optional3<BalloonTailView> contentHolder;
    /**
     * Layout width after resizeForBitmap. It is written only when that method actually resizes,
     * and setupSpeechRecognitionBalloon reads it.
     */
    private int rescaledWidth;
    private Optional3<View> hiddenSoundPlayButtonView;
    private View skipButton;
    private TextView imageText;
    private ActTextView textConfusers;

    /**
     * Full warning height, measured in resizeForBitmap before the strip is collapsed to 0. The
     * expand animation targets it, and showSreWarning and collapseSreWarning compare the current
     * height against it.
     */
    private int sreWarningHeight;
    @Inject
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader baseResourceLoader;
    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;
    @Inject
    @Named("background_scheduler")
    Scheduler backgroundScheduler;
    private View incorrectIndicator;
    @Inject
    TransitionHelper preferences;
    /**
     * Starts false. bindState calls restoreConfusers, which sets it to true. It makes repeated
     * hideConfusers or restoreConfusers calls no-ops.
     */
    private boolean confusersShown;

    private ExerciseViewHooks.SimpleListener listener;

    /**
     * Optional second view that mirrors the confuser and image visibility changes.
     */
    private Optional3<ExerciseViewHooks.ExerciseView> zoomedActView;

    @Inject
    Locator textStyler;

    /**
     * Uses the actStyle theme attribute as the default style and no XML attributes.
     */
    public PathPlayerActView(Context context) {
        this(context, null, R.attr.actStyle);
    }

    /**
     * The listener, sound player and optionals start as no-op or empty values, so every method can
     * run before the setters are called. rescaleAction is set here even though it is declared
     * further down.
     */
    public PathPlayerActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listener = ExerciseViewHooks.EMPTY_LISTENER;
        contentHolder = Optional3.empty();
        afterScaleHeight = 0;
        afterScaleWidth = 0;
        pendingConfusers = new ArrayDeque<>();
        hiddenConfusers = new ArrayDeque<>();
        actAnswerSoundsPlayer = AnswerSoundsPlayer.NO_OP;
        hiddenSoundPlayButtonView = Optional3.empty();
        zoomedActView = Optional3.empty();
        rescaleAction = Optional3.empty();
        init(context);
    }

    /**
     * Each blank's end is clamped to the text length: a blank 7..15 on 10-character text becomes
     * 7..10. The start is not clamped, so a start past the text end makes subSequence throw. The
     * range is queued as pending, and its original characters are registered as the text to fill
     * in later.
     */
    private void addConfuserSpans(BalloonData balloonData) {
        for (rosetta.TextRange blank : balloonData.blanks) {
            int end = Math.min(blank.end, balloonData.text.length());
            TextRange textRange = new TextRange(blank.start, end);
            pendingConfusers.add(textRange);
            CharSequence replacementText = balloonData.text.subSequence(textRange.start, textRange.end);
            textConfusers.queueReplacement(textRange.start, textRange.end, replacementText);
        }
    }

    /**
     * Read once during init. Later resource changes are not picked up.
     */
    private void loadBalloonOverflow() {
        balloonOverflow = getResources().getDimensionPixelSize(R.dimen.speech_recognition_balloon_overflow);
    }

    /**
     * Must run after the layout is inflated into this view. The casts fix the widget types the
     * layout has to use.
     */
    private void bindViews() {
        balloonContainer = (ViewGroup) findViewById(R.id.balloon);
        actImage = (ImageView) findViewById(R.id.act_image);
        correctIndicator = findViewById(R.id.correct_indicator);
        incorrectIndicator = findViewById(R.id.incorrect_indicator);
        speechRecognitionBalloon = (SpeechRecognitionBalloon) findViewById(R.id.speech_recognition_balloon);
        sreWarning = (TextView) findViewById(R.id.sre_warning);
        speechRecognitionText = (TextView) findViewById(R.id.speech_recognition_text);
        playSoundButton = findViewById(R.id.play_sound_button);
        skipButton = findViewById(R.id.skip_button);
        tailContainer = (ViewGroup) findViewById(R.id.tail_container);
        imageText = (TextView) findViewById(R.id.image_text);
        textConfusers = (ActTextView) findViewById(R.id.text_confusers);
    }

    /**
     * Defer builds the inner Completable only when subscribed, so the view's state is read at that
     * moment.
     */
    private Completable deferredFadeIn(View target, long duration) {
        return Completable.defer(new ViewDurationFunc(target, duration));
    }

    /**
     * Concat starts the second Completable only after the first completes.
     */
    private Completable fadeInSequence(View target, long duration) {
        return Completable.concat(deferredFadeIn(target, duration), fadeOutAfter(target, duration, 0L));
    }

    /**
     * Durations and delays are narrowed to int for ViewAnimations.
     */
    private Completable fadeOutAfter(View target, long duration, long delay) {
        return ViewAnimations.fadeInAccelerated(target, (int) duration, (int) delay);
    }

    /**
     * Start is inclusive and end exclusive, matching how subSequence and the textConfusers calls
     * use it.
     */
    private static final class TextRange {
        public final int start;
        public final int end;

        public TextRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * The order matters: the views exist only after inflate, and click listeners and dimensions
     * are bound to them afterwards.
     */
    private void init(Context context) {
        LinearLayout.inflate(context, R.layout.path_player_act_layout, this);
        bindViews();
        loadBalloonOverflow();
        setClickListeners();
        elevateLow();
    }

    private boolean isPlaySoundButtonVisible() {
        return playSoundButton.getVisibility() == VISIBLE;
    }

    /**
     * Visibility and alpha 0 are applied at call time, not at subscription. The returned
     * Completable then animates with FadeInCallback.
     */
    static Completable fadeInView(View view, long duration) {
        view.setVisibility(VISIBLE);
        view.setAlpha(0.0f);
        return ViewAnimations.animateWithAction(view, (int) duration, FadeInCallback.INSTANCE);
    }

    /**
     * Behaves the same as hideView: INVISIBLE keeps the view's layout space.
     */
    static void makeInvisible(View view) {
        view.setVisibility(INVISIBLE);
    }

    static void hideView(View view) {
        view.setVisibility(INVISIBLE);
    }

    static void makeTransparent(View view) {
        view.setAlpha(0.0f);
    }

    static void makeVisible(View view) {
        view.setVisibility(VISIBLE);
    }

    /**
     * Animates over a fixed 300 ms and completes the emitter from the end action.
     * ViewPropertyAnimator runs end actions only when the animation ends normally, so a cancelled
     * animation never completes the emitter.
     */
    static void startTranslationY(View view, int translationY, TimeInterpolator timeInterpolator, CompletableEmitter emitter) {
        ViewPropertyAnimator animator = view.animate().translationY(translationY).setDuration(300L).setInterpolator(timeInterpolator);
        animator.withEndAction(emitter::onCompleted).start();
    }

    /**
     * resizeForBitmap must run first because positionBalloon reads the afterScale values and
     * setupSpeechRecognitionBalloon reads rescaledWidth. The constant 0 gives the Rx map step in
     * loadBaseResource a value to emit.
     */
    private int applyBitmap(Bitmap bitmap, BalloonData balloonData, boolean useBalloon) {
        resizeForBitmap(bitmap);
        actImage.setImageBitmap(bitmap);
        if (useBalloon) {
            positionBalloon(balloonData);
            setupSpeechRecognitionBalloon(balloonData);
        }
        return 0;
    }

    private Completable playIntro() {
        return actAnswerSoundsPlayer.intro();
    }

    private Completable playOutro() {
        return actAnswerSoundsPlayer.outro();
    }

    /**
     * Ratios are height over width. For a 400x800 bitmap (ratio 2.0) in a 600x600 image (ratio
     * 1.0), the height is kept and the width becomes round(600/2) = 300, so afterScaleWidth is
     * 300. For an 800x400 bitmap (ratio 0.5), the width is kept, the height becomes 300 and
     * afterScaleHeight is 300. Measured sizes are used, so this needs a completed layout pass.
     */
    private void resizeForBitmap(Bitmap bitmap) {

        float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
        int imageHeight = actImage.getMeasuredHeight();
        int imageWidth = actImage.getMeasuredWidth();
        float viewRatio = (float) imageHeight / imageWidth;
        // Exact float equality: equal ratios leave the size, the afterScale values and
        // rescaledWidth untouched.
        if (ratio == viewRatio) {
            return;
        }
        int scaledHeight;
        int scaledWidth;
        if (ratio > viewRatio) {
            scaledHeight = imageHeight;
            scaledWidth = Math.round(imageHeight / ratio);
        } else {
            scaledWidth = imageWidth;
            scaledHeight = Math.round(imageWidth * ratio);
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        afterScaleHeight = imageHeight - scaledHeight;
        afterScaleWidth = imageWidth - scaledWidth;
        // Subtracts from the explicit pixel sizes that bindState set, so the whole view shrinks by
        // the trimmed amount.
        params.height -= afterScaleHeight;
        params.width -= afterScaleWidth;
        setLayoutParams(params);
        rescaledWidth = params.width;
        // The full height is saved before the strip is collapsed to 0, so the warning starts
        // hidden and the height animator has a target to expand to.
        sreWarningHeight = sreWarning.getMeasuredHeight();
        setSreWarningViewHeight(0);
        rescaleAction.ifPresent(ResetScaleAction.INSTANCE);
    }

    private void elevateHigh() {
        setElevation(8.0f);
    }

    private void setClickListeners() {
        playSoundButton.setOnClickListener(new PlaySoundClickListener(this));
        skipButton.setOnClickListener(new SkipClickListener(this));
    }

    private void elevateLow() {
        setElevation(2.0f);
    }

    private void setTextWithLocale(String textValue, Locale locale) {
        imageText.setTextLocale(locale);
        imageText.setText(textValue);
    }

    /**
     * The cast requires sreWarning's parent to be a FrameLayout.
     */
    private void setSreWarningViewHeight(int value) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sreWarning.getLayoutParams();
        params.height = value;
        sreWarning.setLayoutParams(params);
    }

    /**
     * For example, a rescaledWidth of 600 and an overflow of 20 give 640. Horizontal centring
     * leaves 20 pixels beyond each side, which can draw because bindState turns off child
     * clipping.
     */
    private void setupSpeechRecognitionBalloon(BalloonData balloonData) {
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) speechRecognitionBalloon.getLayoutParams();
        params2.height = balloonData.height;
        params2.width = rescaledWidth + 2 * balloonOverflow;
        params2.gravity = Gravity.CENTER_HORIZONTAL;
        speechRecognitionBalloon.setLayoutParams(params2);
    }

    private void shiftSkipButton() {
        skipButton.setTranslationX(balloonOverflow);
    }

    /**
     * True if either dimension exceeds its maximum.
     */
    private boolean isOversized(PathPlayerActModel pathPlayerActModel) {
        Bounds bounds = pathPlayerActModel.bounds;
        return bounds.height > pathPlayerActModel.maxHeight || bounds.width > pathPlayerActModel.maxWidth;
    }

    private Completable animateSreWarning(TimeInterpolator timeInterpolator, boolean isExpanding) {
        return Completable.fromEmitter(new AnimateSreWarningEmitter(this, timeInterpolator, isExpanding));
    }

    private Completable animateTranslateY(View view, int value, TimeInterpolator timeInterpolator) {
        return Completable.fromEmitter(new AnimateTranslateYEmitter(view, value, timeInterpolator));
    }

    /**
     * Moves the whole view to the balloon's top-left corner plus half the trimmed size. For
     * example, a left of 100 with afterScaleWidth 300 gives 250. Integer division drops the odd
     * pixel.
     */
    private void positionBalloon(BalloonData balloonData) {
        setTranslationX(balloonData.bounds.left + afterScaleWidth / 2);
        setTranslationY(balloonData.bounds.top + afterScaleHeight / 2);
    }

    /**
     * The maximum size and scaledHeight are used only when state is 2 and the model is oversized.
     * For bounds of 900x500 with maxima of 800x600, the view becomes 800x600: both dimensions are
     * replaced even though only the width exceeded. Every other case uses the model's bounds and
     * height. State 1 also sets the balloon locale and style and moves the view to the bounds.
     */
    public void bindState(PathPlayerActModel pathPlayerActModel, int state) {
        int width;
        int height;
        int heightForBalloon;
        if (state != 2 || !isOversized(pathPlayerActModel)) {
            Bounds bounds = pathPlayerActModel.bounds;
            width = bounds.width;
            height = bounds.height;
            heightForBalloon = pathPlayerActModel.height;
        } else {
            width = pathPlayerActModel.maxWidth;
            height = pathPlayerActModel.maxHeight;
            heightForBalloon = pathPlayerActModel.scaledHeight;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        setLayoutParams(params);
        // transitionBackground later casts this background to TransitionDrawable.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.transition_path_player_act_shape));
        setClipChildren(false);
        // Dimmed look: 0.8 for the view and 0.6 for the image. resetToNormal restores the same
        // values, and restoreVisibility raises both to 1.0.
        setAlpha(0.8f);
        ViewGroup.LayoutParams params2 = balloonContainer.getLayoutParams();
        params2.height = heightForBalloon;
        balloonContainer.setLayoutParams(params2);
        // Blanks are queued before the text is set. restoreConfusers then marks confusers as shown
        // and calls clearToBlanks.
        addConfuserSpans(pathPlayerActModel);
        TypefaceDecorator style = textStyler.locate(pathPlayerActModel.fontKey);
        style.decorate(textConfusers, TypefaceDecorator.Style.REGULAR);
        textConfusers.setTextLocale(pathPlayerActModel.locale);
        textConfusers.setText(pathPlayerActModel.text);
        actImage.setAlpha(0.6f);
        correctIndicator.setAlpha(0.0f);
        shiftSkipButton();
        pathPlayerActModel.afterShow.ifPresent(new ActReadyConsumer(this, pathPlayerActModel));
        restoreConfusers();
        if (state == 1) {
            speechRecognitionBalloon.setTextLocale(pathPlayerActModel.locale);
            style.decorate(speechRecognitionText, TypefaceDecorator.Style.REGULAR);
            setTranslationX(pathPlayerActModel.bounds.left);
            setTranslationY(pathPlayerActModel.bounds.top);
        }
    }

    /**
     * Both backgrounds must be TransitionDrawables, and both run the same 300 ms transition in the
     * same direction.
     */
    public void transitionBackground(boolean reversed) {
        TransitionDrawable background = (TransitionDrawable) getBackground();
        TransitionDrawable backgroundBalloon = (TransitionDrawable) balloonContainer.getBackground();
        if (!reversed) {
            background.startTransition(300);
            backgroundBalloon.startTransition(300);
        } else {
            background.reverseTransition(300);
            backgroundBalloon.reverseTransition(300);
        }
    }

    public void attachToFragment(Fragment fragment) {
        ((PresenterProvider2) getContext().getApplicationContext()).presenterFor(fragment).inject(this);
    }

    public void setPromptText(PathPlayerActModel pathPlayerActModel, String promptText) {
        setTextWithLocale(promptText, pathPlayerActModel.locale);
    }

    /**
     * The null check matters because setListener accepts null, even though the listener starts as
     * EMPTY_LISTENER.
     */
    public void onBalloonClick(View v) {
        if (listener != null) {
            listener.onBalloonClicked();
        }
    }

    /**
     * A translationY of 0 means the balloon is already down, so it completes at once. Otherwise
     * the speech balloon is removed from layout before the slide back to 0 starts.
     */
    public Completable showBalloon() {
        if (balloonContainer.getTranslationY() == 0.0f) {
            return Completable.complete();
        }
        speechRecognitionBalloon.setVisibility(GONE);
        hiddenSoundPlayButtonView.ifPresent(AccessorConsumer.INSTANCE);
        return animateTranslateY(balloonContainer, 0, accelerateInterpolator);
    }

    /**
     * A height below the full value is treated as already collapsed. Otherwise
     * CollapseSreWarningAction runs on subscription, followed by the reversed height animation.
     */
    public Completable collapseSreWarning() {
        if (sreWarning.getHeight() < sreWarningHeight) {
            return Completable.complete();
        }
        return Completable.fromAction(new CollapseSreWarningAction(this))
                .andThen(animateSreWarning(decelerateInterpolator, false));
    }

    public void setIndicatorState(AudioIndicatorView.Volume volume) {
        speechRecognitionBalloon.setAudioLevelListener(volume);
    }

    public void resetIndicator() {
        speechRecognitionBalloon.setAudioLevelListener(AudioIndicatorView.Volume.NORMAL);
    }

    /**
     * The cast is safe because animateSreHeight builds the animator with ofInt.
     */
    public void onSreHeightChanged(ValueAnimator valueAnimator) {
        setSreWarningViewHeight((Integer) valueAnimator.getAnimatedValue());
    }

    /**
     * The mirrored button is shown only if the main play button is currently visible.
     */
    public void showSpeechRecognition() {
        if (speechRecognitionBalloon != null) {
            speechRecognitionBalloon.setVisibility(VISIBLE);
            if (isPlaySoundButtonVisible()) {
                hiddenSoundPlayButtonView.ifPresent(MakeVisibleConsumer.INSTANCE);
            }
        }
    }

    /**
     * Boxes the constant 0 returned by applyBitmap.
     */
    public Integer applyBitmapAndBalloon(BalloonData balloonData, boolean useBalloon, Bitmap bitmap) {
        return Integer.valueOf(applyBitmap(bitmap, balloonData, useBalloon));
    }

    public void onPlaySoundClick(View view) {
        notifyPlaySoundClicked();
    }

    @Override
    public void showPlaySoundButton() {
        playSoundButton.setVisibility(VISIBLE);
    }

    public void onSkipClick(View v) {
        notifySkipClicked();
    }

    @Override
    public void showConfusers() {
        textConfusers.setVisibility(VISIBLE);
        zoomedActView.ifPresent(ShowConfusersNotifier.INSTANCE);
    }

    /**
     * It acts only when the balloon is down (translationY 0). It brings this view above its
     * siblings and slides the balloon up by its own height: a height of 120 gives -120.
     * HideBalloonAction runs after the slide completes. Together with showBalloon, translationY 0
     * serves as the "shown" flag.
     */
    public Completable hideBalloon() {
        if (balloonContainer.getTranslationY() != 0.0f) {
            return Completable.complete();
        }
        bringToFront();
        int translationY = -balloonContainer.getHeight();
        return animateTranslateY(balloonContainer, translationY, decelerateInterpolator)
                .doOnCompleted(new HideBalloonAction(this));
    }

    @Override
    public void showSkipButton() {
        skipButton.setVisibility(VISIBLE);
    }

    public void startIndicator() {
        speechRecognitionBalloon.setIndicatorRunning(true);
    }

    /**
     * Moves every pending range, in order, to the hidden queue, then fills all blanks with their
     * text.
     */
    @Override
    public void hideConfusers() {
        if (!confusersShown) {
            return;
        }
        confusersShown = false;
        while (pendingConfusers.size() > 0) {
            TextRange range = pendingConfusers.poll();
            hiddenConfusers.add(range);
        }
        textConfusers.fillAllBlanks();
    }

    /**
     * A strip already at full height completes at once. The text and visibility are set at call
     * time. Loud-input qualities map to LOUD, weak-signal qualities to QUIET, and any other to
     * NORMAL; that volume is handed to ShowSreWarningAction on subscription.
     */
    public Completable showSreWarning(int stringResourceId, InputQuality inputQuality) {
        if (sreWarning.getHeight() == sreWarningHeight) {
            return Completable.complete();
        }
        sreWarning.setText(stringResourceId);
        sreWarning.setVisibility(VISIBLE);
        AudioIndicatorView.Volume volume;
        switch (inputQuality) {
            case INPUT_TOO_LOUD:
            case BACKGROUND_NOISE_TOO_LOUD:
                volume = AudioIndicatorView.Volume.LOUD;
                break;
            case INPUT_TOO_QUIET:
            case POOR_AUDIO_SIGNAL:
            case NO_AUDIO_SIGNAL:
                volume = AudioIndicatorView.Volume.QUIET;
                break;
            default:
                volume = AudioIndicatorView.Volume.NORMAL;
                break;
        }
        return Completable.fromAction(new ShowSreWarningAction(this, volume))
                .andThen(animateSreWarning(decelerateInterpolator, true));
    }

    @Override
    public Completable prepareReveal() {
        return Completable.fromAction(new PrepareRevealAction(this));
    }

    /**
     * Expanding plays the 300 ms integer animator forward toward sreWarningHeight, and collapsing
     * plays the same animator in reverse. The update listener writes each value into the strip's
     * height, and the end listener is given the emitter.
     */
    public void animateSreHeight(TimeInterpolator timeInterpolator, boolean isExpanding, CompletableEmitter completableEmitter) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(sreWarningHeight);
        valueAnimator.setInterpolator(timeInterpolator);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new SreHeightUpdateListener(this));
        valueAnimator.addListener(new SreHeightListener(this, completableEmitter));
        if (isExpanding) {
            valueAnimator.start();
        } else {
            valueAnimator.reverse();
        }
    }

    /**
     * Makes the whole view the click target. disableTapToContinue removes the listener again.
     */
    @Override
    public void enableTapToContinue() {
        setOnClickListener(new TapToContinueListener(this));
    }

    @Override
    public void stopIndicator() {
        speechRecognitionBalloon.setIndicatorRunning(false);
    }

    /**
     * Passing true leaves the paused flag unchanged.
     */
    public void resetForNewAct() {
        restoreVisibility(true);
        enableTapToContinue();
    }

    @Override
    public int getAfterScaleHeightDifference(){
        return afterScaleHeight;
    }

    @Override
    public int getAfterScaleWidthDifference() {
        return afterScaleWidth;
    }

    /**
     * View width minus the image's horizontal padding: for example, 600 with 16 on each side gives
     * 568.
     */
    public int getImageWidth() {
        return getWidth() - (actImage.getPaddingLeft() + actImage.getPaddingRight());
    }

    @Override
    public int getViewHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getViewWidth() {
        return getMeasuredWidth();
    }

    @Override
    public void setSpeechText(Spannable string) {
        speechRecognitionBalloon.setRecognizedText(string);
    }

    @Override
    public Completable animateIn() {
        return Completable.defer(new AnimateInCallable(this));
    }

    void notifyPlaySoundClicked() {
        if (listener != null) {
            listener.onPlaySoundClicked();
        }
    }

    /**
     * Undoes restoreVisibility: the dimmed alphas, low elevation and a cleared paused flag, and
     * DisposeConsumer is applied to any tail view.
     */
    @Override
    public void resetToNormal() {
        setAlpha(0.8f);
        actImage.setAlpha(0.6f);
        contentHolder.ifPresent(DisposeConsumer.instance);
        elevateLow();
        paused = false;
    }

    void notifySkipClicked() {
        if (listener != null) {
            listener.onSkipClicked();
        }
    }

    /**
     * For example, hiding with pending [A, B] moves both to hidden and fills them. Restoring moves
     * [A, B] back to pending, queues a blank for each, and then calls clearToBlanks.
     */
    @Override
    public void restoreConfusers() {
        if (confusersShown) {
            return;
        }
        confusersShown = true;
        while (hiddenConfusers.size() > 0) {
            TextRange range = hiddenConfusers.poll();
            pendingConfusers.add(range);
            textConfusers.queueBlank(range.start, range.end);
        }
        textConfusers.clearToBlanks();
    }

    public void resetState() {
        resetToNormal();
        disableTapToContinue();
    }

    @Override
    public void showActImage() {
        actImage.setVisibility(VISIBLE);
        zoomedActView.ifPresent(ShowActImageNotifier.INSTANCE);
    }

    @Override
    public void hideTextConfusers() {
        textConfusers.setVisibility(INVISIBLE);
        zoomedActView.ifPresent(HideTextConfusersNotifier.INSTANCE);
    }

    @Override
    public Completable showWarning(int warningStringId, InputQuality sreWarning) {
        return Completable.defer(new ShowWarningCallable(this, warningStringId, sreWarning));
    }

    /**
     * Only a PathPlayerActModel carries an image URL. Any other BalloonData completes without
     * loading. The bitmap is fetched on the background scheduler and applied on the main
     * scheduler, because applying it changes views. The mapped 0 is dropped by toCompletable.
     */
    public Completable loadBaseResource(BalloonData balloonData, boolean useBalloon) {
        if (balloonData instanceof PathPlayerActModel) {
            PathPlayerActModel pathPlayerActModel = (PathPlayerActModel) balloonData;
            return baseResourceLoader.loadBitmap(pathPlayerActModel.imageUrl)
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .map(new ApplyBitmapFunc(this, balloonData, useBalloon))
                    .toCompletable();
        }
        return Completable.complete();
    }

    @Override
    public Completable fadeOutCorrect() {
        return fadeOutAfter(correctIndicator, 1000L, 0L);
    }

    /**
     * Merge subscribes to both at once, so the sound and the indicator animation run concurrently.
     * The result completes when both have completed.
     */
    @Override
    public Completable fadeCorrectThenSound() {
        return Completable.merge(deferredFadeIn(correctIndicator, 1000L), playIntro());
    }

    @Override
    public void hideActImage() {
        actImage.setVisibility(INVISIBLE);
        zoomedActView.ifPresent(HideActImageNotifier.INSTANCE);
    }

    /**
     * Removes the oldest pending range and fills the next blank. An empty queue does nothing. The
     * removed range is not moved to hiddenConfusers, so a later restoreConfusers does not bring it
     * back.
     */
    @Override
    public void clearPendingConfuser() {
        TextRange textRange = pendingConfusers.poll();
        if (textRange != null) {
            textConfusers.fillNextBlank();
        }
    }

    @Override
    public void hideSkipButton() {
        skipButton.setVisibility(GONE);
    }

    public void setActAnswerSoundsPlayer(AnswerSoundsPlayer answerSoundsPlayer) {
        actAnswerSoundsPlayer = answerSoundsPlayer;
    }

    public void setConfusersVisible(boolean isConfusersVisible) {
        if (isConfusersVisible) {
            restoreConfusers();
        } else {
            hideConfusers();
        }
    }

    /**
     * Passing null clears the mirrored button.
     */
    public void setHiddenSoundPlayButtonView(View view) {
        hiddenSoundPlayButtonView = Optional3.ofNullable(view);
    }

    public void setListener(ExerciseViewHooks.SimpleListener simpleListener) {
        listener = simpleListener;
    }

    /**
     * Run after each actual resize in resizeForBitmap. It is empty by default.
     */
    private Optional3<Action0> rescaleAction;

    public void setRescaleAction(Action0 action0) {
        rescaleAction = Optional3.ofNullable(action0);
    }

    public void setZoomedActView(ExerciseViewHooks.ExerciseView simpleView) {
        zoomedActView = Optional3.of(simpleView);
    }

    /**
     * Full opacity, high elevation and a visible tail view. The paused flag is set only when the
     * argument is false.
     */
    @Override
    public void restoreVisibility(boolean clearAudioLevel) {
        setAlpha(1.0f);
        actImage.setAlpha(1.0f);
        contentHolder.ifPresent(BalloonTailView::show);
        elevateHigh();
        if (!clearAudioLevel) {
            paused = true;
        }
    }

    /**
     * INVISIBLE keeps the button's layout space. The mirrored button is hidden too.
     */
    @Override
    public void hidePlaySoundButton() {
        playSoundButton.setVisibility(INVISIBLE);
        hiddenSoundPlayButtonView.ifPresent(HideViewConsumer.INSTANCE);
    }

    @Override
    public Completable prepareDismiss() {
        return Completable.defer(new PrepareDismissCallable(this));
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public Completable prepareEntrance() {
        return Completable.defer(new PrepareEntranceCallable(this));
    }

    @Override
    public void disableTapToContinue() {
        setOnClickListener(null);
    }

    /**
     * Each call adds another child to the tail container, but only the latest view is kept for
     * show and dispose.
     */
    public void setContent(BalloonTailView contentView) {
        contentHolder = Optional3.of(contentView);
        tailContainer.addView(contentView);
    }

    /**
     * Runs in order: the incorrect indicator sequence over 600 ms, then the outro sound.
     */
    @Override
    public Completable fadeIncorrectThenSound() {
        return fadeInSequence(incorrectIndicator, 600L).concatWith(playOutro());
    }

    @Override
    public void setSpeechPercentage(int percentage) {
        speechRecognitionBalloon.setPercentage(percentage);
    }
}
