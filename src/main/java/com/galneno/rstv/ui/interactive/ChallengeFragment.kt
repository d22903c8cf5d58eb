/*
 * Shows one speaking challenge from an interactive video and renders the state passed to its
 * InteractiveView methods. The video details and challenge index come from the fragment arguments
 * set by newInstance, and they are handed to the presenter once the view exists. showResult
 * redraws the phrase, buttons, waveform animation and score widgets from a ChallengeViewModel,
 * while showPronunciationScore only recolours recognized words. Audio permission checks, requests
 * and the settings dialog all go through a PermissionHandler fetched from the injected provider on
 * each use. Button clicks and back presses are forwarded to the presenter.
 */
package com.galneno.rstv.ui.interactive

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.galneno.core.ArgumentsNotPassedException
import com.galneno.core.FeatureFlags
import com.galneno.rstv.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_challenge.*
import rosetta.ActionHelper
import rosetta.ActivityRecordsProvider
import rosetta.PermissionHandler
import rosetta.ValueSupplier2
import rosetta.VideoDetailsModel
import rosetta.VideoScreenRouter
import rx.Single

/**
 * Provides challenges for interactive video.
 */
internal class ChallengeFragment : ActionHelper<InteractivePresenter, InteractiveView>(), InteractiveView, FeatureFlags {

    /**
     * Source of the audio permission handler. The handler itself is read through
     * audioPermissionRequestHandler each time it is used.
     */
    @Inject
    lateinit var audioPermissionRequestHandlerProvider: ActivityRecordsProvider

    private val videoDetails by lazy {
        (arguments?.getParcelable<VideoDetailsModel>(ChallengeActivity.ARG_VIDEO_DETAILS)
                ?: throw ArgumentsNotPassedException.forFragment())
    }
    /**
     * getInt returns 0 when the key is absent, so this throws only when the arguments bundle
     * itself is null.
     */
    private val challengeIndex by lazy {
        (arguments?.getInt(ChallengeActivity.ARG_CHALLENGE_INDEX)
                ?: throw ArgumentsNotPassedException.forFragment())
    }

