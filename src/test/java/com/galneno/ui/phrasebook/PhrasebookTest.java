package com.galneno.ui.phrasebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galneno.R;
import com.galneno.stubs.SignedInUser;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.phrasebook.player.PhrasebookPlayerLandscapeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rosetta.StringPair5;

/**
 * The phrasebook from Home's Extras tab for a signed-in user learning Spanish: its card opens the
 * topics overview, which lists the stand-in course's phrasebook topic with its phrase count; the
 * topic opens the phrase player (landscape, as the baseline of the portrait experiment has it),
 * which shows the topic's phrases; each phrase reached is kept in the user's phrasebook progress
 * record on the records service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class PhrasebookTest {
    private final SignedInUser user = new SignedInUser();

    public PhrasebookTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void extrasCardOpensTopicsThenThePhrasePlayer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, user.signInWithCourse()).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.extras_page).performClick();
        ShadowLooper.idleMainLooper();
        View card = home.getSupportFragmentManager().findFragmentByTag(ExtendedLearningContainerFragment.TAG).getView().findViewById(R.id.first_card);
        TextView title = card.findViewById(R.id.title);
        for (int i = 0; i < 100 && (card.getVisibility() != View.VISIBLE || title.length() == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(home.getString(R.string._phrasebook_title), title.getText().toString());
        card.performClick();

        PhrasebookActivity book = Robolectric.buildActivity(PhrasebookActivity.class, SignedInUser.nextStarted(home)).setup().get();
        RecyclerView topics = book.findViewById(R.id.phrases_recycler_view);
        for (int i = 0; i < 100 && topics.getChildCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View topic = topics.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Greetings", ((TextView) topic.findViewById(R.id.topicTitle)).getText().toString());
        assertTrue(((TextView) topic.findViewById(R.id.phrasesCountLabel)).getText().toString().contains("2"));

        topic.findViewById(R.id.phrasebook_content).performClick();
        Intent player = SignedInUser.nextStarted(book);
        assertEquals(PhrasebookPlayerLandscapeActivity.class.getName(), player.getComponent().getClassName());
        StringPair5 topicIds = (StringPair5) player.getSerializableExtra("key_phrasebook_topic_ids");
        assertEquals("TST_PB_T1", topicIds.first);
        assertEquals("pbtopic_TST_t1", topicIds.second);

        PhrasebookPlayerLandscapeActivity phrases = Robolectric.buildActivity(PhrasebookPlayerLandscapeActivity.class, player).setup().get();
        TextView count = phrases.findViewById(R.id.lessons_count_text);
        ViewPager pager = phrases.findViewById(R.id.viewPager);
        for (int i = 0; i < 100 && !"2".contentEquals(count.getText()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Hola", ((TextView) pager.findViewById(R.id.phrase_text)).getText().toString());
        pager.setCurrentItem(1);
        String progress = null;
        for (int i = 0; i < 100 && (progress == null || !progress.contains("TST_PB_T1_S1_A2")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            progress = user.courses.records.value("phrasebookProgress", "user_guid:" + user.server.guid(SignedInUser.EMAIL), "language_id:ESP");
        }
        assertEquals("2", ((TextView) phrases.findViewById(R.id.current_lesson_number_text)).getText().toString());
        assertTrue(progress, progress.contains("\"TST_PB_T1\":[\"TST_PB_T1_S1_A1\",\"TST_PB_T1_S1_A2\"]"));
    }
}
