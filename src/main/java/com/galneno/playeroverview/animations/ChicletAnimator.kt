/*
 * Drives the chiclet animations of a lesson container: entering, hiding and re-showing its
 * children, switching speech chiclets between enabled and disabled looks, and popping in their
 * microphone icons. Each public method returns an RxJava Completable that does its work when
 * subscribed, mostly by handing views, timings and offsets to ViewAnimations or
 * ViewAnimationBuilder. Per-child work is fanned out with Observable.range or Observable.from plus
 * flatMap. An AtomicInteger created per call hands out stagger slots only to children whose index
 * is in the visible set, so children outside it never push later delays back. Scrolling is
 * switched through a Completable so it can be ordered after animations.
 */
package com.galneno.playeroverview.animations

import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import com.galneno.coreui.view.SwitchableHorizontalScrollView
import com.galneno.playeroverview.PathPlayerOverviewLessonView
import java.util.concurrent.atomic.AtomicInteger
import rosetta.ViewAnimationBuilder
import rosetta.ViewAnimations
import rx.Completable
import rx.Observable

private const val ENTER_CHICLETS_ANIMATION_DURATION = 250
private const val ENTER_CHICLET_INITIAL_DELAY = 350
private const val ENTER_CHICLET_DELAY = 40
private const val CHICLET_TRANSLATION_DURATION = 200
private const val CHICLET_TRANSLATION_Y = 150
private const val CHICLET_TRANSLATION_INITIAL_DELAY = 0
private const val CHICLET_TOGGLE_ANIMATION_DURATION = 250
/**
 * Target alphas used when speech chiclets are disabled or enabled.
 */
private const val CHICLET_DISABLED_ALPHA = 0.6f
private const val CHICLET_ENABLED_ALPHA = 1.0f
private const val MICROPHONE_ICON_SCALE_DURATION = 300
private const val MICROPHONE_ICON_INITIAL_DELAY = 100
private const val MICROPHONE_ICON_SCALE_DELAY = 50
private const val MICROPHONE_ICON_SCALE_FACTOR = 0.8f
private const val SCALE_OVERSHOOT_INTERPOLATOR_TENSION = 3.0f

