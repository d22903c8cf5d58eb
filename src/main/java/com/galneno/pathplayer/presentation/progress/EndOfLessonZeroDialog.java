/*
 * Shows a full-screen dialog after lesson zero. A Lottie background plays, and part way through a
 * staged animation brings in the texts, image and button area, after which both buttons are
 * enabled. start() needs the bound views and a non-null getDialog(); showFinalState() instead
 * jumps straight to the finished layout. Button taps go to EndOfLessonZeroPresenter, and pause and
 * resume drive presenterBinder alongside the animation. animationSubscription holds the only Rx
 * work, and each new reveal or final-state jump cancels it first.
 */
package com.galneno.pathplayer.presentation.progress;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;

import javax.inject.Inject;

import rosetta.BaseFragment2;
import rosetta.FragmentComponent;
import rosetta.Optional3;
import rosetta.ViewAnimations;

import rx.Completable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class EndOfLessonZeroDialog extends BaseFragment2 implements BaseView {

    public static final String TAG = EndOfLessonZeroDialog.class.getSimpleName();

    /**
     * An optional hook that onResume calls when presenterBinder is active; it is set through
     * setDismissCallback.
     */
    public interface DismissCallback {
        void onDismissed();
    }

    @Inject EndOfLessonZeroPresenter presenter3;
    @Inject ResourceProvider stringProvider;
    /**
     * Owns the presenter's attachment: it is bound in onViewCreated, paused in onPause and resumed
     * in onResume.
     */
    private final rosetta.PresenterBinder presenterBinder = new rosetta.PresenterBinder();

    @BindView(R.id.animation_background_view) LottieAnimationView lottieBackgroundAnimationView;
    @BindView(R.id.mastered_text) TextView masteredText;
    @BindView(R.id.congratulations_text_primary) TextView primaryCongratulationsText;
    @BindView(R.id.congratulations_text_secondary) TextView secondaryCongratulationsText;
    @BindView(R.id.bottom_items_container) ViewGroup bottomItemsContainer;
    @BindView(R.id.lesson_zero_graphic) ImageView lessonZeroImage;

    @BindView(R.id.continue_learning_button) View continueLearningButton;
    @BindView(R.id.back_button) View goToHomeButton;

    @BindDimen(R.dimen.end_of_lesson_zero_item_vertical_transition) int itemTranslation;

    /**
     * Set once a reveal or the final state begins, so the per-frame update listener triggers
     * showCongratulations only once. stopAnimation clears it.
     */
    private boolean congratsShown = false;

    /**
     * Starts already unsubscribed, so unsubscribe() calls before the first reveal are no-ops and
     * no null check is needed.
     */
    private Subscription animationSubscription = Subscriptions.unsubscribed();

    private Optional3<DismissCallback> dismissCallback = Optional3.empty();

    @Override
    protected void injectPresenter(FragmentComponent pathPlayerComponent) {
        pathPlayerComponent.inject(this);
    }

    public static EndOfLessonZeroDialog newInstance() {
        return new EndOfLessonZeroDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment styles take effect only if set before the dialog is created, which is why
        // this happens in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself. ButterKnife.bind then fills the @BindView fields and click handlers through
        // EndOfLessonZeroDialog_ViewBinding.
        View view = inflater.inflate(R.layout.path_player_end_of_lesson_zero_dialog,
                container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupAnimation();
        attachPresenter();
    }

    private void setupAnimation() {
        lottieBackgroundAnimationView.setAnimation(R.raw.lesson_zero_animation);
        lottieBackgroundAnimationView.setRenderMode(RenderMode.HARDWARE);
    }

    private void attachPresenter() {
        presenterBinder.bind(presenter3);
    }

    @Override
    public void onPause() {
        // The Lottie playback and the presenter are stopped only when presenterBinder reports it
        // is active.
        if (presenterBinder.isActive()) {
            stopAnimation();
            presenterBinder.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterBinder.resume();

        if (presenterBinder.isActive()) {
            // Runs on every resume while the binder is active, because the callback is kept after
            // it is called.
            dismissCallback.ifPresent(DismissCallback::onDismissed);
        }
    }

    @Override
    public void onDestroyView() {
        // The reveal runs on through a pause, so it is stopped only with the views it animates.
        animationSubscription.unsubscribe();
        super.onDestroyView();
    }


    @OnClick(R.id.continue_learning_button)
    void onContinueLearning() {
        presenter3.continueLearning();
    }

    @OnClick(R.id.back_button)
    void onBack() {
        presenter3.goBack();
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = Optional3.of(dismissCallback);
    }

    private void showCongratulations() {
        congratsShown = true;

        // Cancels any reveal still running, so two reveals never animate the same views at once.
        animationSubscription.unsubscribe();

        // defer builds the ViewAnimations chain only at subscription. masteredText runs
        // restorePosition and then translateBy; after both, the other four views' restorePosition
        // steps are passed together to mergeCompletables. Completion enables the buttons, while an
        // error is only printed and the buttons are left as they were.
        animationSubscription = Completable.defer(() ->
            ViewAnimations.restorePosition(masteredText, 300, 0, -itemTranslation,
                    0)
                    .andThen(ViewAnimations.translateBy(masteredText, 300, 0,
                            itemTranslation,
                            700))
                    .andThen(ViewAnimations.mergeCompletables(
                            ViewAnimations.restorePosition(primaryCongratulationsText, 300, 0,
                                    -itemTranslation, 550),
                            ViewAnimations.restorePosition(secondaryCongratulationsText, 300, 0,
                                    -itemTranslation, 650),
                            ViewAnimations.restorePosition(bottomItemsContainer, 300, 0,
                                    -itemTranslation, 850),
                            ViewAnimations.restorePosition(lessonZeroImage, 300, 0,
                                    -itemTranslation, 850)))
        ).subscribe(
                () -> {
                    setButtonsEnabled(true);
                },
                this::onError
        );
    }

    private void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void prepareInitialState() {
        // getWindow() may be null, so the transparent background is applied only when a window
        // exists; getDialog() itself must be non-null here.
        Optional3.ofNullable(getDialog().getWindow())
                .ifPresent(w -> w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));

        updateSecondaryText();

        // Every reveal target starts invisible and the buttons start disabled until the reveal
        // completes.
        masteredText.setAlpha(0f);
        primaryCongratulationsText.setAlpha(0f);
        secondaryCongratulationsText.setAlpha(0f);
        bottomItemsContainer.setAlpha(0f);
        lessonZeroImage.setAlpha(0f);
        setButtonsEnabled(false);
    }

    private void updateSecondaryText() {
        secondaryCongratulationsText.setText(
                stringProvider.getFormattedString(
                        R.string.lesson_zero_secondary_congratulations,
                        16
                )
        );
    }

    public void showFinalState() {
        // Setting the flag first stops the update listener from starting a reveal afterwards.
        congratsShown = true;
        hideMasteredText();

        animationSubscription.unsubscribe();

        primaryCongratulationsText.setAlpha(1f);
        secondaryCongratulationsText.setAlpha(1f);
        bottomItemsContainer.setAlpha(1f);
        lessonZeroImage.setAlpha(1f);
        lottieBackgroundAnimationView.setProgress(1f);
        setButtonsEnabled(true);
        updateSecondaryText();
    }

    private void playBackgroundAnimation() {
        // Reveal the texts once the background animation has played for 600 ms.
        lottieBackgroundAnimationView.addAnimatorUpdateListener(animationValue -> {
            // Elapsed time is duration times animated fraction, truncated to long: a 2000 ms
            // animation at fraction 0.3 gives 600 and triggers, while 0.29 gives 580 and waits.
            // The listener runs on every frame, so congratsShown limits it to one call.
            if ((long) (animationValue.getDuration() * animationValue.getAnimatedFraction())
                    >= 600L
                    && !congratsShown) {
                showCongratulations();
            }
        });

        lottieBackgroundAnimationView.playAnimation();
    }

    public void start() {
        prepareInitialState();
        playBackgroundAnimation();
    }

    private void stopAnimation() {
        lottieBackgroundAnimationView.cancelAnimation();
        lottieBackgroundAnimationView.removeAllAnimatorListeners();
        // With the flag cleared, the 600 ms check may call showCongratulations again if the
        // background plays again.
        congratsShown = false;
    }

    private void hideMasteredText() {
        masteredText.setAlpha(0f);
    }

    private void setButtonsEnabled(boolean enabled) {
        continueLearningButton.setEnabled(enabled);
        goToHomeButton.setEnabled(enabled);
    }

}
