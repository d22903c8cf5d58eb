/*
 * Shows the rating screen for one video and passes every user action to the presenter. The video
 * id and type travel in the fragment arguments and are read lazily on first use. onViewCreated
 * sets the title, initializes the presenter with the type and id, then wires the buttons and the
 * feedback link. showVideoType builds one rating row per dimension, and each row reports its
 * changes tagged with its RatingType. Submit, close and feedback-link clicks pass through the
 * default throttle and then reach the presenter.
 */
package com.galneno.rstv.ui.videofeedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.galneno.core.ArgumentsNotPassedException
import com.galneno.core.utils.Resettable
import com.galneno.rstv.ui.widgets.RatingContainerView
import kotlinx.android.synthetic.main.fragment_video_feedback.*
import rosetta.ActionHelper
import rosetta.ColorIds
import rosetta.DrawableIds
import rosetta.LayoutIds
import rosetta.RatingType
import rosetta.ResourceIds
import rosetta.StreamType as VideoType
import rosetta.StringResourceIds4
import rosetta.VideoScreenRouter

class VideoFeedbackFragment : ActionHelper<VideoFeedbackPresenter, VideoFeedbackView>(),
    VideoFeedbackView {

    companion object {
        val TAG: String = VideoFeedbackFragment::class.java.name

        private const val RESTART_ACTIVITY_CODE: Int = 100
        private const val VIDEO_ID_TAG: String = "video_id"
        private const val VIDEO_TYPE_TAG: String = "video_type"
        private const val KEY_FEEDBACK: String = "feedback"

        /**
         * The id and type are stored in the arguments bundle under the same keys that the lazy
         * properties read, so they come back when the fragment is recreated.
         */
        fun newInstance(videoId: String, videoType: VideoType): VideoFeedbackFragment =
            VideoFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString(VIDEO_ID_TAG, videoId)
                    putSerializable(VIDEO_TYPE_TAG, videoType)
                }
            }
    }

    private val videoId by lazy {
        arguments?.getString(VIDEO_ID_TAG) ?: throw ArgumentsNotPassedException.forFragment()
    }

    private val videoType by lazy {
        arguments?.getSerializable(VIDEO_TYPE_TAG) as VideoType
    }

    /* ActionHelper overrides */

    override fun getLayoutId(): Int =
        LayoutIds.fragment_video_feedback

    override fun inject(fragmentComponent: VideoScreenRouter) {
        fragmentComponent.openVideoFeedback(this)
    }

    /* VideoFeedbackView implementation */

    override fun setSubmitEnabled(enabled: Boolean) {
        submitRating.isEnabled = enabled
    }

    override fun showVideoType(videoType: VideoType) {
        // Each call appends rows and never removes existing ones. LIVE adds three rows (coach,
        // video quality, content), ON_DEMAND adds two (tutor, content), and any other type adds
        // none.
        when (videoType) {
            VideoType.LIVE -> addCoachRatings()
            VideoType.ON_DEMAND -> addOnDemandRatings()
            else -> { /* no op */ }
        }
    }

    /* Fragment overrides */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result for request code 100 that has RESULT_OK and a non-null Intent is handled.
        // The extra is passed on as read, so it is null if the key is absent.
        if (requestCode == RESTART_ACTIVITY_CODE && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onFeedbackChanged(data.getStringExtra(KEY_FEEDBACK))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoRatingTitle.text = textSpanFormatter.fromResourceWithSpans(StringResourceIds4.rating_screen_title)
        // The presenter is initialized before the click listeners exist, so no submit or close can
        // reach it first.
        presenter.initialize(videoType, videoId)
        setupButtons()
        setupFeedbackLink()
    }

    /* Private methods */

    private fun onFeedbackLinkClicked() =
        throttlerProvider.get()?.throttleDefault {
            // Safe-call on the provider means that if get() returns null, the click does nothing.
            openFeedbackPage()
        }

    private fun openFeedbackPage() = presenter.openNextScreen()

    private fun addRatingView(ratingType: RatingType) {
        // The listener captures ratingType, so the presenter learns which dimension a value
        // belongs to, for example CONTENT with 4.0.
        val ratingView = RatingContainerView(requireContext(), null, 0).apply {
            setTitle(textSpanFormatter.getString2(ratingType.ratingLabel))
            setOnValueChangedListener {
                onRatingValueChanged(ratingType, it)
            }
            background = resourceUtils.getDrawable(DrawableIds.rating_container_background)
        }

        // addView must come first, because a view without layout params gets them from the
        // container here, and addDimension then reads and casts them.
        ratingsContainer.addView(ratingView)

        addDimension(ratingView)
    }

    private fun addDimension(view: View) {
        // Only the start and top margins are set. Right and bottom stay 0, and the height is fixed
        // from a dimension resource.
        val margin = resources.getDimension(ResourceIds.rating_horizontal_margin).toInt()
        val marginT = resources.getDimension(ResourceIds.rating_vertical_margin).toInt()
        val height = resourceUtils.getDimension(ResourceIds.rating_container_height).toInt()

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margin, marginT, 0, 0)
        layoutParams.height = height
        // Assigning the params back makes the view lay out again with the new margins and height.
        view.layoutParams = layoutParams
    }

    private fun onRatingValueChanged(ratingType: RatingType, rating: Float) =
        presenter.onRatingChanged(ratingType, rating)

    private fun addCoachRatings() {
        addRatingView(RatingType.COACH)
        addRatingView(RatingType.VIDEO_QUALITY)
        addRatingView(RatingType.CONTENT)
    }

    private fun addOnDemandRatings() {
        addRatingView(RatingType.TUTOR)
        addRatingView(RatingType.CONTENT)
    }

    private fun setupFeedbackLink() {
        sendFeedbackMessage.movementMethod = LinkMovementMethod.getInstance()
        // The clickable span calls onFeedbackLinkClicked, and this works only because the
        // LinkMovementMethod set above sends touches to the span.
        val link = textSpanFormatter.dynamicFontText(StringResourceIds4.rating_send_feedback_message, true, false,
            ColorIds.hyperlink_text_color, Resettable { onFeedbackLinkClicked() })
        sendFeedbackMessage.text = link
    }

    private fun setupButtons() {
        submitRating.setOnClickListener {
            onSubmitClicked(it)
        }
        closeBtnContainer.setOnClickListener {
            onCloseClicked(it)
        }
    }

    /**
     * Each click is wrapped in the default throttle, so repeated taps are limited before
     * submitRatings runs.
     */
    private fun onSubmitClicked(view: View) =
        throttlerProvider.get()?.throttleDefault { submitRating() }

    private fun submitRating() = presenter.submitRatings()

    private fun onCloseClicked(view: View) =
        throttlerProvider.get()?.throttleDefault { closeFeedback() }

    private fun closeFeedback() = presenter.closeScreen()
}
