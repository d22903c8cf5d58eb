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
import rosetta.ActivityRecordsProvider
import rosetta.AudioPermissionRequestHandler
import rosetta.BaseFragment
import rosetta.VideoDetailsModel
import rosetta.VideoScreenRouter
import rx.Single

/**
 * Provides challenges for interactive video.
 */
internal class ChallengeFragment : BaseFragment<InteractivePresenter, InteractiveView>(), InteractiveView, FeatureFlags {

    @Inject
    lateinit var audioPermissionRequestHandlerProvider: ActivityRecordsProvider

    private val videoDetails by lazy {
        (arguments?.getParcelable<VideoDetailsModel>(ChallengeActivity.ARG_VIDEO_DETAILS)
                ?: throw ArgumentsNotPassedException.forFragment())
    }
    private val challengeIndex by lazy {
        (arguments?.getInt(ChallengeActivity.ARG_CHALLENGE_INDEX)
                ?: throw ArgumentsNotPassedException.forFragment())
    }

    override fun getLayoutId() = R.layout.fragment_challenge

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showPhrase(videoDetails, challengeIndex)
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        challengeReturnToVideoButton.setOnClickListener { debouncer.get().execute { presenter.startSpeaking() } }
        challengePlayButton.setOnClickListener { debouncer.get().execute { presenter.stopSpeaking() } }
        challengeStartSpeakButton.setOnClickListener { debouncer.get().execute { presenter.showError() } }
        challengeStopSpeakButton.setOnClickListener { debouncer.get().execute { presenter.showSpeechPrompt() } }
    }

    override fun inject(fragmentComponent: VideoScreenRouter) {
        fragmentComponent.openInteractive(this)
    }

    // region InteractiveView overrides
    override fun checkSpeechSupport(): Single<Boolean> {
        if (audioPermissionRequestHandler.isSupported(activity)) {
            return Single.just(true)
        }
        return audioPermissionRequestHandler.request(activity, this)
    }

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
                        setTextColor(resourceHelper.getColor(
                                if (it.isCorrect) R.color.challenge_sre_correct_score_text_color
                                else R.color.challenge_sre_warning_text_color))
                        text = resourceHelper.getString(
                                if (it.isCorrect) R.string.sre_response_correct
                                else R.string.sre_response_incorrect)
                    }
                    if (!it.isCorrect) {
                        val span = SpannableString(phrase)
                        challengeViewModel.speakResult
                                ?.errorHighlight
                                ?.highlightedWords
                                ?.forEach { (start, end) ->
                                    span.setSpan(ForegroundColorSpan(resourceHelper.getColor(R.color.challenge_incorrect_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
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
            challengeReturnToVideoButton.apply {
                setTextColor(resourceHelper.getColor(
                        if (challengeViewModel.isHighlightReturnToVideoButton) R.color.white else R.color.cornflower_blue))
                setBackgroundResource(
                        if (challengeViewModel.isHighlightReturnToVideoButton) R.drawable.rounded_blue_button
                        else R.drawable.transparent_button)
            }
        }
    }

    override fun showPronunciationScore(speechHighlightViewModel: SpeechHighlightViewModel) {
        val span = SpannableString(speechHighlightViewModel.phrase)
        val recognizedWordColor = resourceHelper.getColor(R.color.challenge_recognized_word_highlight_color)
        speechHighlightViewModel.highlightedWords.forEach { (start, end) ->
            span.setSpan(ForegroundColorSpan(recognizedWordColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        challengeText.text = span
    }

    override fun setSpeechEnabled(enabled: Boolean) {
        setPlayButtonState(!enabled)
        setMicrophoneButtonState(!enabled)
    }

    override fun setControlsEnabled(enabled: Boolean) {
        val handler = audioPermissionRequestHandler
        if (!enabled && !handler.shouldShowRationale(activity) && handler.retryCount() == 0) {
            audioPermissionRequestHandler.showRationale(activity) { presenter.startSpeaking() }
        }
    }

    override fun setConfirmActions(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        context?.let {
            dialogs.showOfflineDialog(
                    it,
                    resourceHelper.getString(R.string.rs_tv_offline_title),
                    resourceHelper.getString(R.string.rs_tv_offline_message),
                    resourceHelper.getString(R.string.try_again),
                    resourceHelper.getString(R.string.rstv_exit_player),
                    positiveAction,
                    negativeAction)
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

    private fun startRunningIndicator() {
        (challengeSreRunningIndicator.background as AnimationDrawable).start()
        challengeSreRunningIndicator.visibility = View.VISIBLE
    }

    private fun showSpeechScore(score: Int) {
        if (score < 0 || score > 100) {
            return
        }

        val speechScoreTypedArray = resources.obtainTypedArray(R.array.speech_score_indicator)

        val scoreIndex = (score / 100f * (speechScoreTypedArray.length() - 1)).toInt()
        val typedValue = speechScoreTypedArray.getResourceId(scoreIndex, -1)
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

    private val audioPermissionRequestHandler: AudioPermissionRequestHandler
        get() = audioPermissionRequestHandlerProvider.getRecords().getValue<Any>() as AudioPermissionRequestHandler
    // endregion

    override fun onNavigateBack(): Boolean {
        presenter.startSpeaking()
        return true
    }

    override fun onBackPressed(): Boolean {
        presenter.startSpeaking()
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        audioPermissionRequestHandler.onPermissionsResult(activity, this, requestCode, permissions, grantResults)
        if (audioPermissionRequestHandler.isSupported(activity)) {
            presenter.showSpeechUnavailable()
        }
    }

    companion object {
        val TAG: String = ChallengeFragment::class.java.name

        fun newInstance(videoDetailsModel: VideoDetailsModel, challengeIndex: Int) = ChallengeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ChallengeActivity.ARG_VIDEO_DETAILS, videoDetailsModel)
                putInt(ChallengeActivity.ARG_CHALLENGE_INDEX, challengeIndex)
            }
        }
    }
}
