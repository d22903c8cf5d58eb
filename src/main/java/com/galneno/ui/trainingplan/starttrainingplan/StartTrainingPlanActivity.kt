/*
 * Hosts the start of a training plan flow. createIntent packs a navigation event into the
 * launching intent, and onCreate reads it back, attaches this view to the injected presenter and
 * asks the presenter to navigate there, passing the level extra. The presenter is used in
 * onCreate, so injectComponent must fill it before then.
 */
package com.galneno.ui.trainingplan.starttrainingplan

import air.com.rosettastone.mobile.CoursePlaye.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.galneno.core.BaseView
import com.galneno.ui.BaseBackNavigationActivity
import rosetta.AppComponent4
import rosetta.ScreenNavigator
import javax.inject.Inject

class StartTrainingPlanActivity : BaseBackNavigationActivity(), BaseView {

    companion object {
        private val TAG = StartTrainingPlanActivity::class.java.simpleName

        @JvmStatic
        fun createIntent(
            context: Context,
            startScreen: ScreenNavigator.NavigationEvent
        ): Intent {
            val activityIntent = Intent(context, StartTrainingPlanActivity::class.java)
            // The cast needs the event to be Parcelable, or it throws ClassCastException.
            activityIntent.putExtra("starting_screen", startScreen as Parcelable)

            return activityIntent
        }
    }

    private val level by lazy {
        // This is read once, on first use, and is 0 when the extra is absent. createIntent never
        // adds this extra.
        intent.getIntExtra("SelectTrainingPlanFragment_training_plan_level_id", 0)
    }

    @Inject
    lateinit var presenter: StartTrainingPlanView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.training_plan_activity_container)
        presenter.attachView(this)

        // A missing extra throws here, because null cannot be cast to the non-null event type.
        val startScreen = intent.getParcelableExtra<Parcelable>(
            "starting_screen"
        ) as ScreenNavigator.NavigationEvent

        // Navigation happens only on first creation, so a recreated activity does not navigate
        // again.
        if (savedInstanceState == null) {
            presenter.navigateToStartScreen(startScreen, level)
        }
    }

    override fun injectComponent(appComponent: AppComponent4) {
        appComponent.injectStartTrainingPlanActivity(this)
    }
}
