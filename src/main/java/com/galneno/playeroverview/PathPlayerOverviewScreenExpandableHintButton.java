/*
 * Expandable score-hint chip. Tapping the bulb widens the chip to fit its text and close button
 * while fading its background in, and tapping close shrinks it and fades it back. Each transition
 * is a set of merged Completables that also publishes the new expanded state on a subject exposed
 * through expandedChanges. The expanded and enabled flags gate both taps. injectDependencies must
 * run before a collapse, because collapseHint reads margins from the injected resource provider.
 */
package com.galneno.playeroverview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import rosetta.PlayerOverviewInjectorProvider;
import rosetta.ViewAnimations;

import com.galneno.core.utils.ResourceProvider;

import rx.Completable;
import rx.Observable;
import rx.subjects.PublishSubject;

public final class PathPlayerOverviewScreenExpandableHintButton extends LinearLayout {

    /**
     * Injected through injectDependencies; collapseHint dereferences it.
     */
    @Inject ResourceProvider resourceUtils;

    TextView hintText;
    View closeButton;

    private ViewGroup hintButtonRoot;
    private ImageView bulbIcon;
    /**
     * Kept in step with setEnabled; the click handlers check this copy.
     */
    private boolean enabled;

    /**
     * Hot subject, so a subscriber only sees states emitted after it subscribes.
     */
    private PublishSubject<Boolean> expandedSubject;
    /**
     * Set inside the expand and collapse emitters when the animation starts, not when it ends.
     */
    private boolean expanded;

    public PathPlayerOverviewScreenExpandableHintButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.expanded = false;
        this.enabled = true;
        this.expandedSubject = PublishSubject.create();