    override fun getLayoutId() = R.layout.fragment_challenge

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lazy arguments are first read here, so missing arguments fail as soon as the view
        // is created.
        presenter.showPhrase(videoDetails, challengeIndex)
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        // Every click goes through throttleDefault before it reaches the presenter, and a fresh
        // throttler is taken from the provider on each click.
        challengeReturnToVideoButton.setOnClickListener { throttlerProvider.get().throttleDefault { presenter.startSpeaking() } }
        challengePlayButton.setOnClickListener { throttlerProvider.get().throttleDefault { presenter.stopSpeaking() } }
        challengeStartSpeakButton.setOnClickListener { throttlerProvider.get().throttleDefault { presenter.showError() } }
        challengeStopSpeakButton.setOnClickListener { throttlerProvider.get().throttleDefault { presenter.showSpeechPrompt() } }
    }

    override fun inject(fragmentComponent: VideoScreenRouter) {
        fragmentComponent.openInteractive(this)
    }

    // region InteractiveView overrides
    override fun checkSpeechSupport(): Single<Boolean> {
        // Resolves at once with true when the permission is already held. Otherwise it returns the
        // Single from the handler's request for this fragment.
        if (audioPermissionRequestHandler.hasPermission(activity)) {
            return Single.just(true)
        }
        return audioPermissionRequestHandler.request(activity, this)
    }

    /**
     * Applies a full view state on every call: the text, the play and microphone buttons, the
     * waveform animation, the recognition result and the return-to-video styling are all set from
     * the model.
     */
    override fun showResult(challengeViewModel: ChallengeViewModel) {
        with(challengeViewModel) {
            challengeText.text = phrase
            challengePlayButton.visibility = if (isSoundResourceAvailable) View.VISIBLE else View.INVISIBLE
            setPlayButtonState(isListenButtonEnabled)
            if (isShowWaveForm) {
                startRunningIndicator()
            } else {
                stopRunningIndicator()
            }
            challengeSpeechRecognitionIndicator.visibility = View.VISIBLE
            // There are three cases. A recognition error shows only the warning text. A scored
            // result shows the score image and a correct or incorrect label. No result hides both
            // the score and the warning.
            challengeViewModel.speakResult?.let {
                if (it.sreError != null) {
                    challengeSpeechRecognitionIndicator.visibility = View.GONE
                    hideSreScoreIndicator()
                    challengeSreWarningText.visibility = View.VISIBLE
                    challengeSreScoreText.visibility = View.GONE
                    challengeSreWarningText.text = it.sreError
                } else {
                    showSpeechScore(it.scorePercent)
                    challengeSreWarningText.visibility = View.GONE
                    challengeSreScoreText.apply {
                        visibility = View.VISIBLE
                        setTextColor(resourceUtils.getColor(
                                if (it.isCorrect) R.color.challenge_sre_correct_score_text_color
                                else R.color.challenge_sre_warning_text_color))
                        text = resourceUtils.getStringById(
                                if (it.isCorrect) R.string.sre_response_correct
                                else R.string.sre_response_incorrect)
                    }
                    // For an incorrect answer the phrase is redrawn with the error words coloured,
                    // replacing the plain text set above. Each indexStart to indexEnd range must
                    // lie within the phrase, or setSpan throws.
                    if (!it.isCorrect) {
                        val span = SpannableString(phrase)
                        challengeViewModel.speakResult
                                ?.errorHighlight
                                ?.highlightedWords
                                ?.forEach {
                                    span.setSpan(ForegroundColorSpan(resourceUtils.getColor(R.color.challenge_incorrect_color)), it.indexStart, it.indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                        challengeText.text = span
                    }
                }
            } ?: {
                hideSreScoreIndicator()
                challengeSreWarningText.visibility = View.GONE
                challengeSreScoreText.visibility = View.GONE
            }()
            setMicrophoneButtonState(challengeViewModel.isSpeakButtonEnabled)
            challengeMicrophoneButtonLabel.text = challengeViewModel.speakButtonText
            challengeStopSpeakButton.visibility = if (challengeViewModel.isStopSpeakButtonVisible) View.VISIBLE else View.GONE
            // The highlighted state uses white text on the rounded blue drawable. Otherwise the
            // button gets cornflower blue text on a transparent drawable.
            challengeReturnToVideoButton.apply {
                setTextColor(resourceUtils.getColor(
                        if (challengeViewModel.isHighlightReturnToVideoButton) R.color.white else R.color.cornflower_blue))
                setBackgroundResource(
                        if (challengeViewModel.isHighlightReturnToVideoButton) R.drawable.rounded_blue_button
                        else R.drawable.transparent_button)
            }
        }
    }

    override fun showPronunciationScore(speechHighlightViewModel: SpeechHighlightViewModel) {
        // Replaces the shown text with a copy of the phrase whose recognized words are coloured.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges outside that span.
        val span = SpannableString(speechHighlightViewModel.phrase)
        val recognizedWordColor = resourceUtils.getColor(R.color.challenge_recognized_word_highlight_color)
        speechHighlightViewModel.highlightedWords.forEach {
            span.setSpan(ForegroundColorSpan(recognizedWordColor), it.indexStart, it.indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        challengeText.text = span
    }

    override fun setSpeechEnabled(enabled: Boolean) {
        setPlayButtonState(!enabled)
        setMicrophoneButtonState(!enabled)
    }

    override fun setControlsEnabled(enabled: Boolean) {
        val handler = audioPermissionRequestHandler
        // The settings dialog appears only when controls are disabled, the handler reports no
        // rationale to show, and its requestState is STATE_IDLE. The dialog's callback goes to
        // presenter.startSpeaking.
        if (!enabled && !handler.shouldShowRationale(activity) && handler.requestState == PermissionHandler.STATE_IDLE) {
            audioPermissionRequestHandler.showSettingsDialog(activity) { presenter.startSpeaking() }
        }
    }

    override fun setConfirmActions(positiveAction: ValueSupplier2<Unit>, negativeAction: ValueSupplier2<Unit>) {
        // With no attached context nothing is shown. Each lambda reads its supplier's value only
        // when the matching button is chosen.
        context?.let {
            dialogFactory.showCustomDialog(
                    it,
                    resourceUtils.getStringById(R.string.rs_tv_offline_title),
                    resourceUtils.getStringById(R.string.rs_tv_offline_message),
                    resourceUtils.getStringById(R.string.try_again),
                    resourceUtils.getStringById(R.string.rstv_exit_player),
                    { positiveAction.value },
                    { negativeAction.value })
        }
    }
    // endregion

    // region Helper methods
    private fun setPlayButtonState(enabled: Boolean) {
        challengePlayButton.isEnabled = enabled
        challengePlayButton.setImageResource(
                if (enabled) R.drawable.challenge_play_icon_enabled else R.drawable.challenge_play_icon_disabled)
    }

    private fun setMicrophoneButtonState(enabled: Boolean) {
        challengeStartSpeakButton.isEnabled = enabled
        challengeStartSpeakButton.setImageResource(
                if (enabled) R.drawable.challenge_microphone_button_enabled else R.drawable.challenge_microphone_button_disabled)
    }

    /**
     * The indicator's background must be an AnimationDrawable, or the cast throws.
     */
    private fun startRunningIndicator() {
        (challengeSreRunningIndicator.background as AnimationDrawable).start()
        challengeSreRunningIndicator.visibility = View.VISIBLE
    }

    private fun showSpeechScore(score: Int) {
        // Scores outside 0 to 100 return early and leave the indicator as it was.
        if (score < 0 || score > 100) {
            return
        }

        val speechScoreTypedArray = resources.obtainTypedArray(R.array.speech_score_indicator)

        // Maps the score linearly onto the array and truncates. With 5 entries, a score of 60
        // gives 0.6 * 4 = 2.4, which is index 2, and a score of 100 gives the last index, 4.
        val scoreIndex = (score / 100f * (speechScoreTypedArray.length() - 1)).toInt()
        val typedValue = speechScoreTypedArray.getResourceId(scoreIndex, -1)
        // The typed array is recycled as soon as the id is read, before the image is set.
        speechScoreTypedArray.recycle()
        challengeSreScoreIndicator.setImageResource(typedValue)
        challengeSreScoreIndicator.visibility = View.VISIBLE
    }

    private fun stopRunningIndicator() {
        (challengeSreRunningIndicator.background as AnimationDrawable).stop()
        challengeSreRunningIndicator.visibility = View.INVISIBLE
    }

    private fun hideSreScoreIndicator() {
        challengeSreScoreIndicator.visibility = View.GONE
    }

    /**
     * Not cached: every access asks the provider's records for the handler again.
     */
    private val audioPermissionRequestHandler: PermissionHandler
        get() = audioPermissionRequestHandlerProvider.records.get()
    // endregion

    override fun isEnabled(): Boolean {
        presenter.startSpeaking()
        return true
    }

    override fun onBackPressed(): Boolean {
        presenter.startSpeaking()
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The handler processes the result first, and the permission is checked again afterwards.
        audioPermissionRequestHandler.onRequestPermissionsResult(activity, this, requestCode, permissions, grantResults)
        if (audioPermissionRequestHandler.hasPermission(activity)) {
            presenter.showSpeechUnavailable()
        }
    }

    companion object {
        val TAG: String = ChallengeFragment::class.java.name

        /**
         * Stores the arguments under ChallengeActivity's keys, which are the same keys the lazy
         * videoDetails and challengeIndex read back.
         */
        fun newInstance(videoDetailsModel: VideoDetailsModel, challengeIndex: Int) = ChallengeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ChallengeActivity.ARG_VIDEO_DETAILS, videoDetailsModel)
                putInt(ChallengeActivity.ARG_CHALLENGE_INDEX, challengeIndex)
            }
        }
    }
}
