package com.galneno.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.stubs.SignedInUser;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sign in with e-mail and password, from the sign-in screen the welcome screen opens, against the
 * session server's stand-in on this machine (the "mock" environment), on to the language picker,
 * whose choice sets up the stand-in's course: Home's Learn tab lists its unit. An institution's user with a
 * right to the course's language signs in through its namespace on to Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class SignInActivityTest {
    private final SignedInUser user = new SignedInUser();

    public SignInActivityTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the language's card tapped at its place
    public void emailAndPasswordSignInLeadsToTheCourseUnits() throws Exception {
        user.createAccount();
        PostSignInActivity post = user.signIn();

        // On a first launch the post-sign-in screen opens the learning-language picker.
        assertTrue(post.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof SelectLearningLanguageFragment);
        Intent home = SignedInUser.pickLanguage(post, Language.ESP);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The picked language's card shows its picture (background_card_esp).
        RecyclerView languages = post.findViewById(R.id.languageList);
        View card = languages.findViewHolderForAdapterPosition(Language.ESP.ordinal() + 1).itemView;
        assertNotNull(((ImageView) card.findViewById(R.id.language_background_image)).getDrawable());
        // Its border shows over the card, not above it.
        View border = card.findViewById(R.id.border);
        assertEquals(View.VISIBLE, border.getVisibility());
        assertTrue(border.getTop() <= card.findViewById(R.id.item_container).getTop()
                && border.getBottom() >= card.findViewById(R.id.item_container).getBottom());

        // This user lands on Home's plan tab, whose screen has no presenter yet; the Learn tab lists
        // the course's units after the greeting.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(post, 1)).setup().get();
        RecyclerView units = activity.findViewById(R.id.recycler_view_units);
        for (int i = 0; i < 100 && units.getChildCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, units.getAdapter().getItemCount());
        assertNotNull(((ImageView) activity.findViewById(R.id.units_background)).getDrawable()); // background_home_esp
        assertEquals(activity.getString(R.string.unit_number, "1"),
                ((TextView) units.getChildAt(1).findViewById(R.id.unit_number)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theFormCoversTheChoiceAndBackReturnsToIt() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).setup().get();
        View workAndSchool = activity.findViewById(R.id.work_and_school_button);
        SignedInUser.tap(activity.findViewById(R.id.personal_use_button));
        // A tap where Work and school lies under the form reaches the form, not the choice.
        SignedInUser.tap(workAndSchool);
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount()); // the choice, then the form
        // The screen drops a tap that follows another within half a second.
        Thread.sleep(600);
        SignedInUser.tap(activity.findViewById(R.id.animating_toolbar_back_button)); // the form's toolbar, at the top
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        SignedInUser.assertShownInWindow(workAndSchool);
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land") // a phone held sideways: the work and school form's next tapped at its place
    public void namespaceSignInWithRightsLeadsToHome() throws Exception {
        // An institution's user holding a right to the course's language: its curriculum comes from the
        // progress service, and the post-sign-in screen goes on to Home without the language picker.
        user.createAccount();
        user.server.enrol(SignedInUser.EMAIL, "acme");
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        PostSignInActivity post = SignedInUser.submit(SignedInUser.fillIn(SignedInUser.EMAIL, SignedInUser.PASSWORD, "acme"));
        assertEquals(HomeActivity.class.getName(), SignedInUser.nextStarted(post).getComponent().getClassName());
    }
}
