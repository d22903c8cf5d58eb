package com.galneno.rstv.ui.videofeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galneno.core.ArgumentsNotPassedException
import rosetta.ItemMarker
import rosetta.ProgressProvider
import rosetta.RstvActivity
import rosetta.ScreenComponentFactory
import rosetta.StreamType as VideoType
import rosetta.LayoutIds

class VideoFeedbackActivity : RstvActivity(), ProgressProvider {

    private val videoType: VideoType by lazy {
        // A missing extra makes this cast fail with a null-cast exception rather than
        // ArgumentsNotPassedException.
        intent.getSerializableExtra(EXTRA_VIDEO_TYPE) as VideoType
    }

    private val videoId: String by lazy {
        intent.getStringExtra(EXTRA_VIDEO_ID) ?: throw ArgumentsNotPassedException.forActivity()
    }

    private var component: ItemMarker? = null

    /* ProgressProvider overrides */

    override fun getProgress() = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the router and the component returned by
        // progress are already set when the base class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_video_feedback)

        // On recreation the saved state is not null, so the fragment is not added a second
        // time.
        if (savedInstanceState == null) {
            rstvRouter.showVideoFeedbackFragment(videoId, videoType)
        }
    }

    /* Private methods */

    private fun injectDependencies() {
        val daggerInjector = (application as ScreenComponentFactory).createActivityComponent(this)
        daggerInjector.injectVideoFeedback(this@VideoFeedbackActivity)
        component = daggerInjector as ItemMarker
    }

    companion object {
        private const val EXTRA_VIDEO_TYPE = "video_type"
        private const val EXTRA_VIDEO_ID = "video_id"

        /**
         * The extra keys here must match the ones the lazy properties read back.
         */
        fun createIntent(context: Context, videoId: String, videoType: VideoType): Intent {
            val intent = Intent(context, VideoFeedbackActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_ID, videoId)
            intent.putExtra(EXTRA_VIDEO_TYPE, videoType)
            return intent
        }
    }
}
