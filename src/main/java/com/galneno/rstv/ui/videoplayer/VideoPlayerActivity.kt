/*
 * Hosts the video player full screen for the video id passed in its launch intent. onCreate
 * injects the activity component before the base onCreate and keeps it for getProgress. It then
 * gives the router DefaultVideoState, hides the status bar, sets the container layout and asks the
 * router for the player fragment only on first creation.
 */
package com.galneno.rstv.ui.videoplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galneno.core.ArgumentsNotPassedException
import rosetta.ItemMarker
import rosetta.LayoutIds
import rosetta.DefaultVideoState
import rosetta.ProgressProvider
import rosetta.RstvActivity
import rosetta.ScreenComponentFactory

class VideoPlayerActivity : RstvActivity(), ProgressProvider {

    private val videoId: String by lazy {
        intent.getStringExtra(EXTRA_VIDEO_ID) ?: throw ArgumentsNotPassedException.forActivity()
    }

    private var component: ItemMarker? = null

    /* ProgressProvider overrides */

    override fun getProgress() = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the router and component are set when the
        // base class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The router listens for the finish event before any layout or video loading begins.
        rstvRouter.setEvents(DefaultVideoState.INSTANCE)
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar for this window.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
        setContentView(LayoutIds.activity_container)
        // After recreation the fragment already exists, so it is not requested again.
        if (savedInstanceState == null) {
            loadVideo()
        }
    }

    /* Private methods */

    private fun injectDependencies() {
        val daggerInjector = (application as ScreenComponentFactory)
                .createActivityComponent(this@VideoPlayerActivity)
        daggerInjector.injectVideoPlayer(this@VideoPlayerActivity)
        // The same component object injects the activity and is then cast to ItemMarker for
        // getProgress.
        component = daggerInjector as ItemMarker
    }

    private fun loadVideo() {
        rstvRouter.showVideoPlayerFragment(videoId)
    }

    companion object {
        private val TAG: String = VideoPlayerActivity::class.java.simpleName
        private const val EXTRA_VIDEO_ID = "video_id"

        /**
         * This intent carries only the video id. A launch without that extra makes videoId throw
         * on first read.
         */
        fun createIntent(context: Context, videoId: String): Intent {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_ID, videoId)
            return intent
        }
    }
}
