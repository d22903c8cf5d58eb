package com.galneno.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.R;
import com.galneno.sre.ui.SpeechRecognitionScreenConfiguration;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.stubs.StubSession;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;
import com.galneno.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rosetta.ParcelableMarker;

/**
 * Settings for a user signed in on the session server's stand-in: the main list, each page it opens
 * in the settings holder and what a change there keeps, the legal links, sign out; and the speech
 * set-up screen through the speech engine's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SessionServiceStub server;

    @Before
    public void signIn() throws Exception {
        server = StubSession.start();
        StubSession.signIn("sam@example.com", "secret1");
    }

    @After
    public void tearDown() {
        StubSession.stop(server);
    }

    @Test
    public void signOutConfirmedOpensWelcomeAsNewTask() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settingsList(activity).findViewById(R.id.sign_out_button).performClick();

        // The online check runs on the background scheduler and answers on the main looper.
        StubSession.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        StubSession.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void speechSettingChangeIsKept() throws Exception {
        Activity page = openEntry(R.string.settings_speech_settings);
        boolean before = ((CompoundButton) page.findViewById(R.id.use_speech_recognition_switch)).isChecked();
        page.findViewById(R.id.use_speech_recognition_item).performClick();

        assertEquals(!before, ((CompoundButton) leaveAndReopen(page).findViewById(R.id.use_speech_recognition_switch)).isChecked());
    }

    @Test
    public void lessonSettingChangeIsKept() throws Exception {
        Activity page = openEntry(R.string.settings_lesson_settings);
        boolean before = ((CompoundButton) page.findViewById(R.id.disable_sounds_switch)).isChecked();
        page.findViewById(R.id.disable_sounds).performClick();

        assertEquals(!before, ((CompoundButton) leaveAndReopen(page).findViewById(R.id.disable_sounds_switch)).isChecked());
    }

    @Test
    public void termsOfUseOpenTheSessionsLink() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settingsList(activity), activity.getString(R.string.settings_terms_of_use));

        StubSession.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse(server.url() + "legal/terms_of_use"), next.getData());
    }

    @Test
    public void learningLanguageOpensThePicker() throws Exception {
        SettingsHolderActivity page = (SettingsHolderActivity) openEntry(R.string.settings_learning_language);

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SelectLearningLanguageFragment);
    }

    @Test
    public void manageDownloadsNeedsAnOwnedLanguage() throws Exception {
        SettingsHolderActivity page = (SettingsHolderActivity) openEntry(R.string.settings_manage_downloads);

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ManageDownloadsFragment);
        assertEquals(View.VISIBLE, page.findViewById(R.id.manage_downloads_unavailable_text).getVisibility());
    }

    @Test
    public void speechSetUpKeepsTheChosenVoice() throws Exception {
        Activity setUp = Robolectric.buildActivity(SpeechRecognitionSetupActivity.class, SpeechRecognitionSetupActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), new ParcelableMarker(), SpeechRecognitionScreenConfiguration.Companion.getDefault()))
                .setup().get();
        setUp.findViewById(R.id.child_voice_button).performClick();
        // Taps on the screen pass its 200 ms throttle one at a time.
        settle();
        setUp.findViewById(R.id.next_button).performClick();
        // The engine's stand-in configures itself with the voice, then the set-up screen closes.
        StubSession.awaitMain(setUp::isFinishing);
        assertTrue(setUp.isFinishing());

        Activity page = openEntry(R.string.settings_speech_settings);
        assertTrue(((CompoundButton) page.findViewById(R.id.radio_button_child)).isChecked());
    }

    /** Taps the entry of the settings list and opens the page it starts. */
    public static Activity openEntry(int title) throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settingsList(activity), activity.getString(title));
        StubSession.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return open(shadowOf(activity).getNextStartedActivity());
    }

    private static Activity leaveAndReopen(Activity page) throws Exception {
        ShadowLooper.idleMainLooper();
        page.onBackPressed();
        StubSession.awaitMain(page::isFinishing);
        assertTrue(page.isFinishing());
        return open(page.getIntent());
    }

    private static Activity open(Intent intent) throws Exception {
        Activity page = Robolectric.buildActivity(SettingsHolderActivity.class, intent).setup().get();
        settle();
        return page;
    }

    /** Lets the page's loads on the background scheduler answer on the main looper. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static RecyclerView settingsList(SettingsActivity activity) throws Exception {
        settle();
        RecyclerView groups = activity.findViewById(R.id.settings_groups);
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 4000);
        return groups;
    }

    /** Clicks the row whose title reads text, as a finger on that row would. */
    private static void tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = (View) view.getParent();
            View target = row.findViewById(R.id.learning_language_settings_item);
            (target != null ? target : view).performClick();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                tap(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
