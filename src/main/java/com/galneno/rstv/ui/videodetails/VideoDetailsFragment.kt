/*
 * Fragment for the video details screen, built through newInstance, whose bundle supplies the
 * arguments that the lazy properties read. onViewCreated hands those arguments to the presenter
 * and wires click listeners with clicks disabled. showSpeechResult then binds either the
 * interactive or on-demand layout, swaps the shimmer for real content, fills text, images, skill
 * chips and objectives, and re-enables clicks. Audio permission goes through a handler fetched
 * from the injected provider: isVideoAvailable may start a request, onRequestPermissionsResult
 * finishes the view once granted, and setPlaybackEnabled may open a settings dialog. Every click
 * is throttled and forwarded to the presenter.
 */
package com.galneno.rstv.ui.videodetails

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import com.galneno.core.ArgumentsNotPassedException
import com.galneno.rstv.ui.widgets.ChallengeScores
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_rstv_video_details.*
import rosetta.ActionHelper
import rosetta.ActivityRecordsProvider
import rosetta.DeliveryMode
import rosetta.LayoutIds
import rosetta.PermissionHandler
import rosetta.StringResourceIds
import rosetta.VideoScreenRouter
import rosetta.ViewVisibilityAnimator
import rx.Single

class VideoDetailsFragment :
    ActionHelper<SpeechInteractionView, VideoDetailsView>(),
    VideoDetailsView {

    /**
     * The key must match the one written in newInstance; it is read on first access, and a missing
     * value throws ArgumentsNotPassedException.
     */
    private val videoId: String by lazy {
        arguments?.getString("video_id") ?: throw ArgumentsNotPassedException.forFragment()
    }
    /**
     * Bundle.getBoolean returns false for an absent key, so this throws only when the arguments
     * bundle itself is null.
     */
    private val isInteractive: Boolean by lazy {
        arguments?.getBoolean("is_interactive") ?: throw ArgumentsNotPassedException.forFragment()
    }
    /**
     * Optional, so a missing title stays null instead of throwing.
     */
    private val topicTitle: String? by lazy {
        arguments?.getString("topic_title")
    }
    private val source: String by lazy {
        arguments?.getString("source") ?: throw ArgumentsNotPassedException.forFragment()
    }
    @Inject
    lateinit var audioPermissionRequestHandlerProvider: ActivityRecordsProvider
    /**
     * The getter asks the provider on every access, so each use may get a different handler
     * instance.
     */
    private val permissionRequestHandler: PermissionHandler
        get() = audioPermissionRequestHandlerProvider.records.get()
    private val shimmerHelper = ViewVisibilityAnimator()

    override fun getLayoutId() = LayoutIds.fragment_rstv_video_details

    override fun inject(fragmentComponent: VideoScreenRouter) {
        fragmentComponent.openVideoDetails(this)
    }

    /**
     * With the permission already held this emits true at once; otherwise the result comes from
     * the handler's request Single.
     */
    override fun isVideoAvailable(): Single<Boolean> =
        if (permissionRequestHandler.hasPermission(activity)) {
            Single.just(true)
        } else {
            permissionRequestHandler.request(activity, this)
        }

    /**
     * Only ON_DEMAND and INTERACTIVE bind mode-specific views and listeners; any other type skips
     * straight to the shared binding.
     */
    override fun showSpeechResult(videoDetailsViewModel: VideoDetailsViewModel) {
        when (videoDetailsViewModel.videoType) {
            DeliveryMode.ON_DEMAND -> bindOnDemandVideo(videoDetailsViewModel)
            DeliveryMode.INTERACTIVE -> bindInteractiveVideo(videoDetailsViewModel)
        }

        showShimmerThenContent()

        videoTitle.text = videoDetailsViewModel.title
        tutorFullName.text = videoDetailsViewModel.tutor.fullName
        topicTextView.text = videoDetailsViewModel.topic
        releaseDateAndDurationTextView.text = videoDetailsViewModel.releaseDateAndDuration
        imageLoader.loadImage(videoDetailsViewModel.tutor.avatarUrl, tutorAvatarImage)
        imageLoader.loadImage(videoDetailsViewModel.thumbnailUri, videoPoster)
        videoContentOverviewTextView.setText(StringResourceIds.video_details_what_you_will_learn)
        skillsGainedByLessonTextView.setText(StringResourceIds.video_details_skills_you_will_gain)
        // Chips are appended to whatever the container already holds.
        videoDetailsViewModel.skills.forEach { skill ->
            skillsGainedByLessonChipContainer.addView(createSkillChip(skill))
        }

        // With three objectives lastIndex is 2, so indexes 0 and 1 get the extra bottom margin and
        // index 2 does not.
        videoDetailsViewModel.objectives.forEachIndexed { index, objective ->
            addObjectiveView(objective, isNotLast = index != videoDetailsViewModel.objectives.lastIndex)
        }
        // setupClickListeners disabled clicks, so the tutor area and poster respond only after
        // content has been bound here.
        setVideoClickable(true)
    }

    override fun showVideoWidget(challengeProgressViewModel: ChallengeScores) {
        challengeProgress.setChallengeScores(challengeProgressViewModel)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The handler processes the result before the permission is re-checked, so
        // presenter.finishView runs only when the grant is now in place.
        permissionRequestHandler.onRequestPermissionsResult(activity, this, requestCode, permissions, grantResults)

        if (permissionRequestHandler.hasPermission(activity)) {
            presenter.finishView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The challenge skeleton is shown for interactive videos while the details are still
        // loading.
        if (isInteractive) {
            skeletonChallengesContainer.visibility = View.VISIBLE
        }
        presenter.showSpeechPrompt(videoId, topicTitle, source)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        tutorClickableArea.setOnClickListener { onTutorAreaClick() }
        closeScreenButton.setOnClickListener { onCloseClick() }
        setVideoClickable(false)
    }

    override fun setPlaybackEnabled(isPlaybackEnabled: Boolean) {
        permissionRequestHandler.let {
            // The settings dialog opens only when playback is disabled, no rationale should be
            // shown, and no permission request is open.
            if (!isPlaybackEnabled && !it.shouldShowRationale(activity) && it.requestState == PermissionHandler.STATE_IDLE) {
                // Dismissing or completing the dialog calls navigateBackOnPermission, which asks
                // the presenter to show loading.
                permissionRequestHandler.showSettingsDialog(activity) { navigateBackOnPermission() }
            }
        }
    }

    /**
     * The tutor area and the poster are always toggled together.
     */
    private fun setVideoClickable(isClickable: Boolean) {
        tutorClickableArea.isClickable = isClickable
        videoPoster.isClickable = isClickable
    }

    /**
     * Interactive mode hides the divider, formats the category into a template, routes poster and
     * play clicks to recording-enabled delivery, and reveals the challenges group.
     */
    private fun bindInteractiveVideo(viewModel: VideoDetailsViewModel) {
        challengeProgress.setChallengeScores(viewModel.challengeProgressViewModel)
        sectionDivider.visibility = View.GONE
        categoryTextView.text = resourceProvider
            .getFormattedString(StringResourceIds.interactive_topic_name, viewModel.category)
        videoPoster.setOnClickListener { onInteractivePosterClick() }
        playButton.setOnClickListener { onInteractivePlayClick() }

        // The phrase count picks the template: a size of 1 gives the singular string with "1",
        // while 0 or 3 use the plural string with "0" or "3".
        viewModel.speechInteractions.size.let {
            numberOfPhrases.text = resourceUtils.getFormattedString(
                if (it == 1) {
                    StringResourceIds.interactive_video_details_number_of_phrases
                } else {
                    StringResourceIds.interactive_video_details_number_of_phrases_plural
                },
                it.toString()
            )
        }

        microphoneNote.text = resourceUtils.getStringById(StringResourceIds.interactive_video_microphone_note)
        challengesContainerGroup.visibility = View.VISIBLE
    }

    private fun bindOnDemandVideo(viewModel: VideoDetailsViewModel) {
        sectionDivider.visibility = View.VISIBLE
        categoryTextView.text = viewModel.category
        videoPoster.setOnClickListener { onOnDemandPosterClick() }
        playButton.setOnClickListener { onOnDemandPlayClick() }
    }

    /**
     * The shimmer container is hidden and the content shown, with stopShimmer passed as the
     * completion callback of show so the animation stops once content appears.
     */
    private fun showShimmerThenContent() {
        shimmerHelper.run {
            hide(shimmerViewContainer, 0L, null)
            show(videoDetailsContent, 0L) { stopShimmer() }
        }
    }

    /**
     * Each call is guarded so stopping or hiding happens only while the shimmer is running or
     * visible.
     */
    private fun stopShimmer() {
        if (shimmerViewContainer.isShimmerStarted) shimmerViewContainer.stopShimmer()
        if (shimmerViewContainer.isShimmerVisible) shimmerViewContainer.hideShimmer()
    }

    /**
     * Inflated with a null parent, so the root's XML layout params are not applied; the chip
     * container supplies params on addView.
     */
    private fun createSkillChip(skill: String): TextView = with(
        layoutInflater.inflate(LayoutIds.item_gained_skill, null, false) as TextView
    ) {
        text = skill
        this
    }

    private fun addObjectiveView(objectiveString: String, isNotLast: Boolean) {
        // The objective is parsed as HTML into styled text, and TextUtils.concat keeps those spans
        // when the prefix is prepended.
        val objectiveSpanned = Html.fromHtml(objectiveString)
        val concatenatedString = TextUtils.concat(getText(StringResourceIds.lesson_objective_prefix), objectiveSpanned)
        val objectiveTextView = layoutInflater.inflate(
            LayoutIds.item_lesson_target_overview,
            null,
            false
        ) as TextView
        objectiveTextView.text = concatenatedString

        // An additional margin is put on the bottom of every target except the last one.
        if (isNotLast) {
            // The same text view is passed as both the view and the text view to update.
            val marginRunnable = ObjectiveMarginUpdater(objectiveTextView, objectiveTextView, this)
            // OneShotPreDrawListener runs the margin update once, just before the view's first
            // draw, then removes itself.
            OneShotPreDrawListener.add(objectiveTextView, marginRunnable)
        }
        videoContentOverviewContainer.addView(objectiveTextView)
    }

    /**
     * Used as the settings-dialog callback from setPlaybackEnabled.
     */
    private fun navigateBackOnPermission() {
        presenter.showLoading()
    }

    /**
     * If the throttler provider yields null, the click is ignored; otherwise throttleDefault
     * decides whether the action runs.
     */
    private fun onTutorAreaClick() = throttlerProvider.get()?.throttleDefault {
        presenter.showError()
    }

    private fun onCloseClick() = throttlerProvider.get()?.throttleDefault {
        presenter.showLoading()
    }

    /**
     * Interactive delivery enables recording and on-demand delivery disables it; both poster and
     * play clicks share the same path per mode.
     */
    private fun onInteractiveDelivery() = presenter.setRecordingEnabled(true)

    private fun onInteractivePosterClick() = throttlerProvider.get()?.throttleDefault { onInteractiveDelivery() }
    private fun onInteractivePlayClick() = throttlerProvider.get()?.throttleDefault { onInteractiveDelivery() }

    private fun onOnDemandDelivery() = presenter.setRecordingEnabled(false)

    private fun onOnDemandPosterClick() = throttlerProvider.get()?.throttleDefault {
        onOnDemandDelivery()
    }
    private fun onOnDemandPlayClick() = throttlerProvider.get()?.throttleDefault {
        onOnDemandDelivery()
    }

    companion object {
        /**
         * Serves as the fragment tag returned by getTag.
         */
        private val className = VideoDetailsFragment::class.java.name

        /**
         * Writes the four keys that the lazy properties read back; topicTitle may be null, while
         * the others must be present.
         */
        fun newInstance(
            videoId: String,
            topicTitle: String?,
            source: String,
            isInteractive: Boolean
        ): VideoDetailsFragment = VideoDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("video_id", videoId)
                putString("topic_title", topicTitle)
                putString("source", source)
                putBoolean("is_interactive", isInteractive)
            }
        }

        fun getTag() = className
    }
}
