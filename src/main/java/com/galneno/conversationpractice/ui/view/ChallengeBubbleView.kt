/*
 * A FrameLayout that draws one speech-challenge bubble: it inflates a dark bubble layout, and
 * bindViewModel sends the view model's state to one of eight show methods. Each show method
 * combines small helpers that set the stroke color, padding and margins, opacity, the visibility
 * of the play button, result icon and two indicators, and the phrase on the underline container.
 * showResult is copied from isSreEnabled at the start of every bind, and the show methods read it
 * to pick layout variants and indicator visibility. resourceUtils must be injected through
 * injectDependencies before a correct or incorrect result is bound, because those icons are loaded
 * through it.
 */
package com.galneno.conversationpractice.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galneno.core.utils.ResourceProvider
import com.galneno.coreui.view.AudioIndicatorView
import javax.inject.Inject
import rosetta.ArrayResources
import rosetta.ChallengeBubbleViewModel
import rosetta.ColorResources
import rosetta.ConversationPracticeInjectorFactory
import rosetta.DimenResources
import rosetta.DrawableResources
import rosetta.LayoutResources
import rosetta.ViewIds

class ChallengeBubbleView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Read only by showCorrectIcon and showIncorrectIcon; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resourceUtils: ResourceProvider

    /**
     * Set from isSreEnabled in every bind. When false, the focused layout uses the disabled end
     * padding and margin, and the score and listening indicators stay hidden.
     */
    private var showResult = false

    /**
     * Colors are resolved lazily on first use, once the view has a context. Blue marks focused
     * states, green a correct result and red an incorrect one.
     */
    private val transparentColor by lazy { ContextCompat.getColor(context, android.R.color.transparent) }
    private val blueColor by lazy { ContextCompat.getColor(context, ColorResources.focused_answered_stroke_color) }
    private val greenColor by lazy { ContextCompat.getColor(context, ColorResources.correctly_answered_stroke_color) }
    private val redColor by lazy { ContextCompat.getColor(context, ColorResources.incorrectly_answered_stroke_color) }

    /**
     * Width passed to every setStroke call.
     */
    private val strokeSize by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_stroke_width) }
    private val bubbleUnfocusedPaddingStart: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_unfocused_padding_start) }
    private val bubbleUnfocusedVerticalPadding: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_unfocused_vertical_padding) }
    private val bubbleFocusedHorizontalPadding: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_focused_horizontal_padding) }
    private val bubbleFocusedVerticalPadding: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_focused_vertical_padding) }
    private val bubbleFocusedPaddingEnd: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_focused_padding_end) }
    private val bubbleUnfocusedPaddingEnd: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_unfocused_padding_end) }
    /**
     * Used only by applyUnfocusedLayout, as the start margin and as the end margin when not
     * disabled.
     */
    private val bubbleFocusedHorizontalMargin: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_horizontal_margin) }
    private val playButtonFocusedEndMargin: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_focused_play_button_margin_end) }
    private val playButtonUnfocusedEndMargin: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_unfocused_play_button_margin_end) }
    private val bubbleUnfocusedDisabledMarginEnd: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_unfocused_disabled_margin_end) }
    private val bubbleUnfocusedDisabledPaddingEnd: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_unfocused_disabled_padding_end) }
    private val bubbleFocusedDisabledMarginEnd: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_focused_disabled_margin_end) }
    private val bubbleFocusedDisabledPaddingEnd: Int by lazy { resources.getDimensionPixelSize(DimenResources.sre_enabled_bubble_focused_disabled_padding_end) }

    init {
        // Adds the layout's views as children of this view, so the findViewById calls below search
        // that inflated tree.
        inflate(context, LayoutResources.conversation_practice_dark_bubble, this)
        (findViewById<AudioIndicatorView>(ViewIds.sreListeningIndicator).background as AnimationDrawable).start()
    }

    private fun applyMargins(view: View, start: Int, end: Int) {
        // When the view's layout params are not MarginLayoutParams, the call does nothing. Top and
        // bottom margins are always reset to 0.
        if (view.layoutParams is MarginLayoutParams) {
            (view.layoutParams as MarginLayoutParams).setMargins(start, 0, end, 0)
            // Changing the params object in place does not trigger a new layout, so one is
            // requested explicitly.
            view.requestLayout()
        }
    }

    /**
     * The application context must implement ConversationPracticeInjectorFactory, or this cast
     * throws ClassCastException.
     */
    fun injectDependencies(activity: AppCompatActivity) {
        (activity.applicationContext as ConversationPracticeInjectorFactory).createComponent(activity).injectChallengeBubble(this)
    }

    fun bindViewModel(viewModel: ChallengeBubbleViewModel) {
        // Assigned before the state dispatch because every show method reads showResult.
        this.showResult = viewModel.isSreEnabled
        viewModel.apply {
            when (state) {
                ChallengeBubbleViewModel.ChallengeBubbleState.DISABLED_TRANSPARENT ->
                    showDisabledTransparent(this)
                ChallengeBubbleViewModel.ChallengeBubbleState.INACTIVE_TRANSPARENT ->
                    showInactiveTransparent(this)
                ChallengeBubbleViewModel.ChallengeBubbleState.PLAYABLE ->
                    showPlayable(this)
                ChallengeBubbleViewModel.ChallengeBubbleState.RECORDING ->
                    showRecording(this)
                ChallengeBubbleViewModel.ChallengeBubbleState.LISTENING ->
                    showListening(this)
                ChallengeBubbleViewModel.ChallengeBubbleState.INCORRECT_RESULT ->
                    showIncorrectResult(this)
                ChallengeBubbleViewModel.ChallengeBubbleState.CORRECT_RESULT ->
                    showCorrectResult(this)
                ChallengeBubbleViewModel.ChallengeBubbleState.UNFOCUSED_BLUE ->
                    showUnfocusedBlue(this)
            }
        }
    }

    /**
     * Differs from showInactiveTransparent only in opacity: 1.0 here, 0.2 there. Both use the
     * unfocused layout with the non-disabled paddings.
     */
    private fun showDisabledTransparent(viewModel: ChallengeBubbleViewModel) {
        viewModel.apply {
            bindUnderlineText(this)
            setStrokeColor(transparentColor)
            hideIndicators()
            hideResultIcon()
            showPlayButton()
            makeOpaque()
            applyUnfocusedLayout(false)
        }
    }

    private fun showInactiveTransparent(viewModel: ChallengeBubbleViewModel) {
        viewModel.apply {
            bindUnderlineText(this)
            setStrokeColor(transparentColor)
            hideIndicators()
            hideResultIcon()
            showPlayButton()
            makeTranslucent()
            applyUnfocusedLayout(false)
        }
    }

    /**
     * With showResult false, the focused layout takes its disabled end spacing and the indicators
     * are hidden. With it true, the indicators keep whatever visibility the previous bind left.
     */
    private fun showPlayable(viewModel: ChallengeBubbleViewModel) {
        makeOpaque()
        setStrokeColor(blueColor)
        applyFocusedLayout(!showResult)
        viewModel.apply {
            bindUnderlineText(this)
            hideResultIcon()
            if (!showResult) {
                hideIndicators()
            }
            findViewById<ImageView>(ViewIds.playSoundButton).visibility = VISIBLE
            findViewById<ImageView>(ViewIds.playSoundButton).isClickable = true
        }
    }

    private fun showRecording(viewModel: ChallengeBubbleViewModel) {
        makeOpaque()
        setStrokeColor(blueColor)
        applyFocusedLayout(!showResult)
        findViewById<ImageView>(ViewIds.sreResultIndicator).visibility = INVISIBLE
        // The animated listening indicator appears only when showResult is true.
        findViewById<AudioIndicatorView>(ViewIds.sreListeningIndicator).visibility = if (showResult) VISIBLE else INVISIBLE
        findViewById<ImageView>(ViewIds.playSoundButton).visibility = INVISIBLE
        findViewById<ImageView>(ViewIds.playSoundButton).isClickable = false
        findViewById<ImageView>(ViewIds.resultIcon).visibility = INVISIBLE
        updateUnderlineState(viewModel, true)
    }

    /**
     * Leaves the play button and result icon untouched, so they keep the state set by the previous
     * bind.
     */
    private fun showListening(viewModel: ChallengeBubbleViewModel) {
        makeOpaque()
        setStrokeColor(blueColor)
        applyFocusedLayout(!showResult)
        viewModel.apply {
            updateUnderlineState(this, true)
            if (!showResult) {
                hideIndicators()
            }
        }
    }

    /**
     * Indicators are hidden first. When showResult is true, the score icon is set and the score
     * indicator is shown again while the listening indicator stays hidden.
     */
    private fun showIncorrectResult(viewModel: ChallengeBubbleViewModel) {
        hideIndicators()
        makeOpaque()
        setStrokeColor(redColor)
        applyFocusedLayout(!showResult)
        viewModel.apply {
            // Passes false here, while showCorrectResult passes true, so the two result states
            // give setPhrase different last arguments, 1 and 0.
            updateUnderlineState(this, false)
            showIncorrectIcon()
            hidePlayButton()
            if (showResult) {
                // With progress 5, index 5 of speech_score_indicator is shown. Out-of-range
                // progress leaves the previous image visible.
                setProgress(viewModel.progress)
                findViewById<ImageView>(ViewIds.sreResultIndicator).visibility =
                    VISIBLE
                findViewById<AudioIndicatorView>(ViewIds.sreListeningIndicator).visibility =
                    INVISIBLE
            }
        }
    }

    /**
     * Same sequence as showIncorrectResult, but with a green stroke, the correct icon and
     * interactive underline state.
     */
    private fun showCorrectResult(viewModel: ChallengeBubbleViewModel) {
        hideIndicators()
        makeOpaque()
        setStrokeColor(greenColor)
        applyFocusedLayout(!showResult)
        viewModel.apply {
            updateUnderlineState(this, true)
            showCorrectIcon()
            hidePlayButton()
            if (showResult) {
                setProgress(progress)
                findViewById<ImageView>(ViewIds.sreResultIndicator).visibility = VISIBLE
                findViewById<AudioIndicatorView>(ViewIds.sreListeningIndicator).visibility = INVISIBLE
            }
        }
    }

    /**
     * Focused layout and blue stroke, but at 0.2 opacity, with the play button, result icon and
     * indicators all hidden.
     */
    private fun showUnfocusedBlue(viewModel: ChallengeBubbleViewModel) {
        hideIndicators()
        hideResultIcon()
        makeTranslucent()
        setStrokeColor(blueColor)
        applyFocusedLayout(!showResult)
        hidePlayButton()
        updateUnderlineState(viewModel, false)
    }

    /**
     * Example: disabled true gives end padding bubbleFocusedDisabledPaddingEnd and end margin
     * bubbleFocusedDisabledMarginEnd. Disabled false gives bubbleFocusedPaddingEnd and end margin
     * 0. The start margin is always 0.
     */
    private fun applyFocusedLayout(disabled: Boolean) {
        findViewById<UnderlineStateContainerView>(ViewIds.underlineStateContainerView)
            .setPadding(
                bubbleFocusedHorizontalPadding,
                bubbleFocusedVerticalPadding,
                if (disabled) bubbleFocusedDisabledPaddingEnd else bubbleFocusedPaddingEnd,
                bubbleFocusedVerticalPadding
            )
        applyMargins(this, 0, if (disabled) bubbleFocusedDisabledMarginEnd else 0)
        val view = findViewById<ImageView>(ViewIds.playSoundButton)
        applyMargins(view, 0, playButtonFocusedEndMargin)
    }

    /**
     * Unlike the focused layout, this view gets the horizontal margin on both sides, and the play
     * button gets the unfocused end margin.
     */
    private fun applyUnfocusedLayout(disabled: Boolean) {
        findViewById<UnderlineStateContainerView>(ViewIds.underlineStateContainerView)
            .setPadding(
                bubbleUnfocusedPaddingStart,
                bubbleUnfocusedVerticalPadding,
                if (disabled) bubbleUnfocusedDisabledPaddingEnd else bubbleUnfocusedPaddingEnd,
                bubbleUnfocusedVerticalPadding
            )
        applyMargins(
            this,
            bubbleFocusedHorizontalMargin,
            if (disabled) bubbleUnfocusedDisabledMarginEnd else bubbleFocusedHorizontalMargin
        )
        val view = findViewById<ImageView>(ViewIds.playSoundButton)
        applyMargins(view, 0, playButtonUnfocusedEndMargin)
    }

    private fun makeOpaque() {
        alpha = 1.0f
    }

    private fun makeTranslucent() {
        alpha = 0.2f
    }

    private fun hidePlayButton() {
        findViewById<ImageView>(ViewIds.playSoundButton).visibility = INVISIBLE
        findViewById<ImageView>(ViewIds.playSoundButton).isClickable = false
    }

    private fun showPlayButton() {
        findViewById<ImageView>(ViewIds.playSoundButton).visibility = VISIBLE
        findViewById<ImageView>(ViewIds.playSoundButton).isClickable = true
    }

    private fun hideIndicators() {
        findViewById<ImageView>(ViewIds.sreResultIndicator).visibility = INVISIBLE
        findViewById<AudioIndicatorView>(ViewIds.sreListeningIndicator).visibility = INVISIBLE
    }

    private fun hideResultIcon() {
        findViewById<ImageView>(ViewIds.resultIcon).visibility = INVISIBLE
    }

    /**
     * Returns null without changing the stroke when the container's background is not a
     * GradientDrawable. Callers ignore the result.
     */
    private fun setStrokeColor(color: Int): Unit? {
        val gradient = findViewById<UnderlineStateContainerView>(ViewIds.underlineStateContainerView)
            .background as? GradientDrawable
        return gradient?.setStroke(strokeSize, color)
    }

    /**
     * Word visibility comes from phraseWordVisibilityStates. The last argument is 0 when
     * interactive and 1 otherwise.
     */
    private fun updateUnderlineState(viewModel: ChallengeBubbleViewModel, interactive: Boolean) {
        findViewById<UnderlineStateContainerView>(ViewIds.underlineStateContainerView)
            .setPhrase(
                viewModel.text,
                viewModel.textParts,
                viewModel.phraseWordVisibilityStates,
                if (interactive) 0 else 1
            )
    }

    private fun setProgress(progress: Int) {
        // Only 0 through 11 are accepted, so the array is expected to hold 12 icons. Any other
        // value returns early and keeps the current image.
        if (progress !in 0..11) return
        val indicatorIcons = resources.obtainTypedArray(ArrayResources.speech_score_indicator)
        // If the entry is missing, -1 is returned as the default.
        val iconId = indicatorIcons.getResourceId(progress, -1)
        // The TypedArray is recycled as soon as the id has been read, before the view is touched.
        indicatorIcons.recycle()
        findViewById<ImageView>(ViewIds.sreResultIndicator)
            .setImageResource(iconId)
    }

    private fun bindUnderlineText(viewModel: ChallengeBubbleViewModel) {
        viewModel.apply {
            // Builds one 0 per text part, so three parts give [0, 0, 0].
            // phraseWordVisibilityStates is ignored here, unlike in updateUnderlineState.
            val dashedUnderlines = textParts.map { 0 }
            findViewById<UnderlineStateContainerView>(ViewIds.underlineStateContainerView)
                .setPhrase(viewModel.text, textParts, dashedUnderlines, 1)
        }
    }

    private fun showCorrectIcon() {
        // The drawable is set before the icon becomes visible, so a stale icon from an earlier
        // result is not shown.
        findViewById<ImageView>(ViewIds.resultIcon).setImageDrawable(resourceUtils.getDrawable(DrawableResources.ic_correct))
        findViewById<ImageView>(ViewIds.resultIcon).visibility = View.VISIBLE
    }

    private fun showIncorrectIcon() {
        findViewById<ImageView>(ViewIds.resultIcon).setImageDrawable(resourceUtils.getDrawable(DrawableResources.ic_incorrect))
        findViewById<ImageView>(ViewIds.resultIcon).visibility = View.VISIBLE
    }
}
