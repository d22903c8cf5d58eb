package com.galneno.ui.audioonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.Language;
import com.galneno.data_common.AesEncryptor;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerLandscapeActivity;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService;
import com.galneno.ui.home.HomeActivity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import rosetta.ActivityNavigator;
import rosetta.AudioLessonProgress;
import rosetta.CacheKeyFactory;
import rosetta.RequestFactory2;
import rosetta.TaggableRecordsApi;
import rosetta.TaggableRecordsRepository;

/**
 * Audio lessons from Home's Extras tab: the stand-in's course names its audio lessons, so the Extras
 * page offers the audio companion card (third, after the phrasebook and stories), which opens the
 * audio-only screen. It lists unit 1's four audio lessons; the first, open to a learner who owns nothing
 * (the others locked to them; the second open to an owner, played on to the third),
 * downloads (its sounds measured) and plays in the audio path player, whose notification service
 * drives it, to its end, kept in the user's audio companion progress; the lessons screen, back (in landscape, as the
 * player left it, its unit's row beside the lessons), marks it done. Progress another device kept marks its lesson
 * done at sign-in. A training plan's audio lesson opens the player to end after that lesson.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SignedInUser.TaskStackStarts.class, AudioOnlyTest.WaveLengths.class})
public class AudioOnlyTest {
    private final SignedInUser user = new SignedInUser();

    public AudioOnlyTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void extrasAudioCardListsTheAudioLessonsAndPlaysOneToItsEnd() throws Exception {
        AudioOnlyActivity audio = openAudioLessons(user.signInWithCourse());
        // The unit's four lessons are listed; only the first is free: to a learner who owns nothing the other three
        // show their lock, no download.
        String[] titles = {"The girl", "The boys", "The girls"};
        int[] locked = {R.id.view_audio_lesson_two, R.id.view_audio_lesson_three, R.id.view_audio_lesson_four};
        for (int i = 0; i < locked.length; i++) {
            View other = audio.findViewById(locked[i]);
            assertEquals(titles[i], title(other));
            assertEquals(View.VISIBLE, other.findViewById(R.id.icon_lock).getVisibility());
            assertEquals(View.GONE, other.findViewById(R.id.icon_download).getVisibility());
        }
        View lesson = audio.findViewById(R.id.view_audio_lesson_one);
        assertEquals("The boy", title(lesson));
        // Once downloaded, the lesson shows its duration.
        assertEquals("00:09", download(audio, lesson).getText().toString());
        AudioPathPlayerLandscapeActivity screen = play(audio, lesson);
        // The started player runs the foreground player service for its lesson.
        Intent service = startedService(audio);
        assertEquals(AudioPlayerForegroundService.createStartIntent(audio, 1, 1).toUri(0), service.toUri(0));

        // The lesson plays item by item; the notification's skip forward moves the player on.
        ServiceController<AudioPlayerForegroundService> notification = Robolectric.buildService(AudioPlayerForegroundService.class, service).create().startCommand(0, 1);
        TextView item = screen.findViewById(R.id.current_act_number);
        listen(() -> "1".equals(item.getText().toString()));
        assertEquals("7", ((TextView) screen.findViewById(R.id.act_count)).getText().toString());
        // At its first item the time played is near the lesson's start, and the time left (shown after one minus) is more than none.
        String elapsed = ((TextView) screen.findViewById(R.id.elapsed_time)).getText().toString();
        String remaining = ((TextView) screen.findViewById(R.id.remaining_time)).getText().toString();
        assertTrue(elapsed + " played, " + remaining + " left", elapsed.compareTo("00:02") < 0 && remaining.matches("-(?!00:00)\\d\\d:\\d\\d"));
        shadowOf(notification.get()).getLastForegroundNotification().contentView.apply(audio.getApplication(), new FrameLayout(audio.getApplication()))
                .findViewById(R.id.skip_forward_button).performClick();
        notification.withIntent(startedService(audio)).startCommand(0, 2);
        StubSession.awaitMain(() -> "2".equals(item.getText().toString()));
        assertEquals("2", item.getText().toString());
        // Played to its end, the lesson is kept done in the user's audio companion progress (unit and lesson
        // counted from 0), the notification's service stops and the player returns to the lessons.
        Supplier<String> progress = () -> user.courses.records.value("audioCompanionProgress",
                "user_guid:" + user.server.guid(SignedInUser.EMAIL), "language_id:ESP");
        listen(() -> shadowOf(notification.get()).isStoppedBySelf());
        assertEquals("{\"unitProgresses\":{\"0\":[0]}}", progress.get());
        Intent back = SignedInUser.nextStarted(screen);
        assertEquals(AudioOnlyActivity.class.getName(), back.getComponent().getClassName());
        // The lessons screen back marks the lesson done (its play icon gives way to the completed one); the next is not.
        AudioOnlyActivity lessons = Robolectric.buildActivity(AudioOnlyActivity.class, back).setup().get();
        StubSession.awaitMain(() -> "The girl".equals(title(lessons.findViewById(R.id.view_audio_lesson_two))));
        View done = lessons.findViewById(R.id.view_audio_lesson_one);
        StubSession.awaitMain(() -> done.findViewById(R.id.icon_completed).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, done.findViewById(R.id.icon_play).getVisibility());
        assertEquals(View.INVISIBLE, lessons.findViewById(R.id.view_audio_lesson_two).findViewById(R.id.icon_completed).getVisibility());
        // In landscape, as the player left it, the units beside the lessons show their unit's row, a tap's target.
        SignedInUser.assertShownInWindow(lessons.findViewById(R.id.unit_item_container));
    }

    /** To a learner who owns the course the second lesson is open: downloaded, it plays in the player and its service, then the third. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void anOwnersSecondAudioLessonIsOpenAndPlays() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        AudioOnlyActivity audio = openAudioLessons(SignedInUser.pickLanguage(user.signIn(), Language.ESP));
        View lesson = audio.findViewById(R.id.view_audio_lesson_two);
        StubSession.awaitMain(() -> lesson.findViewById(R.id.icon_download).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, lesson.findViewById(R.id.icon_lock).getVisibility());
        download(audio, lesson);
        AudioPathPlayerLandscapeActivity screen = play(audio, lesson);
        Intent service = startedService(audio);
        assertEquals(AudioPlayerForegroundService.createStartIntent(audio, 1, 2).toUri(0), service.toUri(0));
        ServiceController<AudioPlayerForegroundService> notification = Robolectric.buildService(AudioPlayerForegroundService.class, service).create().startCommand(0, 1);
        TextView item = screen.findViewById(R.id.current_act_number);
        listen(() -> "1".equals(item.getText().toString()));
        assertEquals("1", item.getText().toString());
        assertFalse(shadowOf(notification.get()).isStoppedBySelf());
        // Played to its end, the lesson moves on to the unit's next lesson (the controller's advance), whose download over
        // mobile data the player asks for; downloaded, it plays.
        String mobile = screen.getString(R.string.lesson_overview_mobile_internet_dialog_title);
        listen(() -> StubSession.shownDialog(dialog -> mobile.equals(dialog.getTitleView().getText().toString())) != null);
        StubSession.shownDialog(dialog -> mobile.equals(dialog.getTitleView().getText().toString())).getActionButton(DialogAction.POSITIVE).performClick();
        TextView heading = screen.findViewById(R.id.unitLessonHeading);
        String third = screen.getString(R.string._pathdetails_lessonnumber_label, 3);
        listen(() -> heading.getText().toString().endsWith(third) && "1".equals(item.getText().toString()));
        assertEquals(screen.getString(R.string._unit_number, "1") + ": " + third, heading.getText().toString());
        assertEquals("1", item.getText().toString());
    }

    /**
     * Audio progress another device kept in the records, as the app saves it (unit index to lesson indexes: unit 1's
     * second lesson here), comes back at sign-in: that lesson, once downloaded, shows done, and the app keeps it
     * locally under the user and the language.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void audioProgressKeptElsewhereMarksItsLessonDone() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        String guid = user.server.guid(SignedInUser.EMAIL);
        CacheKeyFactory keys = new CacheKeyFactory();
        new TaggableRecordsRepository(new Retrofit.Builder().baseUrl(user.server.url())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(SimpleXmlConverterFactory.create())
                .build().create(TaggableRecordsApi.class), new RequestFactory2(), new AesEncryptor(Collections.singletonMap("k1", "static-key")))
                .updateTaggableRecord("0123456789abcdef", Arrays.asList("audioCompanionProgress", keys.userCacheKey(guid), keys.languageCacheKey("ESP")),
                        "{\"unitProgresses\":{\"0\":[1]}}", "audioCompanionProgress").toBlocking().value();
        AudioOnlyActivity audio = openAudioLessons(SignedInUser.pickLanguage(user.signIn(), Language.ESP));
        View lesson = audio.findViewById(R.id.view_audio_lesson_two);
        StubSession.awaitMain(() -> lesson.findViewById(R.id.icon_download).getVisibility() == View.VISIBLE);
        download(audio, lesson);
        // Opened again, the lessons screen shows the downloaded lesson done: its play icon gives way to the completed one.
        AudioOnlyActivity again = Robolectric.buildActivity(AudioOnlyActivity.class, audio.getIntent()).setup().get();
        StubSession.awaitMain(() -> "The girl".equals(title(again.findViewById(R.id.view_audio_lesson_two))));
        View done = again.findViewById(R.id.view_audio_lesson_two);
        StubSession.awaitMain(() -> done.findViewById(R.id.icon_completed).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.findViewById(R.id.icon_completed).getVisibility());
        assertEquals(View.INVISIBLE, done.findViewById(R.id.icon_play).getVisibility());
        // The local store is read by language, then user.
        List<AudioLessonProgress> kept = GalneNoApplication.from(audio).getAppComponent().contentRepository3().getLessons("ESP", guid).toBlocking().value();
        assertEquals(1, kept.size());
        assertEquals(0, kept.get(0).getUnitIndex());
        assertEquals(1, kept.get(0).getLessonIndex());
    }

    /** A training plan's audio lesson opens the player to end after that lesson, not to go on to the next. */
    @Test
    public void aPlansAudioLessonEndsAfterItself() {
        AppCompatActivity plan = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ActivityNavigator(plan, null, null, null, null, null, null, null, null, null, null, null).openAudioPathPlayer(1, 2, false, true);
        Intent player = shadowOf(plan).getNextStartedActivity();
        assertEquals(AudioPathPlayerLandscapeActivity.class.getName(), player.getComponent().getClassName());
        assertFalse(player.getBooleanExtra("key_continue_automatically", true));
    }

    /** Home's Extras tab offers the audio card, which opens the audio lessons screen; returned once unit 1's lessons are listed. */
    private static AudioOnlyActivity openAudioLessons(Intent homeIntent) throws InterruptedException {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        HomeActivity home = controller.get();
        ShadowLooper.idleMainLooper();
        View card = SignedInUser.extrasCard(controller, R.id.third_card);
        assertEquals(home.getString(R.string._audio_companion), ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, card.getVisibility());

        card.performClick();
        Intent next = SignedInUser.nextStarted(home);
        assertEquals(AudioOnlyActivity.class.getName(), next.getComponent().getClassName());
        AudioOnlyActivity audio = Robolectric.buildActivity(AudioOnlyActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(audio.isFinishing());
        StubSession.awaitMain(() -> "The girl".equals(title(audio.findViewById(R.id.view_audio_lesson_two))));
        SignedInUser.assertShownInWindow(audio.findViewById(R.id.view_audio_lesson_one).findViewById(R.id.title), audio.findViewById(R.id.view_audio_lesson_two).findViewById(R.id.title));
        return audio;
    }

    /** Downloads the lesson through its download icon and the dialog; returns its time, once it shows the duration. */
    private static TextView download(AudioOnlyActivity audio, View lesson) throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0)); // as long as the stand-in's sounds
        ShadowStatFs.registerStats(audio.getFilesDir(), 1000000, 1000000, 1000000);
        SignedInUser.tap(lesson.findViewById(R.id.icon_download));
        StubSession.awaitMain(() -> StubSession.latestDialog() != null);
        StubSession.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        TextView time = lesson.findViewById(R.id.time);
        StubSession.awaitMain(() -> time.length() > 0);
        return time;
    }

    /** Taps the downloaded lesson's play icon (at its download area's place, which the revealed icon fills); returns the audio path player it opens. */
    private static AudioPathPlayerLandscapeActivity play(AudioOnlyActivity audio, View lesson) throws InterruptedException {
        // The play icon is revealed by the downloaded animation; the download area's flip back ran to its end.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1f, lesson.findViewById(R.id.download_items_container).getAlpha(), 0f);
        View play = lesson.findViewById(R.id.icon_play_background);
        assertEquals(View.VISIBLE, play.getVisibility());
        SignedInUser.tap(lesson.findViewById(R.id.download_items_container));
        Intent player = SignedInUser.nextStarted(audio);
        assertEquals(AudioPathPlayerLandscapeActivity.class.getName(), player.getComponent().getClassName());
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land"); // the player runs in landscape
        AudioPathPlayerLandscapeActivity screen = Robolectric.buildActivity(AudioPathPlayerLandscapeActivity.class, player).setup().get();
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper();
        SignedInUser.assertShownInWindow(screen.findViewById(R.id.unitLessonHeading), screen.findViewById(R.id.icon_play_stop));
        return screen;
    }

    /** The next start of the foreground player service. */
    private static Intent startedService(AudioOnlyActivity audio) {
        Intent service;
        do {
            service = shadowOf(audio.getApplication()).getNextStartedService();
        } while (!new ComponentName(audio, AudioPlayerForegroundService.class).equals(service.getComponent()));
        return service;
    }

    /** Lets the sounds play on (the main looper's clock moves) until the condition holds, at most 30 s. */
    private static void listen(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /**
     * The media framework's metadata reader, measuring the sounds the app measures: a WAVE file's
     * length is its data chunk's size over its byte rate (the stand-in's sounds are WAVE files).
     */
    @Implements(MediaMetadataRetriever.class)
    public static class WaveLengths extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            try {
                byte[] file = Files.readAllBytes(Paths.get(uri.getPath()));
                ByteBuffer wave = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
                if (file.length > 44 && "RIFF".equals(new String(file, 0, 4, StandardCharsets.US_ASCII))) {
                    addMetadata(DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION,
                            String.valueOf(wave.getInt(40) * 1000L / wave.getInt(28)));
                }
            } catch (IOException unreadable) {
                // no length, as the framework reads none
            }
            super.setDataSource(context, uri);
        }
    }

    private static String title(View lesson) {
        return lesson == null ? "" : ((TextView) lesson.findViewById(R.id.title)).getText().toString();
    }
}
