package com.galneno.ui.trainingplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galneno.R;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rosetta.ChooseLanguageAbilityFragment;
import rosetta.SelectTrainingPlanFragment;

/**
 * Start a training plan from Home's plan page: its card opens the start screen, which asks for the
 * learner's ability and then offers the plans to choose from.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTrainingPlanTest {

    @Test
    public void planPageCardLeadsToAbilityThenPlanChoice() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.home_page).performClick();
        ShadowLooper.idleMainLooper();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.trainingPlanEmptyItemContainer).performClick();
        ShadowLooper.idleMainLooper();

        Intent start = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(StartTrainingPlanActivity.class.getName(), start.getComponent().getClassName());
        StartTrainingPlanActivity activity = Robolectric.buildActivity(StartTrainingPlanActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ChooseLanguageAbilityFragment.getFragmentTag()).isVisible());

        activity.findViewById(R.id.abilityBeginnerCardView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SelectTrainingPlanFragment.TAG).isVisible());
    }
}
