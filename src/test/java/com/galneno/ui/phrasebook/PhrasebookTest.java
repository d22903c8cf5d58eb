package com.galneno.ui.phrasebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.R;
import com.galneno.speech.RSpeechImpl;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenLandscapeActivity;
import com.galneno.ui.phrasebook.player.PhrasebookPlayerActivity;
import com.galneno.ui.phrasebook.player.PhrasebookPlayerLandscapeActivity;
import com.galneno.ui.welcome.WelcomeActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rosetta.StringPair5;

/**
 * The phrasebook from Home's Extras tab for a signed-in user learning Spanish: its card opens the
 * topics overview, which lists the stand-in course's phrasebook topic with its phrase count; the
 * topic opens the phrase player (landscape, as the baseline of the portrait experiment has it),
 * which shows the topic's phrases; the microphone asks for the speech voice, then scores what is
 * said; each phrase reached is kept in the user's phrasebook progress record on the records
 * service; with the completion-screen experiment's variation published on the remote config (and
 * fetched by the launcher's welcome screen), the finished topic opens its completion screen. With
 * the portrait experiment's variation published, the topic opens the portrait phrase player, which
 * plays, records and keeps the phrases reached alike. On a phone's screen, the topics drawn below the
 * screen's toolbar, the topic and the microphone are tapped at their places, the phrase's card lies in
 * the window (the portrait player's on a small phone), and the completion screen shows its title on its
 * colour. Offline, a topic opens the no-connection dialog; closed with its OK, it does not come back when the
 * screen is made again (turned).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class PhrasebookTest {
    private static final String COMPLETION_EXPERIMENT = "panther_extended_learning_completion_screen";
    private static final String PORTRAIT_EXPERIMENT = "phrasebook_portrait";
    private final SignedInUser user = new SignedInUser();

    public PhrasebookTest() throws Exception {
    }

    @After
    public void tearDown() {
        // Withdrawn and fetched, so the variation stays active in no later test.
        FirebaseRemoteConfig.publish(COMPLETION_EXPERIMENT, null);
        FirebaseRemoteConfig.publish(PORTRAIT_EXPERIMENT, null);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        user.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void extrasCardOpensTopicsThenThePhrasePlayer() throws Exception {
        FirebaseRemoteConfig.publish(COMPLETION_EXPERIMENT, "variation_1");
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        // The welcome screen fetches the remote config when its splash ends; its buttons show before, and a screen
        // left before that never fetches.
        StubSession.awaitMain(() -> "variation_1".equals(FirebaseRemoteConfig.getInstance().getString(COMPLETION_EXPERIMENT)));
        welcome.pause().stop().destroy();
        Intent player = openGreetings();
        assertEquals(PhrasebookPlayerLandscapeActivity.class.getName(), player.getComponent().getClassName());
        StringPair5 topicIds = (StringPair5) player.getSerializableExtra("key_phrasebook_topic_ids");
        assertEquals("TST_PB_T1", topicIds.first);
        assertEquals("pbtopic_TST_t1", topicIds.second);

        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<PhrasebookPlayerLandscapeActivity> screen = Robolectric.buildActivity(PhrasebookPlayerLandscapeActivity.class, player).setup();
        PhrasebookPlayerLandscapeActivity phrases = screen.get();
        TextView count = phrases.findViewById(R.id.lessons_count_text);
        ViewPager pager = phrases.findViewById(R.id.viewPager);
        StubSession.awaitMain(() -> "2".contentEquals(count.getText()));
        View act = phrases.getSupportFragmentManager().findFragmentByTag("phrasebook_fragment0").getView();
        assertEquals("Hola", ((TextView) act.findViewById(R.id.phrase_text)).getText().toString());
        recordHola(phrases, act);
        pager.setCurrentItem(1);
        StubSession.awaitMain(() -> String.valueOf(progressRecord()).contains("TST_PB_T1_S1_A2"));
        assertEquals("2", ((TextView) phrases.findViewById(R.id.current_lesson_number_text)).getText().toString());
        assertTrue(progressRecord(), progressRecord().contains("\"TST_PB_T1\":[\"TST_PB_T1_S1_A1\",\"TST_PB_T1_S1_A2\"]"));
        // The last act is recorded as the check of the last page runs; coming back to it, once the app holds that
        // record, finds the topic complete. Each check reads in the background: it has three seconds before the next.
        // A check that failed ends the screen's watch of the pages until it starts again: from the third try on,
        // the learner also leaves the screen and comes back.
        for (int i = 0; i < 10 && shadowOf(phrases).peekNextStartedActivity() == null; i++) {
            if (i >= 2) {
                screen.pause().stop().start().resume();
            }
            pager.setCurrentItem(0);
            ShadowLooper.idleMainLooper();
            pager.setCurrentItem(1);
            for (int wait = 0; wait < 30 && shadowOf(phrases).peekNextStartedActivity() == null; wait++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
        Intent done = SignedInUser.nextStarted(phrases);
        assertEquals(ExtendedLearningCompletionScreenLandscapeActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(phrases.isFinishing());
        ExtendedLearningCompletionScreenLandscapeActivity completion = Robolectric.buildActivity(ExtendedLearningCompletionScreenLandscapeActivity.class, done).setup().get();
        View title = completion.findViewById(R.id.title);
        assertEquals("Greetings", ((TextView) title).getText().toString());
        SignedInUser.assertShownInWindow(title);
        assertTrue("title at " + place(title), place(completion.findViewById(R.id.container)).contains(place(title)));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void portraitVariationOpensThePortraitPhrasePlayer() throws Exception {
        FirebaseRemoteConfig.publish(PORTRAIT_EXPERIMENT, "variation_1");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        Intent player = openGreetings();
        assertEquals(PhrasebookPlayerActivity.class.getName(), player.getComponent().getClassName());

        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PhrasebookPlayerActivity phrases = Robolectric.buildActivity(PhrasebookPlayerActivity.class, player).setup().get();
        TextView count = phrases.findViewById(R.id.lessons_count_text);
        StubSession.awaitMain(() -> "2".contentEquals(count.getText()));
        View act = phrases.getSupportFragmentManager().findFragmentByTag("phrasebook_fragment0").getView();
        assertEquals("Hola", ((TextView) act.findViewById(R.id.phrase_text)).getText().toString());
        int right = recordHola(phrases, act);
        // The next page turned to at once, its microphone then at its place in the window.
        ((ViewPager) phrases.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        StubSession.awaitMain(() -> String.valueOf(progressRecord()).contains("TST_PB_T1_S1_A2"));
        assertEquals("2", ((TextView) phrases.findViewById(R.id.current_lesson_number_text)).getText().toString());
        assertTrue(progressRecord(), progressRecord().contains("\"TST_PB_T1\":[\"TST_PB_T1_S1_A1\",\"TST_PB_T1_S1_A2\"]"));
        // The next phrase said wrong shows another score.
        assertNotEquals(right, scoreShown(phrases.getSupportFragmentManager().findFragmentByTag("phrasebook_fragment1").getView(), "buenas noches"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void noConnectionDialogClosedStaysClosedWhenTheScreenTurns() throws Exception {
        ActivityController<PhrasebookActivity> book = openTopics();
        RecyclerView topics = book.get().findViewById(R.id.phrases_recycler_view);

        // Offline, the topic (not kept for offline use) opens the no-connection dialog; its OK closes it.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int shown = ShadowDialog.getShownDialogs().size();
        topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.phrasebook_content).performClick();
        StubSession.awaitMain(() -> ShadowDialog.getShownDialogs().size() > shown);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        book.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /** The user's phrasebook progress record on the records service. */
    private String progressRecord() {
        return user.courses.records.value("phrasebookProgress", "user_guid:" + user.server.guid(SignedInUser.EMAIL), "language_id:ESP");
    }

    /** Home's Extras card opens the topics overview, whose Greetings topic opens a phrase player: its intent. */
    private Intent openGreetings() throws Exception {
        PhrasebookActivity book = openTopics().get();
        RecyclerView topics = book.findViewById(R.id.phrases_recycler_view);
        View topic = topics.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Greetings", ((TextView) topic.findViewById(R.id.topicTitle)).getText().toString());
        assertTrue(((TextView) topic.findViewById(R.id.phrasesCountLabel)).getText().toString().contains("2"));

        // The topics' window drawn, their grid's layout animation with it.
        View window = book.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        // The screen's toolbar covers none of the topics' fragment.
        Rect toolbar = place(book.findViewById(R.id.dummy_toolbar));
        Rect content = place(book.findViewById(R.id.activity_container));
        assertFalse("toolbar at " + toolbar + ", topics at " + content, Rect.intersects(toolbar, content));
        SignedInUser.tap(topic.findViewById(R.id.phrasebook_content));
        return SignedInUser.nextStarted(book);
    }

    /** Home's Extras card opens the topics overview, its topics listed. */
    private ActivityController<PhrasebookActivity> openTopics() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, user.signInWithCourse()).setup();
        HomeActivity home = controller.get();
        ShadowLooper.idleMainLooper();
        View card = SignedInUser.extrasCard(controller, R.id.first_card);
        assertEquals(home.getString(R.string._phrasebook_title), ((TextView) card.findViewById(R.id.title)).getText().toString());
        card.performClick();

        ActivityController<PhrasebookActivity> book = Robolectric.buildActivity(PhrasebookActivity.class, SignedInUser.nextStarted(home)).setup();
        RecyclerView topics = book.get().findViewById(R.id.phrases_recycler_view);
        StubSession.awaitMain(() -> topics.findViewHolderForAdapterPosition(1) != null);
        return book;
    }

    /** The microphone first asks for the speech voice, then records what the engine's stand-in hears, scored on the phrase. */
    private static int recordHola(Activity phrases, View act) throws Exception {
        // The phrase's card, its phrase and play button in the window.
        for (int id : new int[]{R.id.back_content, R.id.phrase_text, R.id.play_button}) {
            SignedInUser.assertShownInWindow(act.findViewById(id));
        }
        SignedInUser.tap(act.findViewById(R.id.microphone_button));
        Intent voice = SignedInUser.nextStarted(phrases);
        assertEquals(SpeechRecognitionSetupActivity.class.getName(), voice.getComponent().getClassName());
        Activity setUp = Robolectric.buildActivity(SpeechRecognitionSetupActivity.class, voice).setup().get();
        setUp.findViewById(R.id.child_voice_button).performClick();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        setUp.findViewById(R.id.next_button).performClick();
        StubSession.awaitMain(setUp::isFinishing);
        return scoreShown(act, "Hola");
    }

    /** Says the words to the phrase's microphone; the score indicator's picture then shown. */
    private static int scoreShown(View act, String said) throws Exception {
        ImageView score = act.findViewById(R.id.score_indicator);
        score.setImageDrawable(null);
        RSpeechImpl.INSTANCE.hear(said);
        SignedInUser.tap(act.findViewById(R.id.microphone_button));
        StubSession.awaitMain(() -> score.getDrawable() != null);
        assertEquals(View.VISIBLE, score.getVisibility());
        SignedInUser.assertShownInWindow(score);
        return shadowOf(score.getDrawable()).getCreatedFromResId();
    }

    /** The view's place in its window, once laid out. */
    private static Rect place(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
