package com.galneno.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galneno.R;
import com.galneno.stubs.StubSession;
import com.galneno.ui.buylanguages.LanguagePurchaseActivity;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.learning.portrait.UnitsPortraitFragment;
import com.galneno.ui.settings.SettingsActivity;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rosetta.TrainingPlanEmptyFragment;
import rosetta.UnitsContainerFragment;

/**
 * Home: the screen opens on the Learn tab, which is the selected one in the bottom navigation and
 * shows the units screen; the bottom navigation switches to the plan and Extras pages and back, and
 * its full-access tab opens the purchase screen and its settings button the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnLearnTabWithUnits() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        View tabs = activity.findViewById(R.id.bottom_navigation_bar);
        assertTrue(tabs.findViewById(R.id.learn_page).isSelected());
        assertFalse(tabs.findViewById(R.id.home_page).isSelected());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.learn_page).getVisibility());

        Fragment learn = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment units = learn.getChildFragmentManager().findFragmentByTag("UnitsPortraitFragment");
        assertTrue(units instanceof UnitsPortraitFragment);
        assertTrue(units.isVisible());
    }

    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View tabs = activity.findViewById(R.id.bottom_navigation_bar);

        tabs.findViewById(R.id.home_page).performClick();
        ShadowLooper.idleMainLooper();
        Fragment plan = activity.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        assertTrue(plan.isVisible() && tabs.findViewById(R.id.home_page).isSelected());
        // No plan is active: the page shows the screen that starts one (once its background load has answered).
        StubSession.awaitMain(() -> plan.getChildFragmentManager().findFragmentByTag(TrainingPlanEmptyFragment.Companion.getTag()) != null);
        assertTrue(plan.getChildFragmentManager().findFragmentByTag(TrainingPlanEmptyFragment.Companion.getTag()).isVisible());

        tabs.findViewById(R.id.extras_page).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ExtendedLearningContainerFragment.TAG).isVisible());
        assertFalse(plan.isVisible());

        tabs.findViewById(R.id.learn_page).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(UnitsContainerFragment.TAG).isVisible());
        assertTrue(tabs.findViewById(R.id.learn_page).isSelected());

        tabs.findViewById(R.id.full_access_page).performClick();
        assertEquals(LanguagePurchaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent started;
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && !SettingsActivity.class.getName().equals(started.getComponent().getClassName()));
        assertTrue(started != null && !activity.isFinishing());
    }
}