        initViews(context);
    }

    /**
     * Swaps the bulb drawable through ViewAnimations.delayAction with 200: gray when expanding,
     * white when collapsing.
     */
    private Completable animateBulb(boolean expanding) {
        return ViewAnimations.delayAction(200, () -> bulbIcon.setImageResource(expanding ?
                                                                               R.drawable.ic_bulb_gray :
                                                                               R.drawable.ic_bulb_white));
    }

    private Completable collapseHint() {
        return Completable.fromEmitter(completableEmitter -> {
            // The target width drops the text, the close button and two margins. Example: root
            // 400, text 250, close 40, margins 12 and 4 gives 400 - 250 - 40 - 16 = 94.
            int padding = (int) (resourceUtils.getDimensionPixelSize(R.dimen.small_margin) +
                                 resourceUtils.getDimensionPixelSize(R.dimen.smallest_margin));
            int scaleWidth = hintButtonRoot.getWidth() - hintText.getWidth() -
                             closeButton.getWidth() - padding;

            ValueAnimator changeWidth = ValueAnimator.ofInt(hintButtonRoot.getWidth(), scaleWidth);
            changeWidth.setDuration(400);
            // Only the width animator carries the completing listener, so the Completable ends
            // through HidingAnimatorListener on that animator.
            changeWidth.addListener(new HidingAnimatorListener(this, completableEmitter));
            changeWidth.addUpdateListener(animation -> {
                hintButtonRoot.getLayoutParams().width = (int) changeWidth.getAnimatedValue();
                hintButtonRoot.requestLayout();
            });

            // Background alpha goes from 255 to 51, the same resting alpha that initViews sets.
            ValueAnimator changeAlpha = ValueAnimator.ofInt(255, 51);
            changeAlpha.setDuration(400);
            changeAlpha.addUpdateListener(animation -> hintButtonRoot.getBackground().setAlpha(
                    (int) changeAlpha.getAnimatedValue()));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(changeAlpha, changeWidth);

            animatorSet.start();

            // The flag flips as soon as the animation starts, so a second close tap during the
            // animation is ignored.
            expanded = false;
        });
    }

    private Completable expandHint() {
        return Completable.fromEmitter(completableEmitter -> {
            // The views are made visible first so that the measure below includes them.
            closeButton.setVisibility(VISIBLE);
            hintText.setVisibility(VISIBLE);
            int initialWidth = hintButtonRoot.getWidth();

            // An unspecified width lets the root report its natural width with the text shown,
            // while the height stays fixed at the current height.
            int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec = MeasureSpec.makeMeasureSpec(hintButtonRoot.getHeight(),
                                                         MeasureSpec.EXACTLY);
            hintButtonRoot.measure(widthSpec, heightSpec);

            ValueAnimator changeWidth = ValueAnimator.ofInt(initialWidth,
                                                            hintButtonRoot.getMeasuredWidth());
            changeWidth.setDuration(400);
            changeWidth.addUpdateListener(animation -> {
                hintButtonRoot.getLayoutParams().width = (int) changeWidth.getAnimatedValue();
                hintButtonRoot.requestLayout();
            });

            ValueAnimator changeAlpha = ValueAnimator.ofInt(51, 255);
            changeAlpha.setDuration(400);
            changeAlpha.addUpdateListener(animation -> hintButtonRoot.getBackground().setAlpha(
                    (int) changeAlpha.getAnimatedValue()));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(changeAlpha, changeWidth);
            // Here the whole set carries the listener, so completion waits for both animators.
            animatorSet.addListener(new CompletingAnimatorListener(this, completableEmitter));
            animatorSet.start();

            expanded = true;
        });
    }

    private void initViews(Context context) {
        inflate(context, R.layout.score_hint_expandable_button, this);
        hintText = (TextView) findViewById(R.id.score_hint_text);
        hintButtonRoot = (ViewGroup) findViewById(R.id.score_hint_button_root);
        closeButton = findViewById(R.id.score_hint_close_button);
        bulbIcon = (ImageView) findViewById(R.id.bulb_icon);

        setClickListeners();
        // Starts at the collapsed background alpha, 51 of 255.
        hintButtonRoot.getBackground().setAlpha(51);
    }

    /**
     * Deferred: nothing is emitted until the merged Completable is subscribed.
     */
    private Completable emitExpandedState(boolean expanded) {
        return Completable.fromAction(() -> expandedSubject.onNext(expanded));
    }

    private void setClickListeners() {
        ViewGroup bulbButton = (ViewGroup) findViewById(R.id.bulb_container);
        bulbButton.setOnClickListener(view -> onBulbClicked());

        // This local variable shadows the closeButton field but looks up the same id.
        ImageView closeButton = (ImageView) findViewById(R.id.score_hint_close_button);
        closeButton.setOnClickListener(view -> onCloseClicked());
    }

    /**
     * Jumps to the expanded look without animating and without emitting on expandedChanges; the
     * root width is left to normal layout.
     */
    public void showExpandedImmediately() {
        closeButton.setVisibility(VISIBLE);
        hintText.setVisibility(VISIBLE);
        hintButtonRoot.getBackground().setAlpha(255);
        bulbIcon.setImageResource(R.drawable.ic_bulb_gray);

        expanded = true;
    }

    public void injectDependencies(AppCompatActivity activity) {
        ((PlayerOverviewInjectorProvider) activity.getApplicationContext()).createPlayerOverviewActivityInjector(activity)
                                                              .injectHintButton(this);
    }

    /**
     * Stores the flag locally too, so taps are ignored while the chip is disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(enabled);
    }

    void onBulbClicked() {
        // Expanding needs the chip collapsed and enabled. Closing needs it expanded and enabled.
        if (!expanded && enabled) {
            // The merged Completable is subscribed and the subscription is not kept, so it cannot
            // be cancelled from here.
            ViewAnimations.mergeCompletables(emitExpandedState(true), expandHint(), animateBulb(true))
                    .subscribe();
        }
    }

    /**
     * Returns the subject typed as Observable, so callers cannot push values into it.
     */
    public Observable<Boolean> expandedChanges() {
        return expandedSubject;
    }

    void onCloseClicked() {
        if (expanded && enabled) {
            ViewAnimations.mergeCompletables(emitExpandedState(false), collapseHint(), animateBulb(false))
                    .subscribe();
        }
    }
}
