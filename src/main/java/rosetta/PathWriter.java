/*
 * Stores one ContentGroup2 tree in SQLite by inserting a path row and then, depth first, its
 * sections, steps, step acts, images, texts, scripts, confusers, basic texts, words, emphases and
 * speex sounds. Each level inserts its own row, takes the new row id from executeInsert and passes
 * it down as the parent key of its children, so a parent is always written before its children.
 * write() is the only entry point and rejects a null entry or one without an id. insertPath
 * catches any exception from any depth, prints it and returns false. Each list compiles one
 * statement and closes it in a finally block.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.galneno.core.utils.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

public final class PathWriter implements ContentWriter<ContentGroup2> {

	private static final String TAG = "j22";
	/**
	 * Provides the size and emptiness checks used before each list is walked.
	 */
	private final CollectionHelper listUtils;
	/**
	 * Converts booleans to integers for binding.
	 */
	private final CursorHelper dbHelper;

	public PathWriter(CollectionHelper listUtils, CursorHelper dbHelper) {
		this.listUtils = listUtils;
		this.dbHelper = dbHelper;
	}

	/**
	 * Returns, in order, the positions in items of elements that are instances of dataType. Used
	 * with filterByType on the same list, so the i-th filtered element sits at the i-th position
	 * returned here. For example, items [BasicItem, ChoiceList, BasicItem] with BasicItem gives
	 * [0, 2].
	 */
	private List<Integer> indicesOfType(List<Object> items, Class dataType) {
		List<Integer> result = new ArrayList<>(this.listUtils.sizeOf(items));
		if (this.listUtils.isCollectionEmpty(items)) {
			return result;
		}
		for (int i = 0; i < items.size(); i++) {
			if (dataType.isInstance(items.get(i))) {
				result.add(i);
			}
		}
		return result;
	}

	/**
	 * Keeps the elements of items that are instances of dataType, in their original order; null
	 * elements are never kept because isInstance returns false for null.
	 */
	private List<Object> filterByType(List<Object> items, Class dataType) {
		List<Object> result = new ArrayList<>(this.listUtils.sizeOf(items));
		if (this.listUtils.isCollectionEmpty(items)) {
			return result;
		}
		for (Object obj : items) {
			if (dataType.isInstance(obj)) {
				result.add(obj);
			}
		}
		return result;
	}

	/**
	 * Writes every BasicItem from a script's mixed item list and stores each one's position in the
	 * full list, not its rank among BasicItems. For example, in [ChoiceList, ChoiceList,
	 * BasicItem] the BasicItem gets position 2 even though it is the first BasicItem. This keeps
	 * its order relative to the confusers stored by insertConfusers.
	 */
	private void insertBasicTexts(List<Object> items, long scriptId, SQLiteDatabase db) {
		List<Object> basicTexts = filterByType(items, BasicItem.class);
		List<Integer> indices = indicesOfType(items, BasicItem.class);
		SQLiteStatement fields = db.compileStatement("INSERT INTO path_step_act_text_script_basic_text VALUES(NULL,?,?,?,?) ");
		try {
			int count = basicTexts.size();
			for (int i = 0; i < count; i++) {
				BasicItem basicText = (BasicItem) basicTexts.get(i);
				// All four values are rebound for each row; clearing first ensures no binding from
				// the previous row carries over.
				fields.clearBindings();
				int index = indices.get(i).intValue();
				fields.bindString(1, basicText.id);
				// A null text is stored as an empty string, because bindString rejects null; the
				// id is bound as it is.
				fields.bindString(2, nullToEmpty(basicText.text));
				fields.bindLong(3, (long) index);
				fields.bindLong(4, scriptId);
				// The new row id becomes the parent of this text's emphases, its words (second
				// path_word owner column) and its sounds (second path_speex_sound owner column).
				long scriptItemId = fields.executeInsert();
				insertEmphases(basicText.emphases, scriptItemId, db);
				insertWordsPlain(basicText.words, scriptItemId, db);
				insertSpeexSoundsSecond(basicText.speexSounds, scriptItemId, db);
			}
		} finally {
			fields.close();
		}
	}

	/**
	 * Stores each emphasis span's text (null as empty), its start and end offsets and the owning
	 * basic-text row id.
	 */
	private void insertEmphases(List<EmphasisData> emphases, long scriptItemId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(emphases)) {
			return;
		}
		SQLiteStatement fields = db.compileStatement("INSERT INTO path_step_act_text_script_basic_text_emphasis VALUES(NULL,?,?,?,?)");
		try {
			for (EmphasisData emphasesItem : emphases) {
				fields.clearBindings();
				fields.bindString(1, nullToEmpty(emphasesItem.text));
				fields.bindLong(2, (long) emphasesItem.start);
				fields.bindLong(3, (long) emphasesItem.end);
				fields.bindLong(4, scriptItemId);
				fields.execute();
			}
		} finally {
			fields.close();
		}
	}

	/**
	 * Writes the options of one ChoiceList. correct is stored as the integer from
	 * dbHelper.booleanToInt. Each choice's new row id then owns its sounds (third path_speex_sound
	 * owner column) and its words (third path_word owner column).
	 */
	private void insertConfuserChoices(List<ChoiceOption> choices, long confusersItemId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(choices)) {
			return;
		}
		SQLiteStatement fields = db.compileStatement("INSERT INTO path_step_act_text_script_confuser_choice VALUES(NULL,?,?,?,?) ");
		try {
			for (ChoiceOption choice : choices) {
				fields.clearBindings();
				fields.bindLong(1, (long) this.dbHelper.booleanToInt(choice.correct));
				fields.bindString(2, choice.text);
				fields.bindString(3, choice.label);
				fields.bindLong(4, confusersItemId);
				long choiceId = fields.executeInsert();
				insertSpeexSoundsFirst(choice.speexSounds, choiceId, db);
				insertWordsWithTail(choice.words, choiceId, db);
			}
		} finally {
			fields.close();
		}
	}

	/**
	 * Writes one row per ChoiceList among the script items. Each row records the list's position
	 * in the full mixed list, the same way insertBasicTexts does, and its new row id parents that
	 * list's choices.
	 */
	private void insertConfusers(List<Object> items, long scriptId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(items)) {
			return;
		}
		List<Object> choiceLists = filterByType(items, ChoiceList.class);
		List<Integer> indices = indicesOfType(items, ChoiceList.class);
		SQLiteStatement fields = db.compileStatement("INSERT INTO path_step_act_text_script_confusers VALUES(NULL,?,?) ");
		try {
			int count = choiceLists.size();
			for (int listIndex = 0; listIndex < count; listIndex++) {
				ChoiceList choiceList = (ChoiceList) choiceLists.get(listIndex);
				int choiceListIndex = indices.get(listIndex).intValue();
				fields.clearBindings();
				fields.bindLong(1, (long) choiceListIndex);
				fields.bindLong(2, scriptId);
				long confusersItemId = fields.executeInsert();
				insertConfuserChoices(choiceList.options, confusersItemId, db);
			}
		} finally {
			fields.close();
		}
	}

	/**
	 * Inserts the top-level path row, then its sections from lessons and its steps from units
	 * under the new path id. Any exception thrown here or in a child insert ends the whole write
	 * with false. Rows already written before the failure are not removed by this method.
	 */
	private final boolean insertPath(ContentGroup2 ContentGroup2, SQLiteDatabase database) {
		SQLiteStatement insertStatement = null;
		try {
			insertStatement = database.compileStatement("INSERT INTO path VALUES(NULL,?,?,?,?,?,?)");
			insertStatement.clearBindings();
			insertStatement.bindString(1, ContentGroup2.getId());
			insertStatement.bindString(2, ContentGroup2.getTitle());
			insertStatement.bindString(3, ContentGroup2.getType());
			insertStatement.bindString(4, ContentGroup2.getIcon());
			insertStatement.bindString(5, ContentGroup2.getSubtitle());
			insertStatement.bindString(6, ContentGroup2.getTheme());
			long pathId = insertStatement.executeInsert();
			insertSections(ContentGroup2.lessons, pathId, database);
			insertSteps(ContentGroup2.units, pathId, database);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (insertStatement != null) {
				insertStatement.close();
			}
		}
	}

	/**
	 * Stores each slot's id with its x, y, width, height and rotation bound as doubles, linked to
	 * the step row; the step's options list supplies the slots.
	 */
	private void insertLayoutSlots(List<LayoutSlotData> layoutSlots, long productCatalogEntryId,
								   SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(layoutSlots)) {
			return;
		}

		SQLiteStatement insertStatement;
		insertStatement = db.compileStatement("INSERT INTO path_layout_slot VALUES(NULL,?,?,?,?,?,?,?) ");
		try {
			for (LayoutSlotData layoutSlot : layoutSlots) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, layoutSlot.getId());
				insertStatement.bindDouble(2, layoutSlot.getX());
				insertStatement.bindDouble(3, layoutSlot.getY());
				insertStatement.bindDouble(4, layoutSlot.getWidth());
				insertStatement.bindDouble(5, layoutSlot.getHeight());
				insertStatement.bindDouble(6, layoutSlot.getRotation());
				insertStatement.bindLong(7, productCatalogEntryId);

				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Sections are leaf rows holding id, title, weight and the path id; nothing is inserted
	 * beneath them.
	 */
	private void insertSections(List<Section> sections, long pathId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(sections)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_section VALUES(NULL,?,?,?,?) ");
		try {
			for (Section section : sections) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, section.id);
				insertStatement.bindString(2, section.title);
				insertStatement.bindDouble(3, section.weight);
				insertStatement.bindLong(4, pathId);
				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * A step act has at most one image, and null skips it. The image's new row id then owns its
	 * text-script pairs.
	 */
	private void insertStepImage(ImageSet stepActImage, long stepActId, SQLiteDatabase db) {
		if (stepActImage == null) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_step_act_image VALUES(NULL,?,?,?)");
		try {
			insertStatement.bindString(1, stepActImage.getId());
			insertStatement.bindString(2, stepActImage.getResourceName());
			insertStatement.bindLong(3, stepActId);
			long stepImageId = insertStatement.executeInsert();
			insertImageTextScripts(stepActImage.images, stepImageId, db);
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Each StringPair2 becomes one row with first and second in that order, under the image row.
	 */
	private void insertImageTextScripts(List<StringPair2> imageScripts, long stepActImageId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(imageScripts)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_step_act_image_text_script VALUES(NULL,?,?,?)");
		try {
			for (StringPair2 textScript : imageScripts) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, textScript.first);
				insertStatement.bindString(2, textScript.second);
				insertStatement.bindLong(3, stepActImageId);
				insertStatement.executeInsert();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * A step act has at most one text, and null skips it; the text's new row id parents its text
	 * scripts.
	 */
	private void insertStepText(ActContent stepText, long stepActId, SQLiteDatabase db) {
		if (stepText == null) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_step_act_text VALUES(NULL,?,?)");
		try {
			insertStatement.clearBindings();
			insertStatement.bindString(1, stepText.getId());
			insertStatement.bindLong(2, stepActId);
			long stepTextId = insertStatement.executeInsert();
			insertTextScripts(stepText.textScripts, stepTextId, db);
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * For each script, the confusers and basic texts are both taken from the same items list,
	 * split by type. wordsWithHead are linked through the first path_word owner column.
	 */
	private void insertTextScripts(List<StepTextScriptData> stepScripts, long stepTextId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(stepScripts)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_step_act_text_script VALUES(NULL,?,?)");
		try {
			for (StepTextScriptData scriptsItem : stepScripts) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, scriptsItem.getId());
				insertStatement.bindLong(2, stepTextId);
				long textScriptId = insertStatement.executeInsert();
				insertConfusers(scriptsItem.items, textScriptId, db);
				insertBasicTexts(scriptsItem.items, textScriptId, db);
				insertWordsWithHead(scriptsItem.wordsWithHead, textScriptId, db);
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Writes one row per act with eleven bound values, the step id last. Each act's new id then
	 * parents an optional image, an optional text, and sounds in the first path_speex_sound owner
	 * column.
	 */
	private void insertStepActs(List<StepActData> stepActs, long stepId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(stepActs)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_step_act VALUES(NULL,?,?,?,?,?,?,?,?,?,?,?)");
		try {
			for (StepActData stepAct : stepActs) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, stepAct.getId());
				insertStatement.bindString(2, stepAct.getType());
				insertStatement.bindString(3, stepAct.getLabel());
				insertStatement.bindString(4, stepAct.getHint());
				insertStatement.bindLong(5, (long) stepAct.getOrder());
				insertStatement.bindString(6, stepAct.resourceA);
				insertStatement.bindString(7, stepAct.resourceB);
				insertStatement.bindString(8, stepAct.extraA);
				insertStatement.bindString(9, stepAct.extraB);
				insertStatement.bindDouble(10, stepAct.ratio);
				insertStatement.bindLong(11, stepId);
				long stepActId = insertStatement.executeInsert();
				insertStepImage(stepAct.image, stepActId, db);
				insertStepText(stepAct.text, stepActId, db);
				insertSpeexSoundsThird(stepAct.speexSounds, stepActId, db);
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Steps come from the group's units list. A null description is stored as empty; the other
	 * strings are bound as they are. Each step's new id parents its acts (items) and its layout
	 * slots (options).
	 */
	private void insertSteps(List<ProductCatalogEntry> pathSteps, long pathId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(pathSteps)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_step VALUES(NULL,?,?,?,?,?,?,?,?,?)");
		try {
			for (ProductCatalogEntry pathStep : pathSteps) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, pathStep.getStepId());
				insertStatement.bindString(2, pathStep.getType());
				insertStatement.bindString(3, pathStep.getSubtitle());
				insertStatement.bindString(4, pathStep.getAudio());
				insertStatement.bindString(5, pathStep.getImage());
				insertStatement.bindString(6, pathStep.getTheme());
				insertStatement.bindString(7, pathStep.label);
				insertStatement.bindString(8, nullToEmpty(pathStep.description));
				insertStatement.bindLong(9, pathId);
				long pathStepId = insertStatement.executeInsert();
				insertStepActs(pathStep.items, pathStepId, db);
				insertLayoutSlots(pathStep.options, pathStepId, db);
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * path_speex_sound rows hold a time scale, a resource string and three owner columns, and each
	 * row sets exactly one owner column. This variant fills the third column (confuser choice),
	 * Second fills the second (basic text) and Third fills the first (step act); the other two
	 * stay NULL.
	 */
	private void insertSpeexSoundsFirst(List<ApiSpeexSound> stepScript, long stepScriptId,
										SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(stepScript)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_speex_sound VALUES(NULL,?,?,NULL,NULL,?) ");
		try {
			for (ApiSpeexSound speexSoundScript : stepScript) {
				insertStatement.clearBindings();
				insertStatement.bindDouble(1, speexSoundScript.getTimeScale());
				insertStatement.bindString(2, speexSoundScript.getResourceString());
				insertStatement.bindLong(3, stepScriptId);
				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Same row shape as insertSpeexSoundsFirst, but the owner id goes in the second owner column,
	 * the one used for basic texts.
	 */
	private void insertSpeexSoundsSecond(List<ApiSpeexSound> stepScript, long stepScriptId,
										 SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(stepScript)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_speex_sound VALUES(NULL,?,?,NULL,?,NULL) ");
		try {
			for (ApiSpeexSound speexSoundScript : stepScript) {
				insertStatement.clearBindings();
				insertStatement.bindDouble(1, speexSoundScript.getTimeScale());
				insertStatement.bindString(2, speexSoundScript.getResourceString());
				insertStatement.bindLong(3, stepScriptId);
				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Same row shape, but the owner id goes in the first owner column, the one used for step acts.
	 */
	private void insertSpeexSoundsThird(List<ApiSpeexSound> stepScript, long stepScriptId,
										SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(stepScript)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_speex_sound VALUES(NULL,?,?,?,NULL,NULL) ");
		try {
			for (ApiSpeexSound speexSoundScript : stepScript) {
				insertStatement.clearBindings();
				insertStatement.bindDouble(1, speexSoundScript.getTimeScale());
				insertStatement.bindString(2, speexSoundScript.getResourceString());
				insertStatement.bindLong(3, stepScriptId);
				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * path_word rows hold the text, begin and end times, and three owner columns, of which one is
	 * set. This variant fills the second column (basic text), WithTail fills the third (confuser
	 * choice) and WithHead fills the first (text script).
	 */
	private void insertWordsPlain(List<ApiWord> words, long scriptItemId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(words)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_word VALUES(NULL,?,?,?,NULL,?,NULL) ");
		try {
			for (ApiWord word : words) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, word.getText());
				insertStatement.bindDouble(2, word.getBTime());
				insertStatement.bindDouble(3, word.getETime());
				insertStatement.bindLong(4, scriptItemId);
				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Same row shape as insertWordsPlain, but the owner id goes in the third owner column, the one
	 * used for confuser choices.
	 */
	private void insertWordsWithTail(List<ApiWord> words, long scriptItemId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(words)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_word VALUES(NULL,?,?,?,NULL,NULL,?) ");
		try {
			for (ApiWord word : words) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, word.getText());
				insertStatement.bindDouble(2, word.getBTime());
				insertStatement.bindDouble(3, word.getETime());
				insertStatement.bindLong(4, scriptItemId);
				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	/**
	 * Same row shape, but the owner id goes in the first owner column, the one used for text
	 * scripts.
	 */
	private void insertWordsWithHead(List<ApiWord> words, long scriptItemId, SQLiteDatabase db) {
		if (this.listUtils.isCollectionEmpty(words)) {
			return;
		}
		SQLiteStatement insertStatement = db.compileStatement("INSERT INTO path_word VALUES(NULL,?,?,?,?,NULL,NULL) ");
		try {
			for (ApiWord word : words) {
				insertStatement.clearBindings();
				insertStatement.bindString(1, word.getText());
				insertStatement.bindDouble(2, word.getBTime());
				insertStatement.bindDouble(3, word.getETime());
				insertStatement.bindLong(4, scriptItemId);
				insertStatement.execute();
			}
		} finally {
			insertStatement.close();
		}
	}

	private boolean pathExists(String pathId, SQLiteDatabase db) {
		Cursor cursor;
		boolean result;
		if (TextUtils.isEmpty(pathId)) {
			return false;
		}
		cursor = this.dbHelper.queryRow(db, "path", "id", pathId);
		result = this.dbHelper.getCount(cursor) > 0;
		if (cursor != null) {
			cursor.close();
		}
		return result;
	}

	private String nullToEmpty(String str) {
		return str == null ? "" : str;
	}

	/**
	 * Only an entry with a non-empty id is written, and any extra args are ignored. The result is
	 * insertPath's success flag.
	 */
	@Override
	public boolean write(ContentGroup2 entry, SQLiteDatabase db, String... args) {
		if (entry == null || TextUtils.isEmpty(entry.getId())) {
			return false;
		}
		return insertPath(entry, db);
	}
}