class ChicletAnimator(
    private val lessonContainer: ViewGroup,
    private val lessonScrollView: SwitchableHorizontalScrollView,
    private val chicletAnimationTranslation: Int
) {

    /**
     * Hands the visible child indices, entry duration, initial delay and per-child delay to
     * ViewAnimations, with a starting offset of minus chicletAnimationTranslation and an end of 0.
     */
    fun enterVisibleChiclets(visibleChiclets: Set<Int>): Completable {
        return ViewAnimations.animateChildrenSelective(
            lessonContainer,
            visibleChiclets,
            ENTER_CHICLETS_ANIMATION_DURATION,
            ENTER_CHICLET_INITIAL_DELAY,
            ENTER_CHICLET_DELAY,
            -chicletAnimationTranslation,
            0
        )
    }

    /**
     * flatMap subscribes to every child's hide animation, and toCompletable completes once all of
     * them complete or errors as soon as one fails; with no children the range is empty and it
     * completes at once.
     */
    fun hideAllChiclets(): Completable =
        Observable.range(0, lessonContainer.childCount)
            .flatMap { childPosition -> hideChicletAt(childPosition) }
            .toCompletable()

    fun showChiclets(visibleChiclets: Set<Int>): Completable {
        // One counter shared by all children of this call, so each visible child takes the next
        // stagger slot in child order.
        val delayIndexCounter = AtomicInteger(0)
        return Observable.range(0, lessonContainer.childCount)
            .flatMap { childPosition -> enterChicletWithoutFadeIn(visibleChiclets, delayIndexCounter, childPosition) }
            .toCompletable()
            .andThen(toggleChicletScrollingEnabled(true))
    }

    fun animateSpeechMode(
        visibleChiclets: Set<Int>,
        isSpeechEnabled: Boolean,
        speechChiclets: List<View>,
        speechChicletsIndices: List<Int>
    ): Completable {
        return ViewAnimations.mergeCompletables(
            uncompressAndShowMicrophoneIcons(visibleChiclets, speechChicletsIndices),
            updateSpeechChiclets(isSpeechEnabled, speechChiclets)
        )
    }

    /**
     * Moves every given view by the same dX and dY offsets.
     */
    fun compressViews(dX: Float, dY: Float, microphoneIcons: List<View>): Completable {
        return ViewAnimations.shiftEachView(microphoneIcons, dX, dY)
    }

    fun disableSpeechChiclets(speechChiclets: List<View>): Completable {
        // The enabled flag is set before the alpha animates to CHICLET_DISABLED_ALPHA over
        // CHICLET_TOGGLE_ANIMATION_DURATION.
        return ViewAnimations.setEnabledForAll(speechChiclets, false)
                .andThen(
                    ViewAnimations.animateListSequence(
                        speechChiclets,
                        CHICLET_DISABLED_ALPHA,
                        CHICLET_TOGGLE_ANIMATION_DURATION,
                        0,
                        false
                    )
                )
    }

    fun enableSpeechChiclets(speechChiclets: List<View>): Completable {
        // Mirror of disableSpeechChiclets: enable first, then animate alpha back to
        // CHICLET_ENABLED_ALPHA.
        return ViewAnimations.setEnabledForAll(speechChiclets, true)
                .andThen(
                    ViewAnimations.animateListSequence(
                        speechChiclets,
                        CHICLET_ENABLED_ALPHA,
                        CHICLET_TOGGLE_ANIMATION_DURATION,
                        0,
                        false
                    )
                )
    }

    private fun hideChicletAt(childPosition: Int): Observable<Any> =
        ViewAnimations.hideView(lessonContainer.getChildAt(childPosition))
            .toObservable<Any>()

    private fun enterChicletWithoutFadeIn(
        visibleChiclets: Set<Int>,
        delayIndexCounter: AtomicInteger,
        childPosition: Int
    ): Observable<Any> {

        // Example: five children with visible set {2, 3}; range emits in order, so child 2 gets
        // slot 0 (delay 0), child 3 gets slot 1 (delay 35), and children 0, 1 and 4 get delay 0
        // without using a slot.
        val shouldAnimateScreen = visibleChiclets.contains(childPosition)
        val delaySequenace = if (shouldAnimateScreen) delayIndexCounter.getAndIncrement() * 35 else 0
        val delay = CHICLET_TRANSLATION_INITIAL_DELAY + delaySequenace

        // Every child is moved, visible or not, from offsets 0 and -CHICLET_TRANSLATION_Y back to
        // its original position; only the delay differs between them.
        return ViewAnimations.moveToOriginalPosition(
            lessonContainer.getChildAt(childPosition),
            CHICLET_TRANSLATION_DURATION,
            0,
            -CHICLET_TRANSLATION_Y,
            delay,
            false
        ).toObservable<Any>()
    }

    private fun applyScrollingEnabled(isEnabled: Boolean) {
        lessonScrollView.setScrollEnabled(isEnabled)
    }

    private fun updateSpeechChiclets(
        isSpeechChallenge: Boolean,
        speechIndicatorViewList: List<View>
    ): Completable {
        // true maps to the enable animation, false to the disable animation, on the same list of
        // views.
        return if (isSpeechChallenge) {
            enableSpeechChiclets(speechIndicatorViewList)
        } else
            disableSpeechChiclets(speechIndicatorViewList)
    }

    private fun uncompressAndShowMicrophoneIcons(
        visibleItems: Set<Int>,
        speechStepsIndices: List<Int>
    ): Completable {
        // Counts only visible speech chiclets, so the stagger between icons ignores those outside
        // the visible set.
        val delayCounter = AtomicInteger(0)
        return Observable.from(speechStepsIndices)
            .flatMap { speechChicletIndex -> scaleAndFadeInSpeechIcon(visibleItems, delayCounter, speechChicletIndex) }
            .toCompletable()
    }

    private fun scaleAndFadeInSpeechIcon(
        visibleItems: Set<Int>,
        delayCounter: AtomicInteger,
        speechChicletIndex: Int
    ): Observable<Any> {
        // Example: indices [1, 4, 6] with visible set {4, 6}: icon 1 gets duration 0 and delay
        // 100, icon 4 duration 300 and delay 100, icon 6 duration 300 and delay 150.
        val isItemVisible = visibleItems.contains(speechChicletIndex)
        val duration = if (isItemVisible) MICROPHONE_ICON_SCALE_DURATION else 0
        val delaySequence = if (isItemVisible) delayCounter.getAndIncrement() * MICROPHONE_ICON_SCALE_DELAY else 0
        val expansionDelay = MICROPHONE_ICON_INITIAL_DELAY + delaySequence

        val animation = scale(
            getMicrophoneIconAtPosition(speechChicletIndex),
            duration,
            expansionDelay,
            MICROPHONE_ICON_SCALE_FACTOR,
            MICROPHONE_ICON_SCALE_FACTOR,
            OvershootInterpolator(SCALE_OVERSHOOT_INTERPOLATOR_TENSION)
        )
        // The fade-in is added to the same builder as the scale, before it is built.
        animation.fadeIn()
        return animation.buildWithFlag(false).toObservable<Any>()
    }

    private fun getMicrophoneIconAtPosition(position: Int): View {
        // Fails if position is out of range, since getChildAt then returns null, or if the child
        // there is not a PathPlayerOverviewLessonView.
        val lessonView = lessonContainer.getChildAt(position) as PathPlayerOverviewLessonView
        return lessonView.speechIndicatorIcon
    }

    private fun scale(
        view: View,
        duration: Int,
        delay: Int,
        dX: Float,
        dY: Float,
        interpolator: Interpolator
    ): ViewAnimationBuilder {
        // dX and dY are passed on as the scale factors; here both are
        // MICROPHONE_ICON_SCALE_FACTOR.
        val animation = ViewAnimationBuilder.animateWithInterpolatorAndDelay(view, duration, delay, interpolator)
        animation.scale(dX, dY)
        return animation
    }

    fun toggleChicletScrollingEnabled(isEnabled: Boolean): Completable {
        // fromAction is lazy: the scroll flag changes only when the returned Completable is
        // subscribed, which is what lets showChiclets order it after its animations.
        return Completable.fromAction { applyScrollingEnabled(isEnabled) }
    }

}
