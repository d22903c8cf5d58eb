/*
 * Hosts the feedback screen. newIntent packs a feedback string into the launch intent. onCreate
 * injects dependencies, inflates the container layout and, on first creation only, asks rstvRouter
 * to show that string. The injected screen component is also kept as the ItemMarker that
 * getProgress returns.
 */
package com.galneno.rstv.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galneno.core.ArgumentsNotPassedException
import com.galneno.rstv.R
import rosetta.ItemMarker
import rosetta.ProgressProvider
import rosetta.RstvActivity
import rosetta.ScreenComponentFactory

internal class RsTvFeedbackActivity : RstvActivity(), ProgressProvider {
    companion object {
        const val ARG_FEEDBACK = "feedback"
        fun newIntent(context: Context, feedback: String): Intent =
            Intent(context, RsTvFeedbackActivity::class.java).apply {
                putExtra(ARG_FEEDBACK, feedback)
            }
    }

    /**
     * Read lazily, so a missing extra throws only the first time feedback is used, which is in
     * onCreate on first creation.
     */
    private val feedback: String by lazy {
        intent?.getStringExtra(ARG_FEEDBACK) ?: throw ArgumentsNotPassedException.forActivity()
    }
    private var mediaControllerProgress: ItemMarker? = null

    override fun getProgress(): ItemMarker? = mediaControllerProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        if (savedInstanceState == null) rstvRouter.showFeedback(feedback)
    }

    private fun injectDependencies() {
        val screenComponent = (application as ScreenComponentFactory).createActivityComponent(this)
        screenComponent.injectRsTvFeedback(this)
        // The cast throws if the component does not implement ItemMarker. Until this runs,
        // getProgress returns null.
        mediaControllerProgress = screenComponent as ItemMarker
    }
}
