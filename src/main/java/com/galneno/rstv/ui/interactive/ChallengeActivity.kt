/*
 * Full-screen host for one challenge of an interactive video. newIntent stores the video details
 * and the challenge index as extras. onCreate injects the screen component, sets router events to
 * DefaultVideoState, requests fullscreen UI, inflates the container and, on first creation only,
 * routes to the interactive fragment with both values. getProgress exposes the injected component
 * as an ItemMarker.
 */
package com.galneno.rstv.ui.interactive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galneno.core.ArgumentsNotPassedException
import com.galneno.rstv.R
import rosetta.DefaultVideoState
import rosetta.ItemMarker
import rosetta.ProgressProvider
import rosetta.RstvActivity
import rosetta.ScreenComponentFactory
import rosetta.VideoDetailsModel

internal class ChallengeActivity : RstvActivity(), ProgressProvider {
    companion object {
        private val TAG: String = ChallengeActivity::class.java.simpleName
        const val ARG_VIDEO_DETAILS = "video_details"
        const val ARG_CHALLENGE_INDEX = "challenge_index"
        fun newIntent(context: Context, videoDetailsModel: VideoDetailsModel, challengeIndex: Int): Intent {
            return Intent(context, ChallengeActivity::class.java).apply {
                putExtra(ARG_VIDEO_DETAILS, videoDetailsModel)
                putExtra(ARG_CHALLENGE_INDEX, challengeIndex)
            }
        }
    }

    private val videoDetails: VideoDetailsModel by lazy {
        intent.getParcelableExtra<VideoDetailsModel>(ARG_VIDEO_DETAILS) ?: throw ArgumentsNotPassedException.forActivity()
    }
    /**
     * A missing index falls back to 0 instead of throwing the way videoDetails does.
     */
    private val challengeIndex: Int by lazy {
        intent.getIntExtra(ARG_CHALLENGE_INDEX, 0)
    }

    private var mediaControllerProgress: ItemMarker? = null

    override fun getProgress(): ItemMarker? = mediaControllerProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        rstvRouter.setEvents(DefaultVideoState.INSTANCE)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        setContentView(R.layout.activity_container)

        // This runs only on first creation. After recreation nothing is routed again.
        if (savedInstanceState == null) startChallenge()
    }

    private fun injectDependencies() {
        val screenComponent = (application as ScreenComponentFactory).createActivityComponent(this)
        screenComponent.injectChallenge(this)
        mediaControllerProgress = screenComponent as ItemMarker
    }

    private fun startChallenge() {
        rstvRouter.showInteractiveFragment(videoDetails, challengeIndex)
    }
}
