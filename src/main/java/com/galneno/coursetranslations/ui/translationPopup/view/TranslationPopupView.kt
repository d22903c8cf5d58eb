/*
 * Shows a popup that pairs an act's text with its translation, with an optional act image and a
 * play button beside the text. Callers set the image and the texts; setTexts applies a
 * language-specific typeface and defers the translation's shown state to the next pre-draw pass.
 * When the width spec is EXACTLY, onMeasure measures the text and translation views at trial
 * widths and widens until their summed height fits the height spec. On every size change the act
 * image is recentred vertically.
 */
package com.galneno.coursetranslations.ui.translationPopup.view

import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galneno.coreui.view.ActTextView
import com.galneno.coreui.view.Confuser
import rosetta.CourseTranslationsDrawables
import rosetta.CourseTranslationsIds
import rosetta.CourseTranslationsLayouts
import rosetta.Locator
import rosetta.ShapeDataSource
import rosetta.TypefaceDecorator
import javax.inject.Inject
import kotlin.math.min

class TranslationPopupView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Set by injectDependencies; locate turns a language identifier into the TypefaceDecorator
     * that setTexts applies.
     */
    @Inject
    lateinit var typefaceDecoratorProvider: Locator

    private class CharRange(val start: Int, val length: Int)

    init {
        /**
         * Injection runs first so that typefaceDecoratorProvider is set before setTexts can use
         * it. The application context must implement ShapeDataSource, or this
         * cast throws.
         */
        injectDependencies()
        /**
         * Inflating with this view as root adds the layout's children here, so every findViewById
         * below resolves inside this view.
         */
        inflate(context, CourseTranslationsLayouts.view_translation_popup_view, this)
        background = ContextCompat.getDrawable(context, CourseTranslationsDrawables.shape_translation_popup_background)
    }

    fun setActImage(image: Bitmap) {
        findViewById<ImageView>(CourseTranslationsIds.actImageView).setImageBitmap(image)
    }

    fun setTexts(
        originalText: Spannable,
        translationText: String,
        translationShown: Boolean,
        languageIdentifier: String
    ) {
        // Both text views get the same decorator and the REGULAR style, chosen only by
        // languageIdentifier.
        val typefaceDecorator: TypefaceDecorator = typefaceDecoratorProvider.locate(languageIdentifier)
        typefaceDecorator.decorate(findViewById<ActTextView>(CourseTranslationsIds.originalTextView), TypefaceDecorator.Style.REGULAR)
        typefaceDecorator.decorate(findViewById<TextView>(CourseTranslationsIds.translationTextView), TypefaceDecorator.Style.REGULAR)
        findViewById<ActTextView>(CourseTranslationsIds.originalTextView).text = originalText
        findViewById<TextView>(CourseTranslationsIds.translationTextView).text = translationText
        // Apply the translation state on the next pre-draw pass.
        runOnNextPreDraw { setTranslationShownState(translationShown) }
    }

    private fun runOnNextPreDraw(action: () -> Unit) {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener before calling action makes it run once; returning true
                // lets that draw go ahead.
                viewTreeObserver.removeOnPreDrawListener(this)
                action()
                return true
            }
        })
    }

    /**
     * Queues one replacement on the original text view per confuser, then calls clearToBlanks
     * once, after all of them are queued.
     */
    fun highlightConfusers(actText: Spannable, confusers: List<Confuser>) {
        for (conflict in confusers) {
            val start = conflict.start
            // Clamping to actText.length keeps subSequence within the text when a confuser runs
            // past its end; an empty list queues nothing.
            val end = min(conflict.end, actText.length)
            val charRange = CharRange(start, end)
            val placeHolder = actText.subSequence(charRange.start, charRange.length)
            findViewById<ActTextView>(CourseTranslationsIds.originalTextView).queueReplacement(
                charRange.start,
                charRange.length,
                placeHolder
            )
        }
        findViewById<ActTextView>(CourseTranslationsIds.originalTextView).clearToBlanks()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // Grows the width by 4/3 (at least 1 px) until the content height fits a bounded
            // height spec or the width reaches the largest measurable size, e.g. 600 -> 800 ->
            // 1066 px. Only done when the width is EXACTLY; other modes go straight to super.
            var testWidthMeasureSpec = widthMeasureSpec
            var maxHeight = calculateContentHeight(MeasureSpec.getSize(testWidthMeasureSpec))
            // An UNSPECIFIED height spec puts no bound on height, so the loop never runs for it.
            while (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED &&
                maxHeight > MeasureSpec.getSize(heightMeasureSpec) &&
                MeasureSpec.getSize(testWidthMeasureSpec) < View.MEASURED_SIZE_MASK
            ) {
                val currentWidth = MeasureSpec.getSize(testWidthMeasureSpec)
                // The +1 floor keeps small widths growing: for 2 px, 2 × 4/3 truncates to 2, so 3
                // is used. The cap at MEASURED_SIZE_MASK ends the loop at the largest size.
                val testWidth = min(maxOf((currentWidth * (4 / 3.0f)).toInt(), currentWidth + 1), View.MEASURED_SIZE_MASK)
                testWidthMeasureSpec = MeasureSpec.makeMeasureSpec(testWidth, MeasureSpec.EXACTLY)
                maxHeight = calculateContentHeight(testWidth)
            }
            // The widened spec is passed on, so the measured width can end up larger than the
            // width the parent offered.
            super.onMeasure(testWidthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Measures the text and translation views at the widths left beside the image and play button.
     * It then adds their heights to the text's top margin and the two spacer heights. Those
     * children keep this trial measurement until they are measured again.
     */
    private fun calculateContentHeight(availableWidth: Int): Int {
        val originalTextViewWidth = calculateOriginalTextWidth(availableWidth)
        val translationViewWidth = calculateTranslationWidth(availableWidth)
        measureWithExactWidth(findViewById<ActTextView>(CourseTranslationsIds.originalTextView), originalTextViewWidth)
        measureWithExactWidth(findViewById<TranslationView>(CourseTranslationsIds.translationView), translationViewWidth)

        // Spacer heights come from layoutParams rather than from measurement, so they count
        // correctly only when they are fixed pixel sizes.
        return (findViewById<ActTextView>(CourseTranslationsIds.originalTextView).layoutParams as ViewGroup.MarginLayoutParams).topMargin +
            findViewById<ActTextView>(CourseTranslationsIds.originalTextView).measuredHeight +
            findViewById<Space>(CourseTranslationsIds.originalTextBottomSpaceView).layoutParams.height +
            findViewById<TranslationView>(CourseTranslationsIds.translationView).measuredHeight +
            findViewById<Space>(CourseTranslationsIds.bottomSpaceView).layoutParams.height
    }

    /**
     * Width left for the original text. For example, 800 available, minus a visible 100 px image
     * with a 16 px start margin, minus a 48 px play button with an 8 px end margin, minus 12 + 12
     * text margins, gives 604.
     */
    private fun calculateOriginalTextWidth(availableWidth: Int): Int {
        return availableWidth - (
            if (findViewById<ImageView>(CourseTranslationsIds.actImageView).visibility == View.VISIBLE) {
                findViewById<ImageView>(CourseTranslationsIds.actImageView).layoutParams.let {
                    it.width + (it as ViewGroup.MarginLayoutParams).marginStart
                }
            } else {
                0
            }
            ) - findViewById<ImageView>(CourseTranslationsIds.playButtonView).layoutParams.let {
                it.width + (it as ViewGroup.MarginLayoutParams).marginEnd
            } - (findViewById<ActTextView>(CourseTranslationsIds.originalTextView).layoutParams as ViewGroup.MarginLayoutParams)
                .run { marginStart + marginEnd }
    }

    /**
     * Same as calculateOriginalTextWidth but without the play button term; only the image and the
     * translation view's own margins are subtracted.
     */
    private fun calculateTranslationWidth(availableWidth: Int): Int {
        return availableWidth - (
            if (findViewById<ImageView>(CourseTranslationsIds.actImageView).visibility == View.VISIBLE) {
                findViewById<ImageView>(CourseTranslationsIds.actImageView).layoutParams.let {
                    it.width + (it as ViewGroup.MarginLayoutParams).marginStart
                }
            } else {
                0
            }
            ) - (findViewById<TranslationView>(CourseTranslationsIds.translationView).layoutParams as ViewGroup.MarginLayoutParams)
                .run { marginStart + marginEnd }
    }

    /**
     * An UNSPECIFIED height lets the view report its full wrapped height for the given width.
     */
    private fun measureWithExactWidth(view: View, width: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
    }

    /**
     * Maps the flag to the value TranslationView takes: shown is 0, hidden is 1.
     */
    private fun setTranslationShownState(translationShown: Boolean) {
        findViewById<TranslationView>(CourseTranslationsIds.translationView).setTranslationShownState(
            if (translationShown) {
                0
            } else {
                1
            }
        )
    }

    /**
     * Centres the act image vertically; for example, a 300 px tall popup and a 100 px image put it
     * at y = 100.
     */
    private fun positionActImage(availableHeight: Int) {

        val actImageHeight = findViewById<ImageView>(CourseTranslationsIds.actImageView).height

        // The height is 0 before the image is laid out, so nothing is moved then.
        if (actImageHeight > 0)
            findViewById<ImageView>(CourseTranslationsIds.actImageView).y = (availableHeight - actImageHeight) / 2f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs on every size change, so the image stays centred as the popup's height changes.
        positionActImage(h)
    }

    private fun injectDependencies() {
        (context.applicationContext as ShapeDataSource).shapeData.injectTranslationPopup(this)
    }
}
