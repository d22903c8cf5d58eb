package com.galneno.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.stubs.SignedInUser;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import rosetta.TrainingPlanEmptyFragment;
import rosetta.UnitsContainerFragment;

/**
 * Home: the screen opens on the Learn tab, which is the selected one in the bottom navigation and
 * shows the units screen; the bottom navigation switches to the plan and Extras pages and back, and
 * its full-access tab opens the purchase screen and its settings button the settings. On a phone's
 * screen, upright and on its side, each page shows its content inside the window.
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

    /**
     * On a phone's screen, upright and then on its side, each of Home's pages shows its content whole inside the window:
     * the Learn tab's units (on its side the level intro, whose continue, tapped at its place, turns to the level's
     * units), the Extras tab's three cards and the plan page's card that starts a plan.
     */
    @Test
    @Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "w411dp-h891dp")
    public void eachPageShowsItsContentInsideAPhonesWindow() throws Exception {
        SignedInUser user = new SignedInUser();
        try {
            user.createAccount();
            user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
            SignedInUser.pickLanguage(user.signIn(), Language.ESP);
            for (String screen : new String[]{"w411dp-h891dp", "w891dp-h411dp-land"}) {
                RuntimeEnvironment.setQualifiers(screen);
                ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                        HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup();
                View[] units;
                if (screen.endsWith("land")) {
                    ViewPager levels = home.get().findViewById(R.id.levels_view_pager);
                    // The levels move in 400 ms after Home is ready, on RxJava's timer, which runs in real time and not on
                    // Robolectric's clock: that time passes, as on a device.
                    StubSession.awaitMain(() -> levels.getAdapter() != null && levels.getAdapter().getCount() == 2 && levels.getAlpha() == 1);
                    View intro = ((Fragment) levels.getAdapter().instantiateItem(levels, 0)).requireView();
                    SignedInUser.assertShownInWindow(intro.findViewById(R.id.level_intro_continue_button));
                    SignedInUser.tap(intro.findViewById(R.id.continue_button_container));
                    assertEquals(1, levels.getCurrentItem());
                    View level = ((Fragment) levels.getAdapter().instantiateItem(levels, 1)).requireView();
                    units = new View[]{level.findViewById(R.id.first_unit), level.findViewById(R.id.second_unit)};
                    // The pager turns as its window is drawn, which Robolectric's is not: the turn's time passed, its scroll is run.
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    levels.computeScroll();
                } else {
                    RecyclerView list = home.get().findViewById(R.id.recycler_view_units);
                    StubSession.awaitMain(() -> list.getChildCount() > 2);
                    units = new View[]{list.getChildAt(1), list.getChildAt(2)};
                }
                // The course's two units' cards, once their titles have come and they have moved in.
                for (View unit : units) {
                    TextView title = unit.findViewById(R.id.unit_title);
                    StubSession.awaitMain(() -> title.length() > 0);
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                for (View unit : units) {
                    SignedInUser.assertShownInWindow(unit);
                }
                // The header moved in, the language picker shows the language's name.
                SignedInUser.assertShownInWindow(home.get().findViewById(R.id.languagePickerTextView));
                // The phrasebook's, stories' and audio lessons' cards, their titles and pictures.
                for (int id : new int[]{R.id.first_card, R.id.second_card, R.id.third_card}) {
                    View card = SignedInUser.extrasCard(home, id);
                    SignedInUser.assertShownInWindow(card.findViewById(R.id.title));
                    SignedInUser.assertShownInWindow(card.findViewById(R.id.image));
                }
                home.get().findViewById(R.id.home_page).performClick();
                ShadowLooper.idleMainLooper();
                Fragment plan = home.get().getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
                StubSession.awaitMain(() -> plan.getChildFragmentManager().findFragmentByTag(TrainingPlanEmptyFragment.Companion.getTag()) != null);
                SignedInUser.assertShownInWindow(plan.getChildFragmentManager().findFragmentByTag(TrainingPlanEmptyFragment.Companion.getTag())
                        .requireView().findViewById(R.id.trainingPlanEmptyItemContainer));
            }
        } finally {
            user.stop();
        }
    }
}
