package com.galneno.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.sre.ui.SpeechRecognitionScreenConfiguration;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;
import com.galneno.core.Language;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsActivity;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;
import com.galneno.utils.background.BackgroundGuardService;
import com.galneno.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rosetta.ParcelableMarker;

/**
 * Settings for a user signed in on the session server's stand-in: the main list, each page it opens
 * in the settings holder and what a change there keeps, the legal links, the FAQ, managing a
 * subscription, the script system, the downloads page of an owned course (a downloaded unit's lesson played while the
 * content server refuses), sign out; and the speech set-up screen through the speech engine's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "w411dp-h891dp")
public class SettingsActivityTest {
    private final SignedInUser user = new SignedInUser();

    public SettingsActivityTest() throws Exception {
    }

    @Before
    public void createAccount() throws Exception {
        user.createAccount();
    }

    @After
    public void tearDown() {
        user.stop();
    }

    /** Signs in and picks the stand-in's course (ESP). */
    private void signIn() throws Exception {
        SignedInUser.pickLanguage(user.signIn(), Language.ESP);
    }

    @Test
    public void signOutConfirmedOpensWelcomeAsNewTask() throws Exception {
        signIn();
        SettingsActivity activity = openSettings();
        // The sign-out button ends the list: scrolled to, it is tapped at its place.
        RecyclerView list = activity.findViewById(R.id.settings_groups);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StubSession.awaitMain(() -> activity.findViewById(R.id.sign_out_button) != null);
        SignedInUser.tap(activity.findViewById(R.id.sign_out_button));

        // The online check runs on the background scheduler and answers on the main looper.
        StubSession.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        SignedInUser.tap(confirm.getActionButton(DialogAction.POSITIVE));

        for (int i = 0; i < 3 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            StubSession.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // The learner is signed out: Welcome, and the app started again, show their choices and start nothing.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        for (Intent start : new Intent[]{next, launch}) {
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
            settle();
            SignedInUser.assertShownInWindow(welcome.findViewById(R.id.get_started_button), welcome.findViewById(R.id.sign_in_label));
            assertNull(shadowOf(welcome).getNextStartedActivity());
        }
        // Signing in again reaches the language picker, whose choice starts Home.
        assertNotNull(SignedInUser.pickLanguage(user.signIn(), Language.ESP));
    }

    @Test
    public void signedInLabelTappedOftenKeepsTheScreen() throws Exception {
        signIn();
        SettingsActivity activity = openSettings();
        RecyclerView list = activity.findViewById(R.id.settings_groups);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StubSession.awaitMain(() -> activity.findViewById(R.id.signed_in_as_label) != null);
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.signed_in_as_label).performClick();
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void restoredPurchaseIsToldRestoredOnSettings() throws Exception {
        // The store holds a purchase the purchase server knows as paid; the language page's restore finds it.
        SignedInUser.playStore().recordPurchase("subs", "app.esp.12.all", "token-1");
        user.server.recordReceipt("token-1");
        signIn();
        shown(openEntry(R.string.settings_learning_language), R.id.restore_purchase).performClick();
        String restored = RuntimeEnvironment.getApplication().getString(R.string.buy_languages_purchase_is_restored);
        java.util.function.Predicate<MaterialDialog> onSettings = dialog -> ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() instanceof SettingsActivity;
        StubSession.awaitMain(() -> StubSession.shownDialog(onSettings) != null);
        assertEquals(restored, StubSession.shownDialog(onSettings).getContentView().getText().toString());
    }

    @Test
    public void speechSettingChangeIsKept() throws Exception {
        signIn();
        Activity page = openEntry(R.string.settings_speech_settings);
        boolean before = ((CompoundButton) page.findViewById(R.id.use_speech_recognition_switch)).isChecked();
        page.findViewById(R.id.use_speech_recognition_item).performClick();

        // The page leaves by the back in its toolbar, tapped at its place.
        View toolbar = page.findViewById(R.id.fragment_container).findViewById(R.id.toolbar);
        SignedInUser.assertShownInWindow(toolbar);
        SignedInUser.tap(toolbar.findViewById(R.id.back_button));
        StubSession.awaitMain(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals(!before, ((CompoundButton) open(page.getIntent()).findViewById(R.id.use_speech_recognition_switch)).isChecked());
    }

    @Test
    public void lessonSettingChangeIsKept() throws Exception {
        signIn();
        Activity page = openEntry(R.string.settings_lesson_settings);
        boolean before = ((CompoundButton) page.findViewById(R.id.disable_sounds_switch)).isChecked();
        page.findViewById(R.id.disable_sounds).performClick();

        assertEquals(!before, ((CompoundButton) leaveAndReopen(page).findViewById(R.id.disable_sounds_switch)).isChecked());
    }

    @Test
    public void termsOfUseOpenTheSessionsLink() throws Exception {
        signIn();
        SettingsActivity activity = openSettings();
        tap(laidOut(activity.findViewById(R.id.settings_groups)), activity.getString(R.string.settings_terms_of_use));

        StubSession.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse(user.server.url() + "legal/terms_of_use"), next.getData());
    }

    @Test
    public void signedInInstitutionLearnerIsOfferedTheRating() throws Exception {
        // An institution's learner signed in through its namespace: the rating entry is offered while signed in.
        user.server.enrol(SignedInUser.EMAIL, "acme");
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        SignedInUser.nextStarted(SignedInUser.submit(SignedInUser.fillIn(SignedInUser.EMAIL, SignedInUser.PASSWORD, "acme")));
        SettingsActivity activity = openSettings();
        String rating = activity.getString(R.string.settings_enjoy_learning);
        RecyclerView list = activity.findViewById(R.id.settings_groups);
        StubSession.awaitMain(() -> shows(laidOut(list), rating));
        assertTrue(shows(list, rating));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land") // a phone held sideways: French's row shown whole, tapped at its place
    public void learningLanguageSwitchesToAnotherOwnedCourse() throws Exception {
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        user.server.recordPurchase(SignedInUser.EMAIL, "FRA");
        signIn();
        Activity page = openEntry(R.string.settings_learning_language);
        // The languages' list takes the page under its one back button.
        View list = shown(page, R.id.languageList);
        assertTrue(list.getHeight() > list.getRootView().getHeight() / 2);
        SignedInUser.tapLanguage(page, Language.FRA);

        // The course switch completes before the page closes.
        StubSession.awaitMain(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals("FRA", GalneNoApplication.from(page).getAppComponent().getUserManager().getNavigator().getCurrentLanguageId());
    }

    @Test
    public void learningFocusChoiceIsKept() throws Exception {
        signIn();
        Activity page = openEntry(R.string.settings_lesson_settings);
        View first = withRows((RecyclerView) shown(page, R.id.learning_focus_recycler_view)).getChildAt(0);
        assertEquals(View.INVISIBLE, first.findViewById(R.id.learning_focus_tick).getVisibility());
        first.findViewById(R.id.learning_focus_item).performClick();
        settle();

        // Leaving saves the focus as the course's curriculum; the page reopened ticks it.
        View reopened = withRows((RecyclerView) shown(leaveAndReopen(page), R.id.learning_focus_recycler_view)).getChildAt(0);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.learning_focus_tick).getVisibility());
    }

    @Test
    public void manageDownloadsNeedsAnOwnedLanguage() throws Exception {
        signIn();
        SettingsHolderActivity page = (SettingsHolderActivity) openEntry(R.string.settings_manage_downloads);

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ManageDownloadsFragment);
        assertEquals(View.VISIBLE, page.findViewById(R.id.manage_downloads_unavailable_text).getVisibility());
    }

    @Test
    public void speechSetUpKeepsTheChosenVoice() throws Exception {
        signIn();
        Activity setUp = Robolectric.buildActivity(SpeechRecognitionSetupActivity.class, SpeechRecognitionSetupActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), new ParcelableMarker(), SpeechRecognitionScreenConfiguration.Companion.getDefault()))
                .setup().get();
        // The default screen shows its close icon.
        SignedInUser.assertShownInWindow(((ViewGroup) setUp.findViewById(R.id.close_button)).getChildAt(0));
        setUp.findViewById(R.id.child_voice_button).performClick();
        // Taps on the screen pass its 200 ms throttle one at a time.
        settle();
        setUp.findViewById(R.id.next_button).performClick();
        // The engine's stand-in configures itself with the voice, then the set-up screen closes.
        StubSession.awaitMain(setUp::isFinishing);
        assertTrue(setUp.isFinishing());

        // The page's preferences load on the background scheduler; the voice's radio button is checked at the next draw after.
        Activity page = openEntry(R.string.settings_speech_settings);
        CompoundButton child = page.findViewById(R.id.radio_button_child);
        StubSession.awaitMain(child::isChecked);
        assertTrue(child.isChecked());
    }

    @Test
    public void faqEntryOpensItsAnswer() throws Exception {
        signIn();
        Activity page = openEntry(R.string.settings_faq_title);
        View answer = shown(page, R.id.expandable_view_first);
        assertEquals(0, answer.getLayoutParams().height);

        page.findViewById(R.id.expandable_container_first).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(answer.getLayoutParams().height > 0);
    }

    @Test
    public void manageSubscriptionsOpensTheWebAccountPage() throws Exception {
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        signIn();
        Activity page = openEntry(R.string._manage_subscriptions_settings);
        shown(page, R.id.web_subscribers).performClick();

        StubSession.awaitMain(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(String.format(rosetta.ServerEnvironments.CURRENT.accountUrl, "ESP", page.getString(R.string.translation_locale)), next.getDataString());
    }

    @Test
    public void scriptSystemChoiceIsSaved() throws Exception {
        signIn();
        Activity lesson = openEntry(R.string.settings_lesson_settings);
        lesson.findViewById(R.id.script_system).performClick();
        StubSession.awaitMain(() -> shadowOf(lesson).peekNextStartedActivity() != null);
        Activity page = open(shadowOf(lesson).getNextStartedActivity());
        shown(page, R.id.script_system_item).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tick).getVisibility());
        // The row is named by the course's script title key (the stand-in course's script_latin).
        assertEquals("Script latin", ((TextView) page.findViewById(R.id.script_system_name)).getText().toString());

        // Leaving saves the choice into the course's settings, then the page closes.
        page.onBackPressed();
        StubSession.awaitMain(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    @Test
    public void manageDownloadsListsTheOwnedCourse() throws Exception {
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        signIn();
        Activity page = openEntry(R.string.settings_manage_downloads);

        // The owned course's row follows the list's "Learn" header, with its unit.
        assertEquals(View.GONE, page.findViewById(R.id.manage_downloads_unavailable_text).getVisibility());
        View unit = unitRow(page);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.manage_downloads_recycler_view)).getAdapter().getItemCount());
        assertEquals(page.getString(R.string.unit_one_title), ((TextView) unit.findViewById(R.id.big_title)).getText().toString());

        // With room on the device, the confirmed download (mobile-data prompt) starts; the content server holds its answers.
        org.robolectric.shadows.ShadowStatFs.registerStats(page.getFilesDir(), 100000, 100000, 100000);
        user.courses.content.hold();
        TextView toggle = unit.findViewById(R.id.download_toggle);
        toggle.performClick();
        String mobileDataContent = page.getString(R.string.manage_downloads_mobile_internet_dialog_content);
        StubSession.awaitMain(() -> shownDialog(mobileDataContent) != null);
        MaterialDialog mobileData = shownDialog(mobileDataContent);
        mobileData.getActionButton(DialogAction.POSITIVE).performClick();
        StubSession.awaitMain(() -> toggle.getText().toString().equals(page.getString(R.string.manage_downloads_unit_downloading_action_message)));
        // The app going to the background (the process lifecycle pauses) has the guard's service show the downloads' notification.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        java.util.List<Intent> started = shadowOf(page.getApplication()).getAllStartedServices();
        Service guard = Robolectric.buildService(BackgroundGuardService.class, started.get(started.size() - 1)).create().startCommand(0, 1).get();
        assertEquals(page.getString(R.string.manage_downloads_notification_title),
                shadowOf(shadowOf(guard).getLastForegroundNotification()).getContentTitle());
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Tapped while downloading, the unit's download pauses (the rows take one tap each half second).
        settle();
        toggle.performClick();
        StubSession.awaitMain(() -> toggle.getText().toString().equals(page.getString(R.string.manage_downloads_unit_paused_action_message)));
        assertEquals(page.getString(R.string.manage_downloads_unit_paused_action_message), toggle.getText().toString());
        // The content server let go, the paused unit tapped again (mobile data confirmed) resumes and fetches the unit into its folder.
        user.courses.content.release();
        settle();
        toggle.performClick();
        StubSession.awaitMain(() -> shownDialog(mobileDataContent) != mobileData);
        shownDialog(mobileDataContent).getActionButton(DialogAction.POSITIVE).performClick();
        java.io.File unitFolder = new java.io.File(page.getFilesDir(), "galneno/offline/ESP/TST_U1");
        StubSession.awaitMain(unitFolder::isDirectory);
        assertTrue(unitFolder.isDirectory());
        // The finished download marks the unit as the user's (USER_ and the user's id), its sounds fetched into it,
        // and its row offers its removal; confirmed, the unit's files go and the row offers the download again.
        java.io.File marker = new java.io.File(unitFolder, "USER_" + user.server.guid(SignedInUser.EMAIL));
        StubSession.awaitMain(() -> toggle.getText().toString().equals(page.getString(R.string.manage_downloads_unit_available_action_message)));
        assertTrue(marker.isFile() && new java.io.File(unitFolder, "snd_boy").isFile());
        assertEquals(page.getString(R.string.manage_downloads_unit_available_action_message), toggle.getText().toString());
        settle();
        toggle.performClick();
        String deletion = page.getString(R.string.manage_downloads_unit_deletion_dialog_title);
        StubSession.awaitMain(() -> shownDialog(deletion) != null);
        shownDialog(deletion).getActionButton(DialogAction.POSITIVE).performClick();
        // (The audio lessons' downloads, which began at sign-in, may still write their files into the unit's folder.)
        java.io.File sound = new java.io.File(unitFolder, "snd_boy");
        StubSession.awaitMain(() -> !marker.exists() && !sound.exists());
        assertFalse(marker.exists() || sound.exists());
        assertEquals(page.getString(R.string.manage_downloads_unit_unavailable_action_message), toggle.getText().toString());
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void downloadedUnitPlaysWithoutTheContentServer() throws Exception {
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        signIn();
        Activity page = openEntry(R.string.settings_manage_downloads);
        View unit = unitRow(page);
        org.robolectric.shadows.ShadowStatFs.registerStats(page.getFilesDir(), 100000, 100000, 100000);
        TextView toggle = unit.findViewById(R.id.download_toggle);
        toggle.performClick();
        String mobileDataContent = page.getString(R.string.manage_downloads_mobile_internet_dialog_content);
        StubSession.awaitMain(() -> shownDialog(mobileDataContent) != null);
        shownDialog(mobileDataContent).getActionButton(DialogAction.POSITIVE).performClick();
        StubSession.awaitMain(() -> toggle.getText().toString().equals(page.getString(R.string.manage_downloads_unit_available_action_message)));
        // The content server refuses from now on: unit 1's first lesson opens from its downloaded files.
        user.courses.content.refuse();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(page, 1)).setup().get();
        RecyclerView units = home.findViewById(R.id.recycler_view_units);
        StubSession.awaitMain(() -> units.getChildCount() >= 2);
        View card = units.getChildAt(1).findViewById(R.id.unit_view_root);
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.performClick();
        LessonsActivity lessons = Robolectric.buildActivity(LessonsActivity.class, SignedInUser.nextStarted(home)).setup().get();
        RecyclerView lessonList = lessons.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getChildCount() > 0);
        ((RecyclerView) lessonList.getChildAt(0).findViewById(R.id.content_list)).getChildAt(1).findViewById(R.id.core_lesson_item_root).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment details = lessons.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG);
        StubSession.awaitMain(() -> details.getView().findViewById(R.id.start_button) != null);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        details.getView().findViewById(R.id.start_button).performClick();
        // Downloads still running (the audio lessons', retrying against the refusing server) are paused first:
        // the dialog's OK, past the screen's half-second tap throttle, goes on to the voice set-up.
        StubSession.awaitMain(() -> lessons.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null
                || ShadowDialog.getLatestDialog() != before);
        if (ShadowDialog.getLatestDialog() != before) {
            settle();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            StubSession.awaitMain(() -> lessons.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null);
        }
        View setUp = lessons.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").getView();
        setUp.findViewById(R.id.child_voice_button).performClick();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        setUp.findViewById(R.id.next_button).performClick();
        Intent player = SignedInUser.nextStarted(lessons);
        // The landscape player shows the lesson's one step, read from the unit's downloaded files.
        RuntimeEnvironment.setQualifiers("+land");
        PathPlayerActivity playerActivity = Robolectric.buildActivity(PathPlayerActivity.class, player).setup().get();
        StubSession.awaitMain(() -> StubSession.shownAct(playerActivity) != null);
        assertNotNull(StubSession.shownAct(playerActivity));
    }

    @Test
    public void stubPageLeftBeforeItsLoadsAnswerStaysUp() throws Exception {
        signIn();
        // The page's three loads wait on a held io scheduler until it is left.
        rx.schedulers.TestScheduler io = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnIOScheduler(scheduler -> io);
        Robolectric.buildActivity(SettingsHolderActivity.class, SettingsHolderActivity.Builder
                .newBuilder(RuntimeEnvironment.getApplication(), SettingsItemStubFragment.CLASS_NAME).build()).setup().pause().stop().destroy();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        io.triggerActions();
        settle();
        main.setUncaughtExceptionHandler(handler);
        assertNull(crash[0]);
    }

    /** The dialog shown last whose title or content reads text, null if none. */
    private static MaterialDialog shownDialog(String text) {
        return StubSession.shownDialog(dialog -> text.contentEquals(dialog.getTitleView().getText()) || text.contentEquals(dialog.getContentView().getText()));
    }

    /** Taps the entry of the settings list and opens the page it starts. */
    public static Activity openEntry(int title) throws Exception {
        SettingsActivity activity = openSettings();
        // Some entries come with a later load (the subscriptions' one with the user's purchases): the entry is tapped
        // until its page starts. A start that the sign-in's screens make late is passed over.
        settle();
        Intent[] page = new Intent[1];
        StubSession.awaitMain(() -> {
            tap(laidOut(activity.findViewById(R.id.settings_groups)), activity.getString(title));
            for (Intent next; page[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                page[0] = next.getComponent() != null && SettingsHolderActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return page[0] != null;
        });
        assertNotNull(page[0]);
        return open(page[0]);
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

    /**
     * Opens the settings screen; returns it once its list has its rows. The screen subscribes to its list's load on the
     * background scheduler, and the load answers on a subject that keeps nothing: a load answered before that
     * subscription is lost (seen in loaded runs). The screen is then left and resumed, which loads the list again.
     */
    private static SettingsActivity openSettings() throws InterruptedException {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        RecyclerView list = settings.get().findViewById(R.id.settings_groups);
        for (int i = 0; i < 3 && laidOut(list).getChildCount() == 0; i++) {
            if (i > 0) {
                settings.pause().resume();
            }
            StubSession.awaitMain(() -> laidOut(list).getChildCount() > 0);
        }
        return settings.get();
    }

    /** The list, once the page's background load has given it its rows. */
    private static RecyclerView withRows(RecyclerView list) throws InterruptedException {
        StubSession.awaitMain(() -> laidOut(list).getChildCount() > 0);
        return list;
    }

    /** The page's view, once the page's background load has shown it. */
    private static View shown(Activity page, int id) throws InterruptedException {
        StubSession.awaitMain(() -> page.findViewById(id) != null);
        return page.findViewById(id);
    }

    /** The downloads page's row of unit 1, once the page has loaded the course. */
    private static View unitRow(Activity page) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.manage_downloads_recycler_view);
        StubSession.awaitMain(() -> laidOut(list).findViewById(R.id.unit_download_view_1) != null);
        return list.findViewById(R.id.unit_download_view_1);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        boolean found = false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount() && !found; i++) {
            found = shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Taps the row whose title reads text at the title's place. */
    private static void tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            SignedInUser.tap(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                tap(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
