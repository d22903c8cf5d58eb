/*
 * Rebuilds a whole lesson path object graph from a local SQLite database, using one table per
 * nesting level. query takes the path's string id, and loadPath reads that row, then walks down:
 * sections and steps by the path's integer _id, layout slots and acts by each step's _id, and
 * under each act its text, sounds and image, down to script words, confusers, choices and emphasis
 * spans. At each level the parent's _id column becomes the foreign-key value of the child query,
 * so child queries run while the parent loop is on its row. Every query, column read and close
 * goes through CursorHelper, and each read passes a fallback value.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

public final class PathLoader implements CursorQuery<LessonPath> {
    private static final String TAG = "k22";
    /**
     * Every query, column read and cursor close goes through this helper; this class itself only
     * moves the cursors with moveToFirst and moveToNext.
     */
    private final CursorHelper cursorHelper;

    public PathLoader(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    /**
     * Selects the path_step rows whose path_id matches the path's integer _id.
     */
    private Cursor queryStepsByPath(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step", "path_id", i);
    }

    private Cursor queryStepActsByPath(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step", "path_id", i);
    }

    /**
     * Only the first matching path row is used. A null cursor or an empty result returns
     * LessonPath.EMPTY, so an unknown id gives the sentinel rather than null. Example: id "p1"
     * whose row has _id 7 leads to sections and steps being fetched with path_id = 7.
     */
    private LessonPath loadPath(String str, SQLiteDatabase sQLiteDatabase) {
        Cursor queryPathById = queryPathById(sQLiteDatabase, str);
        if (queryPathById != null && queryPathById.moveToFirst()) {
            // _id falls back to -1 when the column is missing, and the child queries are then run
            // with -1 as their key.
            int i = this.cursorHelper.getInt(queryPathById, "_id", -1);
            String string = this.cursorHelper.getString(queryPathById, "id", "");
            String string2 = this.cursorHelper.getString(queryPathById, "mode", "");
            String string3 = this.cursorHelper.getString(queryPathById, "language", "");
            String string4 = this.cursorHelper.getString(queryPathById, "revision", "");
            String string5 = this.cursorHelper.getString(queryPathById, "type", "");
            String string6 = this.cursorHelper.getString(queryPathById, "start_on_path_step", "");
            // All columns are copied into locals first because the cursor is closed here, before
            // any child table is queried.
            this.cursorHelper.closeCursor(queryPathById);
            // Steps load before sections even though the constructor takes sections first; the two
            // are separate queries on the same key and do not depend on each other.
            List<LessonTranslationsResponse> loadSteps = loadSteps(i, sQLiteDatabase);
            return new LessonPath(string, string2, string3, string4, string5, string6, loadSections(i, sQLiteDatabase), loadSteps);
        }
        this.cursorHelper.closeCursor(queryPathById);
        return LessonPath.EMPTY;
    }

    /**
     * Builds one ActivityContext per path_layout_slot row of a step: id plus x, y, width, height
     * and balloon_height, each 0.0 when missing. The list comes from CursorHelper.toList on the
     * same cursor, and rows are appended to it in cursor order; the other list loaders below
     * follow the same pattern.
     */
    private List<ActivityContext> loadLayoutSlots(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryLayoutSlots = queryLayoutSlots(i, sQLiteDatabase);
        List<ActivityContext> hashSet = this.cursorHelper.toList(queryLayoutSlots);
        // The null check sits in the loop condition, so a failed query skips the loop and returns
        // the list from toList with nothing added instead of throwing.
        while (queryLayoutSlots != null && queryLayoutSlots.moveToNext()) {
            String string = this.cursorHelper.getString(queryLayoutSlots, "id", "");
            double d = this.cursorHelper.getDouble(queryLayoutSlots, "x", 0.0d);
            double d2 = this.cursorHelper.getDouble(queryLayoutSlots, "y", 0.0d);
            double d3 = this.cursorHelper.getDouble(queryLayoutSlots, "width", 0.0d);
            double d4 = this.cursorHelper.getDouble(queryLayoutSlots, "height", 0.0d);
            double d5 = this.cursorHelper.getDouble(queryLayoutSlots, "balloon_height", 0.0d);
            List<ActivityContext> list = hashSet;
            list.add(new ActivityContext(string, d, d2, d3, d4, d5));
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryLayoutSlots);
        return hashSet;
    }

    /**
     * One PathRange per path_section row: start and end as strings, and score_threshold as a
     * double that defaults to 0.0.
     */
    private List<PathRange> loadSections(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor querySections = querySections(i, sQLiteDatabase);
        List<PathRange> hashSet = this.cursorHelper.toList(querySections);
        while (querySections != null && querySections.moveToNext()) {
            String string = this.cursorHelper.getString(querySections, "start", "");
            String string2 = this.cursorHelper.getString(querySections, "end", "");
            double d = this.cursorHelper.getDouble(querySections, "score_threshold", 0.0d);
            List<PathRange> list = hashSet;
            list.add(new PathRange(string, string2, d));
            hashSet = list;
        }
        this.cursorHelper.closeCursor(querySections);
        return hashSet;
    }

    private LessonTranslationsResponse loadStepById(String str, SQLiteDatabase sQLiteDatabase) {
        return loadStepByIdOrNull(str, sQLiteDatabase);
    }

    /**
     * Only the first path_step_act_image row of an act counts; further rows are ignored, and no
     * row gives StepActImage.EMPTY. The image row's _id is read before the cursor closes so that
     * its text scripts can be fetched afterwards.
     */
    private StepActImage loadStepActImage(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryStepActImages = queryStepActImages(i, sQLiteDatabase);
        if (queryStepActImages != null && queryStepActImages.moveToFirst()) {
            int i2 = this.cursorHelper.getInt(queryStepActImages, "_id", -1);
            String string = this.cursorHelper.getString(queryStepActImages, "image_policy", "");
            String string2 = this.cursorHelper.getString(queryStepActImages, "image_resource", "");
            this.cursorHelper.closeCursor(queryStepActImages);
            return new StepActImage(string, string2, loadImageTextScripts(i2, sQLiteDatabase));
        }
        this.cursorHelper.closeCursor(queryStepActImages);
        return StepActImage.EMPTY;
    }

    /**
     * Pairs of script_id and script_string from path_step_act_image_text_script, in cursor order,
     * with empty strings for missing columns.
     */
    private List<StringPair8> loadImageTextScripts(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryImageTextScripts = queryImageTextScripts(i, sQLiteDatabase);
        List<StringPair8> hashSet = this.cursorHelper.toList(queryImageTextScripts);
        while (queryImageTextScripts != null && queryImageTextScripts.moveToNext()) {
            String string = this.cursorHelper.getString(queryImageTextScripts, "script_id", "");
            String string2 = this.cursorHelper.getString(queryImageTextScripts, "script_string", "");
            List<StringPair8> list = hashSet;
            list.add(new StringPair8(string, string2));
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryImageTextScripts);
        return hashSet;
    }

    /**
     * Sounds attached directly to an act. The path_speex_sound table is shared by acts, basic
     * texts and confuser choices, and each loader tells them apart by the foreign-key column it
     * matches.
     */
    private List<SpeexSound> loadSpeexSoundsForAct(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor querySpeexSoundsForAct = querySpeexSoundsForAct(i, sQLiteDatabase);
        List<SpeexSound> hashSet = this.cursorHelper.toList(querySpeexSoundsForAct);
        while (querySpeexSoundsForAct != null && querySpeexSoundsForAct.moveToNext()) {
            double d = this.cursorHelper.getDouble(querySpeexSoundsForAct, "time_scale", 0.0d);
            String string = this.cursorHelper.getString(querySpeexSoundsForAct, "resource", "");
            List<SpeexSound> list = hashSet;
            list.add(new SpeexSound(d, string));
            hashSet = list;
        }
        this.cursorHelper.closeCursor(querySpeexSoundsForAct);
        return hashSet;
    }

    /**
     * Reads the first path_step_act_text row of an act and keeps its policy. Through that row's
     * _id it fetches the text scripts below it via loadBasicTexts. No row gives
     * ValidationError.EMPTY.
     */
    private ValidationError loadStepActText(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryStepActTexts = queryStepActTexts(i, sQLiteDatabase);
        if (queryStepActTexts != null && queryStepActTexts.moveToFirst()) {
            int i2 = this.cursorHelper.getInt(queryStepActTexts, "_id", -1);
            String string = this.cursorHelper.getString(queryStepActTexts, "policy", "");
            this.cursorHelper.closeCursor(queryStepActTexts);
            return new ValidationError(string, loadBasicTexts(i2, sQLiteDatabase));
        }
        this.cursorHelper.closeCursor(queryStepActTexts);
        return ValidationError.EMPTY;
    }

    /**
     * Builds a script's mixed content list from two tables keyed by the script's integer _id.
     * Confuser groups become ItemHolder objects, each wrapping its choices, and basic texts become
     * BasicText objects; each row's index_in_parent decides where it lands in the result.
     */
    private List<Object> loadConfusersAndText(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryConfusers = queryConfusers(i, sQLiteDatabase);
        List<ItemHolder> hashSet = this.cursorHelper.toList(queryConfusers);
        // Raw list of the confusers' index_in_parent values, kept parallel to the ItemHolder list:
        // entry k is the slot for confuser k.
        List hashSet2 = this.cursorHelper.toList(queryConfusers);
        while (queryConfusers != null && queryConfusers.moveToNext()) {
            int i2 = this.cursorHelper.getInt(queryConfusers, "_id", -1);
            // index_in_parent defaults to 0, so a row without it is aimed at slot 0.
            hashSet2.add(Integer.valueOf(this.cursorHelper.getInt(queryConfusers, "index_in_parent", 0)));
            ItemHolder itemHolder = new ItemHolder(loadConfuserChoices(i2, sQLiteDatabase));
            List<ItemHolder> list = hashSet;
            list.add(itemHolder);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryConfusers);
        Cursor queryBasicTexts = queryBasicTexts(i, sQLiteDatabase);
        // Holds the basic texts' slot numbers, parallel to the BasicText list built next from the
        // same cursor.
        List<Integer> hashSet3 = this.cursorHelper.toList(queryBasicTexts);
        List hashSet4 = this.cursorHelper.toList(queryBasicTexts);
        while (queryBasicTexts != null && queryBasicTexts.moveToNext()) {
            int i3 = this.cursorHelper.getInt(queryBasicTexts, "_id", -1);
            String string = this.cursorHelper.getString(queryBasicTexts, "text", "");
            String string2 = this.cursorHelper.getString(queryBasicTexts, "sound_resource", "");
            hashSet3.add(Integer.valueOf(this.cursorHelper.getInt(queryBasicTexts, "index_in_parent", 0)));
            // Each basic text loads its own sounds, words and emphasis spans by its _id through
            // separate cursors, while this cursor stays on the current row.
            BasicText basicText = new BasicText(string, string2, loadSpeexSoundsForText(i3, sQLiteDatabase), loadWordsForText(i3, sQLiteDatabase), loadBasicTextEmphasis(i3, sQLiteDatabase));
            hashSet4.add(basicText);
        }
        this.cursorHelper.closeCursor(queryBasicTexts);
        // Confusers and basic texts are merged, each placed at its index_in_parent position
        Object[] ar = new Object[(hashSet.size() + hashSet4.size())];
        for (int i4 = 0; i4 < hashSet.size(); i4++) {
            ar[((Integer) hashSet2.get(i4)).intValue()] = hashSet.get(i4);
        }
        for (int i5 = 0; i5 < hashSet4.size(); i5++) {
            ar[hashSet3.get(i5).intValue()] = hashSet4.get(i5);
        }
        // Arrays.asList wraps the array as a fixed-size list, so entries can be replaced but not
        // added or removed.
        return Arrays.asList(ar);
    }

    /**
     * Timed words of a text script: text with b_time and e_time, both 0.0 when absent.
     */
    private List<Word> loadWordsForScript(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryWordsForScript = queryWordsForScript(i, sQLiteDatabase);
        List<Word> hashSet = this.cursorHelper.toList(queryWordsForScript);
        while (queryWordsForScript != null && queryWordsForScript.moveToNext()) {
            String string = this.cursorHelper.getString(queryWordsForScript, "text", "");
            double d = this.cursorHelper.getDouble(queryWordsForScript, "b_time", 0.0d);
            double d2 = this.cursorHelper.getDouble(queryWordsForScript, "e_time", 0.0d);
            List<Word> list = hashSet;
            list.add(new Word(string, d, d2));
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryWordsForScript);
        return hashSet;
    }

    /**
     * Reads the path_step_act_text_script rows under one act text and builds a ValuesBlock for
     * each from its string id, its timed words and its merged confuser and basic-text content.
     */
    private List<ValuesBlock> loadBasicTexts(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryTextScripts = queryTextScripts(i, sQLiteDatabase);
        List<ValuesBlock> hashSet = this.cursorHelper.toList(queryTextScripts);
        while (queryTextScripts != null && queryTextScripts.moveToNext()) {
            int i2 = this.cursorHelper.getInt(queryTextScripts, "_id", -1);
            String string = this.cursorHelper.getString(queryTextScripts, "id", "");
            // Both nested loads use the script's integer _id, not the string id kept in the block.
            ValuesBlock valuesBlock = new ValuesBlock(string, loadWordsForScript(i2, sQLiteDatabase), loadConfusersAndText(i2, sQLiteDatabase));
            List<ValuesBlock> list = hashSet;
            list.add(valuesBlock);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryTextScripts);
        return hashSet;
    }

    /**
     * Builds one LessonItem per path_step_act row of a step, combining the act's own columns with
     * its text, sounds and image, each loaded by the act's _id.
     */
    private List<LessonItem> loadStepActs(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryStepActs = queryStepActs(i, sQLiteDatabase);
        List<LessonItem> hashSet = this.cursorHelper.toList(queryStepActs);
        while (queryStepActs != null && queryStepActs.moveToNext()) {
            int i2 = this.cursorHelper.getInt(queryStepActs, "_id", -1);
            String string = this.cursorHelper.getString(queryStepActs, "id", "");
            String string2 = this.cursorHelper.getString(queryStepActs, "group_id", "");
            String string3 = this.cursorHelper.getString(queryStepActs, "mode", "");
            String string4 = this.cursorHelper.getString(queryStepActs, "usage", "");
            int i3 = this.cursorHelper.getInt(queryStepActs, "cue_sequence_id", 0);
            // Java evaluates arguments left to right, so sound_policy and the later columns are
            // read after the nested loads have run their own queries. Those loads use separate
            // cursors, so this cursor is still on the same row. cue_sequence_id defaults to 0 and
            // tail_position to 0.0.
            LessonItem lessonItem = new LessonItem(string, string2, string3, string4, i3, loadStepActText(i2, sQLiteDatabase), this.cursorHelper.getString(queryStepActs, "sound_policy", ""), this.cursorHelper.getString(queryStepActs, "sound_resource", ""), loadSpeexSoundsForAct(i2, sQLiteDatabase), loadStepActImage(i2, sQLiteDatabase), this.cursorHelper.getString(queryStepActs, "tail_emphasis_type", ""), this.cursorHelper.getString(queryStepActs, "tail_direction", ""), this.cursorHelper.getDouble(queryStepActs, "tail_position", 0.0d));
            List<LessonItem> list = hashSet;
            list.add(lessonItem);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryStepActs);
        return hashSet;
    }

    private LessonTranslationsResponse loadStepByIdOrNull(String str, SQLiteDatabase sQLiteDatabase) {
        LessonTranslationsResponse lessonTranslationsResponse;
        Cursor queryStepById = queryStepById(str, sQLiteDatabase);
        if (queryStepById == null || !queryStepById.moveToNext()) {
            lessonTranslationsResponse = null;
        } else {
            int i = this.cursorHelper.getInt(queryStepById, "_id", -1);
            String string = this.cursorHelper.getString(queryStepById, "id", "");
            String string2 = this.cursorHelper.getString(queryStepById, "mode", "");
            String string3 = this.cursorHelper.getString(queryStepById, "challenge_fill_policy", "");
            String string4 = this.cursorHelper.getString(queryStepById, "given_fill_policy", "");
            String string5 = this.cursorHelper.getString(queryStepById, "respond_by", "");
            String string6 = this.cursorHelper.getString(queryStepById, "scramble", "");
            String string7 = this.cursorHelper.getString(queryStepById, "layout_name", "");
            lessonTranslationsResponse = new LessonTranslationsResponse(string, string2, string3, string4, string5, string6, string7, this.cursorHelper.getString(queryStepById, "layout_is_default", ""), loadLayoutSlots(i, sQLiteDatabase), loadStepActs(i, sQLiteDatabase));
        }
        this.cursorHelper.closeCursor(queryStepById);
        return lessonTranslationsResponse;
    }

    /**
     * Reads every path_step row of the path in cursor order and builds a
     * LessonTranslationsResponse for each, with that step's layout slots and acts loaded by the
     * step's _id.
     */
    private List<LessonTranslationsResponse> loadSteps(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryStepsByPath = queryStepsByPath(i, sQLiteDatabase);
        List<LessonTranslationsResponse> hashSet = this.cursorHelper.toList(queryStepsByPath);
        while (queryStepsByPath != null && queryStepsByPath.moveToNext()) {
            int i2 = this.cursorHelper.getInt(queryStepsByPath, "_id", -1);
            String string = this.cursorHelper.getString(queryStepsByPath, "id", "");
            String string2 = this.cursorHelper.getString(queryStepsByPath, "mode", "");
            String string3 = this.cursorHelper.getString(queryStepsByPath, "challenge_fill_policy", "");
            String string4 = this.cursorHelper.getString(queryStepsByPath, "given_fill_policy", "");
            String string5 = this.cursorHelper.getString(queryStepsByPath, "respond_by", "");
            String string6 = this.cursorHelper.getString(queryStepsByPath, "scramble", "");
            String string7 = this.cursorHelper.getString(queryStepsByPath, "layout_name", "");
            LessonTranslationsResponse lessonTranslationsResponse = new LessonTranslationsResponse(string, string2, string3, string4, string5, string6, string7, this.cursorHelper.getString(queryStepsByPath, "layout_is_default", ""), loadLayoutSlots(i2, sQLiteDatabase), loadStepActs(i2, sQLiteDatabase));
            List<LessonTranslationsResponse> list = hashSet;
            list.add(lessonTranslationsResponse);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryStepsByPath);
        return hashSet;
    }

    private List<String> loadStepIds(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryStepActsByPath = queryStepActsByPath(i, sQLiteDatabase);
        List<String> hashSet = this.cursorHelper.toList(queryStepActsByPath);
        while (queryStepActsByPath != null && queryStepActsByPath.moveToNext()) {
            hashSet.add(this.cursorHelper.getString(queryStepActsByPath, "id", ""));
        }
        this.cursorHelper.closeCursor(queryStepActsByPath);
        return hashSet;
    }

    /**
     * Emphasis spans of a basic text: a type string with integer start and length, both 0 when
     * absent.
     */
    private List<BasicTextEmphasis> loadBasicTextEmphasis(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryBasicTextEmphasis = queryBasicTextEmphasis(i, sQLiteDatabase);
        List<BasicTextEmphasis> hashSet = this.cursorHelper.toList(queryBasicTextEmphasis);
        while (queryBasicTextEmphasis != null && queryBasicTextEmphasis.moveToNext()) {
            String string = this.cursorHelper.getString(queryBasicTextEmphasis, "type", "");
            int i2 = this.cursorHelper.getInt(queryBasicTextEmphasis, "start", 0);
            int i3 = this.cursorHelper.getInt(queryBasicTextEmphasis, "length", 0);
            BasicTextEmphasis basicTextEmphasis = new BasicTextEmphasis(string, i2, i3);
            List<BasicTextEmphasis> list = hashSet;
            list.add(basicTextEmphasis);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryBasicTextEmphasis);
        return hashSet;
    }

    /**
     * Sounds of a basic text, matched on path_step_act_text_script_basic_text_id in the shared
     * path_speex_sound table.
     */
    private List<SpeexSound> loadSpeexSoundsForText(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor querySpeexSoundsForText = querySpeexSoundsForText(i, sQLiteDatabase);
        List<SpeexSound> hashSet = this.cursorHelper.toList(querySpeexSoundsForText);
        while (querySpeexSoundsForText != null && querySpeexSoundsForText.moveToNext()) {
            double d = this.cursorHelper.getDouble(querySpeexSoundsForText, "time_scale", 0.0d);
            String string = this.cursorHelper.getString(querySpeexSoundsForText, "resource", "");
            List<SpeexSound> list = hashSet;
            list.add(new SpeexSound(d, string));
            hashSet = list;
        }
        this.cursorHelper.closeCursor(querySpeexSoundsForText);
        return hashSet;
    }

    /**
     * Timed words of a basic text from the shared path_word table, matched on the same basic-text
     * key.
     */
    private List<Word> loadWordsForText(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryWordsForText = queryWordsForText(i, sQLiteDatabase);
        List<Word> hashSet = this.cursorHelper.toList(queryWordsForText);
        while (queryWordsForText != null && queryWordsForText.moveToNext()) {
            String string = this.cursorHelper.getString(queryWordsForText, "text", "");
            double d = this.cursorHelper.getDouble(queryWordsForText, "b_time", 0.0d);
            double d2 = this.cursorHelper.getDouble(queryWordsForText, "e_time", 0.0d);
            Word word = new Word(string, d, d2);
            List<Word> list = hashSet;
            list.add(word);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryWordsForText);
        return hashSet;
    }

    /**
     * Sounds of one confuser choice, matched on path_step_act_text_script_confuser_choice_id.
     */
    private List<SpeexSound> loadSpeexSoundsForChoice(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor querySpeexSoundsForChoice = querySpeexSoundsForChoice(i, sQLiteDatabase);
        List<SpeexSound> hashSet = this.cursorHelper.toList(querySpeexSoundsForChoice);
        while (querySpeexSoundsForChoice != null && querySpeexSoundsForChoice.moveToNext()) {
            double d = this.cursorHelper.getDouble(querySpeexSoundsForChoice, "time_scale", 0.0d);
            String string = this.cursorHelper.getString(querySpeexSoundsForChoice, "resource", "");
            List<SpeexSound> list = hashSet;
            list.add(new SpeexSound(d, string));
            hashSet = list;
        }
        this.cursorHelper.closeCursor(querySpeexSoundsForChoice);
        return hashSet;
    }

    /**
     * Timed words of one confuser choice, taken from path_word by the choice key.
     */
    private List<Word> loadWordsForChoice(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryWordsForChoice = queryWordsForChoice(i, sQLiteDatabase);
        List<Word> hashSet = this.cursorHelper.toList(queryWordsForChoice);
        while (queryWordsForChoice != null && queryWordsForChoice.moveToNext()) {
            String string = this.cursorHelper.getString(queryWordsForChoice, "text", "");
            double d = this.cursorHelper.getDouble(queryWordsForChoice, "b_time", 0.0d);
            double d2 = this.cursorHelper.getDouble(queryWordsForChoice, "e_time", 0.0d);
            Word word = new Word(string, d, d2);
            List<Word> list = hashSet;
            list.add(word);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryWordsForChoice);
        return hashSet;
    }

    /**
     * Builds one ContentBundle per choice in a confuser group: the correct flag (false when
     * absent), sound resource, text, and the choice's own words and sounds.
     */
    private List<ContentBundle> loadConfuserChoices(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryConfuserChoices = queryConfuserChoices(i, sQLiteDatabase);
        List<ContentBundle> hashSet = this.cursorHelper.toList(queryConfuserChoices);
        while (queryConfuserChoices != null && queryConfuserChoices.moveToNext()) {
            int i2 = this.cursorHelper.getInt(queryConfuserChoices, "_id", -1);
            boolean z = this.cursorHelper.getBoolean(queryConfuserChoices, "correct", false);
            String string = this.cursorHelper.getString(queryConfuserChoices, "sound_resource", "");
            String string2 = this.cursorHelper.getString(queryConfuserChoices, "text", "");
            ContentBundle contentBundle = new ContentBundle(z, string, string2, loadWordsForChoice(i2, sQLiteDatabase), loadSpeexSoundsForChoice(i2, sQLiteDatabase));
            List<ContentBundle> list = hashSet;
            list.add(contentBundle);
            hashSet = list;
        }
        this.cursorHelper.closeCursor(queryConfuserChoices);
        return hashSet;
    }

    /**
     * Each query helper names a table and the foreign-key column to compare with a parent's
     * integer _id; queryWithLimit runs the select.
     */
    private Cursor queryBasicTextEmphasis(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_text_script_basic_text_emphasis", "path_step_act_text_script_basic_text_id", i);
    }

    private Cursor querySpeexSoundsForText(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_speex_sound", "path_step_act_text_script_basic_text_id", i);
    }

    private Cursor queryWordsForText(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_word", "path_step_act_text_script_basic_text_id", i);
    }

    private Cursor queryBasicTexts(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_text_script_basic_text", "path_step_act_text_script_id", i);
    }

    private Cursor querySpeexSoundsForChoice(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_speex_sound", "path_step_act_text_script_confuser_choice_id", i);
    }

    private Cursor queryWordsForChoice(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_word", "path_step_act_text_script_confuser_choice_id", i);
    }

    private Cursor queryConfuserChoices(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_text_script_confuser_choice", "path_step_act_text_script_confusers_id", i);
    }

    private Cursor queryConfusers(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_text_script_confusers", "path_step_act_text_script_id", i);
    }

    /**
     * Looks up the path by its string id column, unlike the child queries, which match integer
     * foreign keys.
     */
    private Cursor queryPathById(SQLiteDatabase sQLiteDatabase, String str) {
        return this.cursorHelper.queryRow(sQLiteDatabase, "path", "id", str);
    }

    /**
     * Layout slots belong to a step and are matched on path_step_id.
     */
    private Cursor queryLayoutSlots(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_layout_slot", "path_step_id", i);
    }

    /**
     * Sections belong directly to the path and are matched on path_id, like the steps.
     */
    private Cursor querySections(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_section", "path_id", i);
    }

    private Cursor querySpeexSoundsForAct(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_speex_sound", "path_step_act_id", i);
    }

    /**
     * Image rows for an act; loadStepActImage keeps only the first.
     */
    private Cursor queryStepActImages(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_image", "path_step_act_id", i);
    }

    private Cursor queryImageTextScripts(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_image_text_script", "path_step_act_image_id", i);
    }

    /**
     * Text rows for an act; loadStepActText keeps only the first.
     */
    private Cursor queryStepActTexts(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_text", "path_step_act_id", i);
    }

    /**
     * Scripts under one act text, matched on path_step_act_text_id.
     */
    private Cursor queryTextScripts(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act_text_script", "path_step_act_text_id", i);
    }

    private Cursor queryWordsForScript(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_word", "path_step_act_text_script_id", i);
    }

    /**
     * Acts of a step, matched on path_step_id in the same way as the layout slots.
     */
    private Cursor queryStepActs(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryWithLimit(sQLiteDatabase, "path_step_act", "path_step_id", i);
    }

    private Cursor queryStepById(String str, SQLiteDatabase sQLiteDatabase) {
        return this.cursorHelper.queryRow(sQLiteDatabase, "path_step", "id", str);
    }

    /**
     * Requires exactly one argument, the path's string id. Zero or several arguments throw
     * IllegalArgumentException rather than being ignored, while an unknown id is not an error and
     * yields LessonPath.EMPTY.
     */
    @Override
    public LessonPath query(SQLiteDatabase sQLiteDatabase, String... strArr) {
        if (strArr.length == 1) {
            return loadPath(strArr[0], sQLiteDatabase);
        }
        throw new IllegalArgumentException("1 param needed for query.");
    }
}
