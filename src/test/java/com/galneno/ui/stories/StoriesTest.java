package com.galneno.ui.stories;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stories from Home's Extras tab, for a signed-in user with the stand-in's course: the Extras page
 * offers the stories card, which opens the course's stories from the stories service, listed by unit;
 * without the language bought, the first story of the first unit is free and the next is locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class StoriesTest {
    private final SignedInUser user = new SignedInUser();

    public StoriesTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void extrasStoriesCardListsTheCourseStories() throws Exception {
        user.courses.stories.put("ESP", "[{\"stories\":["
                + "{\"id\":\"story_market\",\"title\":\"At the market\",\"description\":\"market\",\"imageUrl\":\"img_boy\",\"position\":{\"level\":1,\"unit\":1,\"lesson\":1},\"resources\":60},"
                + "{\"id\":\"story_station\",\"title\":\"At the station\",\"description\":\"station\",\"imageUrl\":\"img_girl\",\"position\":{\"level\":1,\"unit\":1,\"lesson\":2},\"resources\":60}]}]");
        user.signInWithCourse();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        home.findViewById(R.id.bottom_navigation_bar).findViewById(R.id.extras_page).performClick();
        ShadowLooper.idleMainLooper();

        Fragment extras = home.getSupportFragmentManager().findFragmentByTag(ExtendedLearningContainerFragment.TAG);
        TextView firstCard = extras.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.first_card).findViewById(R.id.title);
        StubSession.awaitMain(() -> firstCard.length() > 0);
        assertEquals(home.getString(R.string._submenu_extras_stories), firstCard.getText().toString());

        ((View) firstCard.getParent().getParent()).performClick();
        Intent stories = SignedInUser.nextStarted(home);
        StoriesActivity activity = Robolectric.buildActivity(StoriesActivity.class, stories).setup().get();
        RecyclerView list = activity.findViewById(R.id.stories_recycler_view);
        StubSession.awaitMain(() -> list.getAdapter().getItemCount() == 2);
        list.layout(0, 0, 1080, 1920);
        assertEquals("At the market", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.lock_icon).getVisibility());
        assertEquals("At the station", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.lock_icon).getVisibility());
    }
}
