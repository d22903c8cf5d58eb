package com.galneno.ui.extendedlearningcompletionscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galneno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The completion screen a finished story opens: it names the unit and the story, and closes itself
 * after two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendedLearningCompletionScreenTest {

    @Test
    public void namesTheStoryAndCloses() throws Exception {
        ExtendedLearningCompletionScreenActivity activity = Robolectric.buildActivity(ExtendedLearningCompletionScreenActivity.class,
                ExtendedLearningCompletionScreenActivity.createIntent(RuntimeEnvironment.getApplication(), new ExtendedLearningCompletionScreenMetaData(
                        "Unit 1", "At the market", ExtendedLearningCompletionScreenMetaData.ExerciseType.STORIES, false))).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Unit 1 • At the market", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }
}
