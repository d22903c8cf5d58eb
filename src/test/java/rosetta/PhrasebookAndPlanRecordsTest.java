/*
 * Covers three stored records. A phrasebook progress snapshot goes through
 * PhrasebookProgressCombiner, which hands its topic and act lists to two writers, and is read back
 * per language and user. A path score is looked up by its address and listed as pending a reset
 * only after PathScoreResetter runs. A training plan's active-day map travels through Gson JSON
 * inside a records search result and is mapped back. The database tests close their helper at the
 * end; the last test uses no database.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.ApplicationModule;
import com.galneno.core.utils.CollectionUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A phrasebook progress snapshot is stored topic by topic and act by act and read back per
 * language and user; a path score is found by its occurrence and listed once marked for a reset;
 * a training plan's active-day record survives the trip through the stored JSON record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhrasebookAndPlanRecordsTest {

    @Test
    public void phrasebookProgressIsStoredAndReadBack() {
        // Each database test opens its own helper and closes it after its checks.
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        CursorHelper cursors = new CursorHelperImpl();
        PhrasebookProgress2 progress = new PhrasebookProgress2(
                Collections.singletonList(new PhrasebookTopicProgress("topic-1", "ENG", "user-1", false, 40)),
                Collections.singletonList(new PhrasebookActProgress("act-1", "topic-1", "user-1", "ENG", true, false)));

        // One write call stores both lists of the snapshot, the act rows through the first writer
        // and the topic rows through the second.
        assertTrue(new PhrasebookProgressCombiner(new PhrasebookActProgressWriter(), new TopicProgressInserter())
                .write(progress, db));

        // Topic rows come back as a map keyed by topic id for the given language and user.
        assertEquals(40, new TopicProgressQuery(cursors).query(db, "ENG", "user-1").get("topic-1").getTopicProgress());
        // Act rows come back keyed by act id; act-1 was stored completed.
        assertTrue(new ActProgressLoader(cursors).query(db, "ENG", "user-1").get("act-1").isCompleted());
        helper.close();
    }

    @Test
    public void pathScoreIsFoundAndListedWhenPendingReset() {
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        CursorHelper cursors = new CursorHelperImpl();
        // The item lookup below finds this score by course TST, three numeric parts passed as
        // strings, type general and the user.
        ConfigSnapshot score = new ConfigSnapshot(false, "TST", 10L, false, 1, 2, 1, "general", 1, 0, 0, 5L, 1, 11L, 1, 0L);
        assertTrue(new ListStore(cursors, new CollectionUtils()).write(Collections.singletonList(score), db, "user-1"));

        assertEquals("general", new ItemSource(cursors).query(db, "TST", "1", "1", "1", "general", "user-1").title);
        // Nothing is listed as pending a reset before the resetter runs.
        assertTrue(new ResetPendingList(cursors).query(db, "TST", "user-1", "1").isEmpty());
        // After the resetter marks the stored score, the same list holds exactly one entry.
        new PathScoreResetter(cursors).migrate(score, db, "1", "user-1");
        assertEquals(1, new ResetPendingList(cursors).query(db, "TST", "user-1", "1").size());
        helper.close();
    }

    @Test
    public void activeDayRecordRoundTrips() {
        // The mapper gets the Gson that ApplicationModule provides, so the JSON written below has
        // the form the mapper reads back.
        TrainingPlanMapperImpl mapper = new TrainingPlanMapperImpl(
                new ApplicationModule(RuntimeEnvironment.getApplication()).provideGson());
        Map<TrainingPlanId, TrainingPlanActiveDayProperties> properties = new LinkedHashMap<>();
        TrainingPlanId planId = new TrainingPlanId("ENG", SkillLevel.BEGINNER, "travel");
        properties.put(planId, new TrainingPlanActiveDayProperties(3, 1000L));
        TrainingPlanActiveDayPropertiesWithLanguageId stored = new TrainingPlanActiveDayPropertiesWithLanguageId("ENG", properties);
        // A second provideGson instance turns the API form into the JSON string a stored record
        // carries.
        String json = new ApplicationModule(RuntimeEnvironment.getApplication()).provideGson()
                .toJson(mapper.toApiActiveDayFromDomain(stored));

        // Wraps the JSON as one tagged value in a search result, then maps from search result to
        // API form to domain form, the reverse of the write path.
        TrainingPlanActiveDayPropertiesWithLanguageId read = mapper.toDomainActiveDay(mapper.toApiActiveDay(
                new RecordsSearchResult("", null, Collections.singletonList(new TaggableSearchValue(json, "json")))));

        // The lookup by the original planId works on a map rebuilt from JSON, so TrainingPlanId
        // must compare equal by value; day 3 and timestamp 1000 must survive too.
        assertEquals("ENG", read.getLanguageId());
        assertEquals(3, read.getProperties().get(planId).getDayNumber());
        assertEquals(1000L, read.getProperties().get(planId).getUpdatedTimestamp());
    }
}
