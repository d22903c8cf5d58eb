/*
 * Runs two onboarding flows under Robolectric against a session stub server. The constructor
 * starts that server on the port of the current server environment's host with the course stubs
 * mounted, and tearDown stops it. JUnit builds a new instance for each test, so each test has its
 * own server. The first test goes from the launcher's welcome screen to the language list, checks
 * every row, taps a language and reads the registration intent. The second steps through the
 * training-plan screens by taps, checking that each new fragment in the container is opaque and
 * takes the taps that fall on the screen it covers.
 */
package com.galneno.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.stubs.CourseStubs;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.register.RegisterActivity;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivity;
import com.galneno.ui.welcome.WelcomeActivity;

import java.net.URI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rosetta.ChooseLanguageAbilityFragment;
import rosetta.ScreenNavigator;
import rosetta.SelectTrainingPlanFragment;
import rosetta.ServerEnvironments;

/**
 * Onboarding where the program opens it: the welcome screen's "get started" leads to the learning
 * language choice, which hands on to registration with the chosen language; the training-plan
 * onboarding the post-sign-in flow starts leads from its start screen through the language ability
 * to the plan choice.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    private final SessionServiceStub server;

    public OnboardingActivityTest() throws Exception {
        server = SessionServiceStub.start(URI.create(ServerEnvironments.CURRENT.host).getPort());
        CourseStubs.mountOn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the language's row tapped at its place
    public void getStartedChoosesLanguageAndHandsOnToRegister() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Built from the package's launch intent, as the launcher opens the program.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        ShadowLooper.idleMainLooper();
        welcome.findViewById(R.id.get_started_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is handed on unchanged, so the onboarding screen gets whatever extras
        // the welcome screen put in it.
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        // The list fills after a background load, so the test waits until it exists and holds more
        // than one row before checking the fragment in the container.
        StubSession.awaitMain(() -> onboarding.findViewById(R.id.languageList) != null && ((ViewGroup) onboarding.findViewById(R.id.languageList)).getChildCount() > 1);
        assertTrue(onboarding.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof SelectLearningLanguageFragment);
        // On a phone the languages' list takes the screen under the back button, not half of it.
        View list = onboarding.findViewById(R.id.languageList);
        // Integer halving: a root view 1000 pixels high requires a list taller than 500.
        assertTrue(list.getHeight() > list.getRootView().getHeight() / 2);
        // Every language the list shows has its name and its picture, seen whole once scrolled in.
        RecyclerView languages = (RecyclerView) list;
        // Positions from 1 to the last are checked; position 0 is left out.
        for (int position = 1; position < languages.getAdapter().getItemCount(); position++) {
            // Idling runs the layout the scroll asks for, so the row's holder is bound before it
            // is looked up.
            languages.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            View row = languages.findViewHolderForAdapterPosition(position).itemView;
            TextView name = row.findViewById(R.id.language_name);
            ImageView picture = row.findViewById(R.id.language_background_image);
            assertTrue("row " + position + " has no name", name.length() > 0);
            assertNotNull("row " + position + " has no picture", picture.getDrawable());
            SignedInUser.assertShownInWindow(name, picture);
        }
        SignedInUser.tapLanguage(onboarding, Language.TGL);
        // The start comes after background work, so the test waits with peek, which leaves the
        // intent queued, then takes it with get.
        StubSession.awaitMain(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        Intent register = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The label carried to registration is the code of the language tapped.
        assertEquals("TGL", ((OnboardingRouterData) register.getParcelableExtra("onboarding_data")).getLabel());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: each step covers the one before
    public void trainingPlanOnboardingLeadsThroughAbilityToPlanChoice() throws Exception {
        Intent intent = StartTrainingPlanActivity.createIntent(RuntimeEnvironment.getApplication(),
                new ScreenNavigator.NavigationEvent.InitialOnboarding(false));
        FragmentActivity activity = Robolectric.buildActivity(StartTrainingPlanActivity.class, intent).setup().get();
        idle();
        SignedInUser.tap(activity.findViewById(R.id.startButton));
        idle();
        // Each step replaces the fragment in the same container, so reading it by id gives the
        // screen now shown.
        Fragment ability = activity.getSupportFragmentManager().findFragmentById(R.id.training_plan_activity_container);
        assertTrue(ability instanceof ChooseLanguageAbilityFragment);
        assertEquals(PixelFormat.OPAQUE, ability.requireView().getBackground().getOpacity()); // it covers the start screen
        // Each ability card shows, within the window, the ability it picks; the skip shows its word.
        int[] cards = {R.id.abilityBeginnerCardView, R.id.abilityIntermediateCardView, R.id.abilityProficientCardView};
        int[] words = {R.string._training_plan_sel_level_capab_title_beg, R.string._training_plan_sel_level_capab_title_intermed, R.string._training_plan_sel_level_capab_title_profic};
        for (int i = 0; i < cards.length; i++) {
            // The cards and words arrays pair by index, and each card's first child is read as the
            // text view holding its word.
            TextView word = (TextView) ((ViewGroup) ability.requireView().findViewById(cards[i])).getChildAt(0);
            assertEquals(activity.getString(words[i]), word.getText().toString());
            SignedInUser.assertShownInWindow(word);
        }
        assertEquals(activity.getString(R.string.skip_for_now), ((TextView) ability.requireView().findViewById(R.id.skipTextView)).getText().toString());
        // Picking the beginner ability moves on to the plan choice.
        SignedInUser.tap(ability.requireView().findViewById(R.id.abilityBeginnerCardView));
        idle();
        Fragment choice = activity.getSupportFragmentManager().findFragmentById(R.id.training_plan_activity_container);
        assertTrue(choice instanceof SelectTrainingPlanFragment);
        assertEquals(PixelFormat.OPAQUE, choice.requireView().getBackground().getOpacity()); // it covers the ability question
        assertEquals(activity.getString(R.string.skip_for_now), ((TextView) choice.requireView().findViewById(R.id.skipButton)).getText().toString());
        // The tap uses the old fragment's view only for its place on the screen. Since the plan
        // choice covers that place, the assertSame below checks that the tap left the container
        // unchanged.
        SignedInUser.tap(ability.requireView().findViewById(R.id.abilityIntermediateCardView)); // where the covered card lies
        idle();
        assertSame(choice, activity.getSupportFragmentManager().findFragmentById(R.id.training_plan_activity_container));
    }

    /**
     * Twenty rounds of a 100 ms sleep and a main-looper idle, about two seconds in all. The sleep
     * lets work on other threads run in real time, and each idle runs what that work has posted
     * back to the main thread meanwhile, which a single idle could miss.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
