/*
 * Shows a cue's original text, translation, optional act image, play button and waveform in a view
 * that fades in over an optional blurred, tinted background. All content is fixed at construction
 * from a Builder. The init block injects the presenter and image loader, inflates the layout, and
 * then applies the builder's fields to visibilities, width, elevation, texts, image and confuser
 * highlights. The view starts fully transparent and fades in once attached to a window, which also
 * attaches the presenter; detaching detaches it. The close and background handlers fade the view
 * out and then remove it from its parent ViewGroup.
 */
package rosetta

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.view.ViewGroup
import android.widget.FrameLayout
import air.com.rosettastone.mobile.CoursePlaye.R
import com.galneno.coreui.view.Confuser
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.popup_translation.view.*

@SuppressLint("ViewConstructor")
class CueTranslationPopup private constructor(context: Context, builder: Builder) :
        CuePopup, FrameLayout(context) {

    // Filled in by injectDependencies during init, before any other init step runs; the play
    // button and the attach/detach callbacks use it.
    @Inject
    lateinit var presenter: TranslationPopupPresenter

    // Also injected in init; bindActImage uses it to fetch the act image bitmap.
    @Inject
    @Named("BASE_RESOURCE_LOADER")
    lateinit var imageResourceLoader: ImageLoader

    // Read from resources on first access only, then cached by the lazy delegate; setPopupWidth
    // uses it when the cue has an act image.
    private val popUpWithImageWidthPx: Float get() = popUpWithImageWidthPxProvider.value
    private val popUpWithImageWidthPxProvider: Lazy<Float> = lazy {
        resources.getDimension(
                R.dimen.act_translation_view_width
        )
    }

    // Same lazy caching, for the width used when the cue has no act image.
    private val popUpWithoutImageWidthPx: Float get() = popUpWithoutImageWidthPxProvider.value
    private val popUpWithoutImageWidthPxProvider: Lazy<Float> = lazy {
        resources.getDimension(
                R.dimen.cue_translation_view_width
        )
    }

    // Order matters: injection must come first because bindActImage uses the loader, and the
    // layout must be inflated before any synthetic view reference below is touched.
    init {
        injectDependencies(context)
        inflate(context, R.layout.popup_translation, this)
        // Starts fully transparent; fadeIn, called from onAttachedToWindow, animates it to opaque.
        alpha = 0f
        // A clickable view consumes the touches it receives, so taps on the popup do not fall
        // through to views beneath it.
        isClickable = true
        isFocusable = true
        elevation = resources.getDimension(R.dimen.popup_cue_translation_elevation)

        bindClickListeners(
                builder.onBackgroundClickAction,
                builder.onCloseClickAction,
                builder.sound
        )
        setViewsVisibilities(builder)
        setPopupWidth(builder)
        setTranslationViewElevation(builder.translationElevated)
        bindTexts(
                builder.originalText,
                builder.translationText,
                builder.translationVisible,
                builder.languageIdentifier
        )
        // Only starts an asynchronous load; the result is delivered to a BitmapLoadCallback that
        // is given this popup.
        bindActImage(builder.actImageSrc)
        bindTranslation(builder)
    }

    private fun invalidateBlur() {
        blurLayoutView.invalidate()
    }

    // Removal waits until the 300 ms fade-out ends, so the view and its presenter stay attached
    // until then.
    private fun fadeOutAndRemove() {
        fadeOut { removeFromParent() }
    }

    private fun fadeIn() {
        animate()
                .alpha(1f)
                .setDuration(300)
                .start()
    }

    // withEndAction runs the action only when the animation ends normally, not when it is
    // cancelled.
    private fun fadeOut(action: () -> Unit) {
        animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    action()
                }
                .start()
    }

    private fun bindClickListeners(
        onCloseClickAction: () -> Unit,
        onPlayButtonClickAction: () -> Unit,
        sound: Sound
    ) {
        closeButtonView.setOnClickListener(ClickHandler(this, UnitAction { onCloseClickAction() }))
        backgroundColorView.setOnClickListener(BackgroundClickForwarder(this, UnitAction { onCloseClickAction() }))
        // Plays the builder's sound through the presenter first, then runs the second action
        // passed in.
        playButtonView.setOnClickListener {
            onPlayButtonClicked(
                    sound,
                    onPlayButtonClickAction
            )
        }
    }

    // The callback runs immediately after the fade-out starts; it does not wait for the view to be
    // removed.
    private fun onCloseButtonClicked(onCloseClickAction: () -> Unit) {
        fadeOutAndRemove()
        onCloseClickAction()
    }

    // Same sequence as the close button: start the fade-out and removal, then run the callback.
    private fun onBackgroundClicked(onCloseClickAction: () -> Unit) {
        fadeOutAndRemove()
        onCloseClickAction()
    }

    private fun onPlayButtonClicked(sound: Sound, onPlayButtonClickAction: () -> Unit) {
        presenter.playSound(sound)
        onPlayButtonClickAction()
    }

    // The application context must implement ShapeDataSource; otherwise the cast throws during
    // construction.
    private fun injectDependencies(context: Context) {
        (context.applicationContext as ShapeDataSource)
                .shapeData
                .injectPhrase(this)
    }

    // True only when the text, translation and sound all still hold the builder's defaults; the
    // image and confusers are not checked.
    private fun isCueEmpty(builder: Builder) = builder.originalText == CueDefaults.defaultOriginalText() &&
            builder.translationText == "" && builder.sound == CueDefaults.defaultSound()

    // An empty cue wraps its content; otherwise the act image decides the width. Example: a cue
    // with translation text and actImageSrc "" gets cue_translation_view_width, and toInt
    // truncates a value such as 320.6 px to 320.
    private fun setPopupWidth(builder: Builder) {
        val layoutParams = cueTranslationView.layoutParams
        if (isCueEmpty(
                        builder
                )
        ) {
            layoutParams.width = LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = if (builder.actImageSrc == "") {
                popUpWithoutImageWidthPx.toInt()
            } else {
                popUpWithImageWidthPx.toInt()
            }
        }
        // Reassigning layoutParams requests a new layout pass; changing the existing object alone
        // does not.
        cueTranslationView.layoutParams = layoutParams
    }

    private fun setTranslationViewElevation(translationElevated: Boolean) {
        if (translationElevated) {
            // Elevation is in pixels, so 8f is not scaled for screen density.
            cueTranslationView.elevation = 8f
        } else {
            cueTranslationView.elevation = 0f
        }
    }

    // Each view's visibility follows one builder field. The original text group is hidden whenever
    // the waveform is shown, even if text was set. blurVisible controls the blur, the background
    // and the close button together, so with blur off none of the three can be tapped.
    private fun setViewsVisibilities(builder: Builder) {
        originalTextGroup.visibility =
                if (builder.originalText == CueDefaults.defaultOriginalText() || builder.waveformVisible) GONE
                else VISIBLE
        translationTextGroup.visibility =
                if (builder.translationText == "") GONE else VISIBLE
        waveformView.visibility = if (builder.waveformVisible) VISIBLE else GONE
        playButtonView.visibility =
                if (builder.sound == CueDefaults.defaultSound()) GONE else VISIBLE
        actImageView.visibility = if (builder.actImageSrc == "") GONE else VISIBLE
        blurLayoutView.visibility = if (builder.blurVisible) VISIBLE else GONE
        backgroundColorView.visibility = if (builder.blurVisible) VISIBLE else GONE
        closeButtonView.visibility = if (builder.blurVisible) VISIBLE else GONE
    }

    // The parent must be a ViewGroup; a null or other parent makes the cast throw.
    private fun removeFromParent() {
        val parent = parent as ViewGroup
        parent.removeView(this)
    }

    // An empty source skips loading, which matches the image view that setViewsVisibilities has
    // already set to GONE.
    private fun bindActImage(imageSrc: String) {
        if (imageSrc != "") {
            imageResourceLoader.loadBitmap(imageSrc)
                    .subscribe(BitmapLoadCallback(this))
        }
    }

    // Reached through the static applyActImage, so code holding the popup can deliver the loaded
    // bitmap.
    private fun applyActImageTo(bitmap: Bitmap) {
        cueTranslationView.setActImage(bitmap)
    }

    // Highlighting runs only when the confusers are not equal to the default empty list.
    private fun bindTranslation(builder: Builder) {
        if (builder.confusers != CueDefaults.emptyConfusers()) {
            cueTranslationView.highlightConfusers(builder.originalText, builder.confusers)
        }
    }

    private fun bindTexts(
        originalText: Spannable,
        translationText: String,
        translationVisible: Boolean,
        languageIdentifier: String
    ) {
        cueTranslationView.setTexts(
                originalText,
                translationText,
                translationVisible,
                languageIdentifier
        )
    }

    // The blur refresh is queued with post so it runs after this attach pass has finished; the
    // fade-in starts at once in either case.
    private fun showBlurAndFadeIn() {
        if (blurLayoutView.visibility == VISIBLE) {
            // Refresh the blur on a later pass of the message queue
            post { hideBlurAndRefresh() }
        }
        fadeIn()
    }

    private fun hideBlurAndRefresh() {
        invalidateBlur()
        blurLayoutView.disableBlur()
    }

    // The waveform's background must be an AnimationDrawable, or the cast throws. setVisible with
    // restart true replays from the first frame. Stopping only switches to one-shot mode, so the
    // animation finishes its current cycle and then halts on the last frame.
    override fun setWaveformPlaying(isWaveformPlaying: Boolean) {
        val animation = waveformView.background as AnimationDrawable
        if (isWaveformPlaying) {
            animation.setVisible(true, true)
            animation.isOneShot = false
            animation.start()
        } else {
            animation.isOneShot = true
        }
    }

    // The presenter's lifetime follows window attachment, not construction: it is attached here
    // and detached before super in onDetachedFromWindow.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
        showBlurAndFadeIn()
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        super.onDetachedFromWindow()
    }

    // Every field gets a default in init, so build() works even if no with method is called. The
    // setters are private, so the with methods are the only way to change a field.
    class Builder(private val context: Context) {

        var originalText: Spannable
            private set
        var translationText: String
            private set
        var onBackgroundClickAction: () -> Unit
            private set
        var onCloseClickAction: () -> Unit
            private set
        var actImageSrc: String
            private set
        var sound: Sound
            private set
        var waveformVisible: Boolean = false
            private set
        var confusers: List<Confuser>
            private set
        var blurVisible: Boolean = true
            private set
        var translationElevated: Boolean = false
            private set
        var translationVisible: Boolean = false
            private set
        var languageIdentifier: String
            private set

        /**
         * These defaults are the values that isCueEmpty and setViewsVisibilities treat as absent.
         */
        init {
            onBackgroundClickAction = CueDefaults.emptyAction()
            onCloseClickAction = CueDefaults.emptyAction()
            actImageSrc = ""
            originalText = CueDefaults.defaultOriginalText()
            translationText = ""
            sound = CueDefaults.defaultSound()
            waveformVisible = false
            confusers = CueDefaults.emptyConfusers()
            blurVisible = true
            translationElevated = false
            translationVisible = false
            languageIdentifier = ""
        }

        fun withOriginalText(originalText: Spannable) = apply { this.originalText = originalText }

        fun withOnBackgroundClickAction(onBackgroundClickAction: () -> Unit) = apply {
            this.onBackgroundClickAction = onBackgroundClickAction
        }

        fun withActImageSrc(actImageSrc: String) = apply { this.actImageSrc = actImageSrc }

        fun withSound(sound: Sound) = apply { this.sound = sound }

        /**
         * One-way switch: no method turns the waveform back off.
         */
        fun withWaveformVisible() = apply { this.waveformVisible = true }

        fun withTranslationText(translationText: String) = apply { this.translationText = translationText }

        fun withConfusers(confusers: List<Confuser>) = apply { this.confusers = confusers }

        fun withBlurVisible(blurVisible: Boolean) = apply { this.blurVisible = blurVisible }

        fun withTranslationElevated(translationElevated: Boolean) = apply { this.translationElevated = translationElevated }

        fun withTranslationVisible(translationVisible: Boolean) = apply { this.translationVisible = translationVisible }

        fun withLanguageIdentifier(languageIdentifier: String) = apply { this.languageIdentifier = languageIdentifier }

        /**
         * Each call builds a new popup from the builder's current values.
         */
        fun build() = CueTranslationPopup(context, this)
    }

    companion object {
        fun newBuilder(context: Context): Builder {
            return Builder(context)
        }

        /**
         * These JvmStatic entry points let code outside the class reach the private handlers, with
         * the popup passed in explicitly.
         */
        @JvmStatic
        fun applyActImage(popup: CueTranslationPopup, bitmap: Bitmap) = popup.applyActImageTo(bitmap)

        /**
         * The view argument is unused; the UnitAction is wrapped in a lambda and run after the
         * fade-out starts.
         */
        @JvmStatic
        fun onActionClicked(popup: CueTranslationPopup, action: UnitAction, view: android.view.View) =
                popup.onCloseButtonClicked { action() }

        @JvmStatic
        fun backgroundClickStatic(popup: CueTranslationPopup, action: UnitAction, view: android.view.View) =
                popup.onBackgroundClicked { action() }
    }
}

/** A click callback of the popup (a `() -> Unit` the builder was given), as its click listeners hold it. */
fun interface UnitAction {
    operator fun invoke()
}
