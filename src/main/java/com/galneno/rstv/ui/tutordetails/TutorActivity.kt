/*
 * Hosts the tutor screen. The activity builds its dependency component before the superclass
 * onCreate runs and keeps it so getProgress can return it. On first creation it reads the tutor id
 * that createIntent stored and asks rstvRouter to show the tutor fragment.
 */
package com.galneno.rstv.ui.tutordetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galneno.core.ArgumentsNotPassedException
import rosetta.ItemMarker
import rosetta.LayoutIds
import rosetta.ProgressProvider
import rosetta.RstvActivity
import rosetta.ScreenComponentFactory

class TutorActivity : RstvActivity(), ProgressProvider {
    private var component: ItemMarker? = null

    companion object {
        private const val KEY_PARAM = "tutor_id"

        fun createIntent(
            context: Context,
            tutorId: String
        ) = Intent(context, TutorActivity::class.java).also { it.putExtra(KEY_PARAM, tutorId) }
    }

    override fun getProgress(): ItemMarker? = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the component already exists during the superclass setup.
        injectDependencies()
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_container)

        // A missing tutor id throws only on first creation. After recreation, the restored saved
        // state is used and the extra is not read.
        if (savedInstanceState == null) {
            loadTutor(intent.getStringExtra(KEY_PARAM) ?: throw ArgumentsNotPassedException.forActivity())
        }
    }

    private fun injectDependencies() {
        (application as ScreenComponentFactory)
            .createActivityComponent(this)
            .apply { injectTutor(this@TutorActivity) }
            .also {
                // This cast throws ClassCastException if the created component does not also
                // implement ItemMarker.
                component = it as ItemMarker
            }
    }

    private fun loadTutor(tutorId: String) {
        rstvRouter.showTutorFragment(tutorId)
    }
}
