/*
 * Builds the phrasebook tables in a fresh Robolectric database one row at a time, passing each
 * row's generated id as the foreign key of the rows that hang from it. It then reads them back
 * through PhrasebookDataMapper and PhrasebookTopicReader and checks what
 * PhrasebookOverviewMapperImpl makes of them. One topic with one subtopic and one act is enough to
 * reach every mapping. Every translation row is tagged with the same key that the locale provider
 * answers, so the mapper picks those texts. The progress map marks the single act as done, so the
 * completed counts come out as one.
 */
package com.galneno.ui.phrasebook.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.AndroidResourceProvider;
import com.galneno.ui.phrasebook.act.PhrasebookDetail;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rosetta.AppDatabaseHelper;
import rosetta.ConfigModel;
import rosetta.CursorHelperImpl;
import rosetta.ItemGroup;
import rosetta.LocaleProvider;
import rosetta.LocaleTag;
import rosetta.PhrasebookActProgress;
import rosetta.PhrasebookDataMapper;
import rosetta.PhrasebookTopicReader;

/**
 * The phrasebook screens show what the phrasebook tables hold: the overview lists each topic with
 * its resource, icon, localized title and completed count; the act player gets the act's sound,
 * image, phrase text, translation and word timings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhrasebookOverviewMapperTest {

    /**
     * Only getLocaleKey gives a real answer, and its "fr-FR" matches the coutry_code written on
     * every translation row below; the other methods answer null or false.
     */
    private static final LocaleProvider FRENCH = new LocaleProvider() {
        @Override public LocaleTag getCurrentLocale() { return null; }
        @Override public LocaleTag getUsLocale() { return null; }
        @Override public boolean isTranslationLocale(LocaleTag.Language language) { return false; }
        @Override public String getLocaleKey() { return "fr-FR"; }
    };

    /**
     * Runs one insert with its bound values, then returns the rowid SQLite gave that row.
     * last_insert_rowid() belongs to the connection, so it is read on the same db straight after
     * the insert, before any other insert can change it.
     */
    private static long row(SQLiteDatabase db, String sql, Object... values) {
        db.execSQL(sql, values);
        return db.compileStatement("SELECT last_insert_rowid()").simpleQueryForLong();
    }

    /**
     * Returns the new localization row's rowid, which is the value that each *_localization join
     * row stores as translation_id.
     */
    private static long translation(SQLiteDatabase db, String text, String country) {
        return row(db, "INSERT INTO phrasebook_localization (translation, coutry_code) VALUES (?, ?)", text, country);
    }

    @Test
    public void overviewAndActPlayerShowTheStoredPhrasebook() {
        Application app = RuntimeEnvironment.getApplication();
        // The helper creates the schema in the Robolectric app's storage; helper.close() at the
        // end of the test releases it.
        AppDatabaseHelper helper = new AppDatabaseHelper(app);
        SQLiteDatabase db = helper.getWritableDatabase();
        CursorHelperImpl cursorHelper = new CursorHelperImpl();

        // The phrasebook row's "ENG" is the language that query(db, "ENG") selects on later. The
        // descriptor id and the topic id are both "food", the key used by the progress map and by
        // the topic reader's query.
        long phrasebook = row(db, "INSERT INTO phrasebook (language) VALUES (?)", "ENG");
        long descriptor = row(db, "INSERT INTO phrasebook_topic_descriptor (id, resource_id, icon_resource_id, phrase_count, phrasebook_id) VALUES (?, ?, ?, ?, ?)",
            "food", "res-food", "icon-food", 12, phrasebook);
        row(db, "INSERT INTO phrasebook_topic_descriptor_localization (topic_descriptor_id, translation_id) VALUES (?, ?)",
            descriptor, translation(db, "Nourriture", "fr-FR"));

        long topic = row(db, "INSERT INTO phrasebook_topic (id, language) VALUES (?, ?)", "food", "ENG");
        // subtopic_index 2 is the value that summary.index is expected to report.
        long subtopic = row(db, "INSERT INTO phrasebook_subtopic (id, subtopic_index, topic_id) VALUES (?, ?, ?)", "cafe", 2, topic);
        row(db, "INSERT INTO phrasebook_subtopic_localization (subtopic_id, translation_id) VALUES (?, ?)",
            subtopic, translation(db, "Au café", "fr-FR"));
        // The act's sound_resource_id comes back as the detail's sessionId, and its
        // image_resource_id as the detail's imagePath.
        long act = row(db, "INSERT INTO phrasebook_act (id, act_index, sound_resource_id, image_resource_id, subtopic_id) VALUES (?, ?, ?, ?, ?)",
            "act-1", 0, "sound-1", "image-1", subtopic);
        row(db, "INSERT INTO phrasebook_script (name, text, act_id) VALUES (?, ?, ?)", "latin", "A coffee please", act);
        // The alignment's b_time of 0.4 comes back as the first word's latitude, which is compared
        // with a 1e-9 tolerance because it is a double.
        row(db, "INSERT INTO phrasebook_alignment (text, b_time, e_time, act_id) VALUES (?, ?, ?, ?)", "coffee", 0.4, 0.9, act);
        row(db, "INSERT INTO phrasebook_act_localization (act_id, translation_id) VALUES (?, ?)",
            act, translation(db, "Un café s'il vous plaît", "fr-FR"));

        PhrasebookOverviewMapperImpl mapper = new PhrasebookOverviewMapperImpl(FRENCH,
            new AndroidResourceProvider(app, app.getPackageName()));
        // Progress is keyed first by topic id and then by act id. This single entry makes
        // completedPhrasesCount 1, out of the descriptor's phrase_count of 12, and makes the
        // detail's completed true.
        Map<String, Map<String, PhrasebookActProgress>> progress = Collections.singletonMap("food",
            Collections.singletonMap("act-1", new PhrasebookActProgress("act-1", "food", "user", "ENG", true, true)));

        ItemGroup group = new PhrasebookDataMapper(cursorHelper).query(db, "ENG");
        List<PhrasebookOverviewItem> items = mapper.mapCoursePhrasebooks(group, true, progress);
        assertEquals(1, items.size());
        PhrasebookOverviewItem item = items.get(0);
        assertEquals("food", item.name);
        assertEquals("res-food", item.key);
        assertEquals("icon-food", item.resource);
        assertEquals("Nourriture", item.title);
        assertEquals(12, item.totalPhrases);
        assertEquals(1, item.completedPhrasesCount);

        // entries.get(0) is the only subtopic, and its items.get(0) is its only act, so
        // summary.count is 1.
        ConfigModel model = new PhrasebookTopicReader(cursorHelper).query(db, "food");
        PhrasebookTopicSummary summary = mapper.mapPhrasebookSummary(model.entries.get(0));
        assertEquals(2, summary.index);
        assertEquals("Au café", summary.label);
        assertEquals(1, summary.count);

        PhrasebookDetail detail = mapper.mapPhrasebookDetail(model.entries.get(0).items.get(0), "ENG", "food", progress);
        assertEquals("act-1", detail.actId);
        assertEquals("sound-1", detail.sessionId);
        assertEquals("image-1", detail.imagePath);
        assertEquals("A coffee please", detail.expectedText);
        assertEquals("Un café s'il vous plaît", detail.subtitle);
        assertEquals("coffee", detail.words.get(0).name);
        assertEquals(0.4, detail.words.get(0).latitude, 1e-9);
        assertTrue(detail.completed);
        helper.close();
    }
}
