package com.galneno.pathplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.stubs.SignedInUser;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Learning from the Learn tab for a signed-in user with the stand-in's course (TST-ESP): the unit opens
 * its lessons, the first lesson listed with its core-lesson chunks, and a chunk opens the lesson details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "h1400dp")
public class PlayLessonTest {
    private final SignedInUser user = new SignedInUser();

    public PlayLessonTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void unitOpensItsLessonsAndTheirDetails() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        Intent home = SignedInUser.pickLanguage(user.signIn(), Language.ESP);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home's Learn tab lists the course's unit after the greeting; tapping it opens its lessons.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView units = activity.findViewById(R.id.recycler_view_units);
        waitFor(() -> units.getChildCount() >= 2);
        View card = units.getChildAt(1).findViewById(R.id.unit_view_root);
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.performClick();
        Intent lessons = SignedInUser.nextStarted(activity);
        assertEquals(LessonsActivity.class.getName(), lessons.getComponent().getClassName());

        LessonsActivity lessonsActivity = Robolectric.buildActivity(LessonsActivity.class, lessons).setup().get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        waitFor(() -> lessonList.getChildCount() > 0);
        assertFalse(lessonsActivity.isFinishing());
        View lesson = lessonList.getChildAt(0);
        assertEquals(lessonsActivity.getString(R.string._pathdetails_lessonnumber_label, 1),
                ((TextView) lesson.findViewById(R.id.lesson_title_header)).getText().toString());
        // The first lesson's core-lesson chunks; the first one opens the lesson details.
        RecyclerView chunks = lesson.findViewById(R.id.content_list);
        assertEquals(3, chunks.getChildCount() - 2);
        chunks.getChildAt(1).findViewById(R.id.core_lesson_item_root).performClick();
        ShadowLooper.idleMainLooper();
        Fragment details = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG);
        String title = lessonsActivity.getString(R.string.s_colon_s,
                lessonsActivity.getString(R.string.lesson_details_unit_title, "1"), lessonsActivity.getString(R.string.unit_one_title));
        TextView unitTitle = details.getView().findViewById(R.id.unit_title);
        waitFor(() -> title.equals(unitTitle.getText().toString()));
        assertEquals(title, unitTitle.getText().toString());

        // The owned lesson's first chunk starts the path player.
        waitFor(() -> details.getView().findViewById(R.id.start_button) != null);
        details.getView().findViewById(R.id.start_button).performClick();
        // The first lesson asks for the speech voice; its set-up then opens the path player.
        waitFor(() -> lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null);
        View setUp = lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").getView();
        setUp.findViewById(R.id.child_voice_button).performClick();
        waitFor(() -> false);
        setUp.findViewById(R.id.next_button).performClick();
        Intent player = SignedInUser.nextStarted(lessonsActivity);
        assertEquals(PathPlayerActivity.class.getName(), player.getComponent().getClassName());
    }
}
