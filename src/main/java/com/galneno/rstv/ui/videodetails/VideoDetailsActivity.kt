/*
 * Hosts the video details screen. createIntent packs a video id, an optional topic title, a source
 * and an interactive flag into the intent. Lazy properties read these values back only when first
 * used. onCreate builds the dependency component before the superclass runs and, on first creation
 * only, passes all four values to rstvRouter to show the video details fragment.
 */
package com.galneno.rstv.ui.videodetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galneno.core.ArgumentsNotPassedException
import rosetta.ItemMarker
import rosetta.LayoutIds
import rosetta.ProgressProvider
import rosetta.RstvActivity
import rosetta.ScreenComponentFactory

class VideoDetailsActivity : RstvActivity(), ProgressProvider {

    private var component: ItemMarker? = null

    /**
     * A missing video id or source throws ArgumentsNotPassedException on first access, which is in
     * loadVideo. topicTitle may be null, and isInteractive defaults to false.
     */
    private val videoId: String by lazy {
        intent.getStringExtra(KEY_VIDEO_ID) ?: throw ArgumentsNotPassedException.forActivity()
    }
    private val topicTitle: String? by lazy {
        intent.getStringExtra(KEY_TOPIC_TITLE)
    }
    private val source: String by lazy {
        intent.getStringExtra(KEY_SOURCE) ?: throw ArgumentsNotPassedException.forActivity()
    }
    private val isInteractive: Boolean by lazy {
        intent.getBooleanExtra(KEY_INTERACTIVE, false)
    }

    companion object {
        private const val KEY_VIDEO_ID = "video_id"
        private const val KEY_TOPIC_TITLE = "topic_title"
        private const val KEY_INTERACTIVE = "is_interactive"
        private const val KEY_SOURCE = "source"

        @JvmStatic
        fun createIntent(
            context: Context,
            videoId: String,
            topicTitle: String?,
            source: String,
            isInteractive: Boolean
        ) = Intent(context, VideoDetailsActivity::class.java)
            .also { it.putExtra(KEY_VIDEO_ID, videoId) }
            .also { it.putExtra(KEY_TOPIC_TITLE, topicTitle) }
            .also { it.putExtra(KEY_SOURCE, source) }
            .also { it.putExtra(KEY_INTERACTIVE, isInteractive) }
    }

    override fun getProgress(): ItemMarker? = component

    override fun onCreate(savedInstanceState: Bundle?) {
        initInjector()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_container)
        // On recreation loadVideo is skipped, so the lazy extras are never read and missing values
        // cannot throw.
        if (savedInstanceState == null) {
            loadVideo()
        }
    }

    private fun initInjector() {
        (application as ScreenComponentFactory)
            .createActivityComponent(this)
            .apply { injectVideoDetails(this@VideoDetailsActivity) }
            .also {
                // This cast throws ClassCastException if the created component does not also
                // implement ItemMarker.
                component = it as ItemMarker
            }
    }

    private fun loadVideo() {
        rstvRouter.showVideoDetailsFragment(videoId, topicTitle, source, isInteractive)
    }
}
