package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.CollectionUtils;
import com.galneno.core.utils.Pair2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An audio intro locale written by AudioIntroWriter reads back whole: unit titles with their
 * headings, lesson titles under their lesson and unit numbers with the heading of that lesson number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioIntroWriterTest {

    @Test
    public void writtenIntroReadsBack() {
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        Map<String, Pair2<String, String>> none = Collections.emptyMap();
        LessonContent3 intro = new LessonContent3("fr-FR", none, none,
                Arrays.asList(new StringPair11("Unit heading", "uh.mp3", 3)),
                Arrays.asList(new LessonUnit("Lesson 2 heading", "lh2.mp3", 2), new LessonUnit("Lesson 4 heading", "lh4.mp3", 4)),
                Arrays.asList(new AudioIntroUnit("Unit 3", "u3.mp3", 3)),
                Arrays.asList(new AudioIntroLesson("Unit 3 lesson 4", 3, 4, "u3l4.mp3")));

        assertTrue(new AudioIntroWriter(new CollectionUtils()).write(new ItemListHolder(Arrays.asList(intro)), db));
        ContentIndex read = new ContentIndexQuery(new CursorHelperImpl()).query(db, "fr-FR");

        assertEquals(1, read.items.size());
        StoryItems unit = read.items.get(0);
        assertEquals(3, unit.id);
        assertEquals("Unit 3", unit.heading);
        assertEquals("Unit heading", unit.subtitle);
        assertEquals(1, read.stories.size());
        StoryInfo lesson = read.stories.get(0);
        assertEquals(4, lesson.lessonIndex);
        assertEquals(3, lesson.unitNumber);
        assertEquals("Unit 3 lesson 4", lesson.name);
        assertEquals("Lesson 4 heading", lesson.description);
        assertEquals("lh4.mp3", lesson.descriptionSound);
        helper.close();
    }
}
