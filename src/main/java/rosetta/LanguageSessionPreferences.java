/*
 * Stores one user's per-language session state in a single SharedPreferences file obtained from
 * SecurePreferencesProvider, named from the user guid and the language id. The active curriculum
 * id and the curriculum preferences are kept under per-course keys and read or written directly,
 * with Gson handling the JSON form. Every other value goes through a delegate object built in the
 * constructor with its own key, the shared preferences and Gson. Each getter and setter passes
 * this instance and one entry of the static properties array to its delegate, so each accessor's
 * index must match the slot the static initializer fills for that property.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.galneno.course.domain.model.CourseSettings;
import com.galneno.secure_preferences.SecurePreferencesProvider;

import java.util.Locale;

public final class LanguageSessionPreferences {

    /**
     * Per-course key pattern; course id c1 becomes active_curriculum_c1 after formatting.
     */
    private static final String KEY_ACTIVE_CURRICULUM = "active_curriculum_%s";
    /**
     * Per-course key under which the curriculum preferences are stored as JSON.
     */
    private static final String KEY_CURRICULUM_PREFERENCES_JSON = "curriculum_preferences_%s";

    /**
     * Passed as the last constructor argument of TrainingPlanIdPreference, whereas the other
     * delegates take their key first.
     */
    private static final String KEY_ACTIVE_TRAINING_PLAN_ID = "active_training_plan_id";

    /**
     * The first placeholder is the user guid and the second the language id, so each user and
     * language pair gets its own file. For example, u1 and es give
     * language_session_preferences_u1_es.
     */
    private static final String PREFERENCE_NAME_FORMAT = "language_session_preferences_%s_%s";

    /**
     * Shared by every delegate and by the curriculum preference JSON code.
     */
    private final com.google.gson.Gson gson;
    /**
     * The single store behind every key in this class; each delegate receives this same instance.
     */
    private final SharedPreferences preferences;

    /**
     * Read by getSpeechRecognitionPreferences and written by its setter, both through
     * properties[0].
     */
    private final SpeechPreferencesDelegate speechRecognitionPreferences;
    /**
     * The four SyncablePreferencesDelegate fields use slots 5 to 8 of properties: speech
     * recognition 5, bookmark 6, script system 7 and curricula 8.
     */
    private final SyncablePreferencesDelegate speechRecognitionPreferencesSyncMetadata;
    /**
     * Written in this class only, through setUnsyncedSpeechRecognitionPreferences and
     * properties[1]; no getter here reads it.
     */
    private final SpeechPreferencesDelegate unsyncedSpeechRecognitionPreferences;
    private final CoursePreferenceDelegate coursePreferences;
    /**
     * The two bookmarks use separate keys: properties[3] for speech enabled and properties[4] for
     * speech disabled.
     */
    private final CurriculumBookmarkDelegate speechEnabledBookmark;
    private final CurriculumBookmarkDelegate speechDisabledBookmark;
    private final SyncablePreferencesDelegate bookmarkSyncMetadata;
    private final SyncablePreferencesDelegate scriptSystemSyncMetadata;
    private final SyncablePreferencesDelegate curriculaSyncMetadata;
    /**
     * Slot 9 of properties, used by getActiveTrainingPlanId2 and setActiveTrainingPlanId.
     */
    private final TrainingPlanIdPreference activeTrainingPlanId;
    private final TrainingPlanDayPreference trainingPlanActiveDayPropertiesWithLanguageId;
    /**
     * Unlike the other delegates, this one is built with a boolean true in place of Gson.
     */
    private final TrainingPlanSyncedPreference trainingPlanPropertiesSyncedWithApi;
    private final FailedItemsPreference failedTrainingPlanItems;

    /**
     * All five arguments are checked before use. The preference file is opened first because every
     * delegate constructed afterwards takes this.preferences.
     */
    public LanguageSessionPreferences(
            final SecurePreferencesProvider securePreferencesFactory,
            final Application application,
            final com.google.gson.Gson gson,
            final String currentLanguageId,
            final String userGuid) {
        Preconditions5.checkNotNullParameter(securePreferencesFactory, "securePreferencesFactory");
        Preconditions5.checkNotNullParameter(application, "application");
        Preconditions5.checkNotNullParameter(gson, "gson");
        Preconditions5.checkNotNullParameter(currentLanguageId, "currentLanguageId");
        Preconditions5.checkNotNullParameter(userGuid, "userGuid");
        this.gson = gson;
        // Formatting with Locale.US keeps the file name the same whatever the device locale is.
        this.preferences = securePreferencesFactory.getPreferences(
                application,
                String.format(
                        Locale.US,
                        PREFERENCE_NAME_FORMAT,
                        userGuid,
                        currentLanguageId));
        // The two speech settings delegates share a type but use different keys, so the synced and
        // unsynced values are stored apart.
        this.speechRecognitionPreferences = new SpeechPreferencesDelegate(
                "speech_recognition_preferences",
                this.preferences,
                this.gson);
        this.unsyncedSpeechRecognitionPreferences = new SpeechPreferencesDelegate(
                "unsynced_speech_recognition_preferences",
                this.preferences,
                this.gson);
        this.coursePreferences = new CoursePreferenceDelegate(
                "course_preferences",
                this.preferences,
                this.gson);
        this.speechEnabledBookmark = new CurriculumBookmarkDelegate(
                "speech_enabled_bookmark",
                this.preferences,
                this.gson);
        this.speechDisabledBookmark = new CurriculumBookmarkDelegate(
                "speech_disabled_bookmark",
                this.preferences,
                this.gson);
        speechRecognitionPreferencesSyncMetadata =
                new SyncablePreferencesDelegate(
                        "speech_recognition_preferences_synced_with_api",
                        preferences,
                        gson);

        bookmarkSyncMetadata =
                new SyncablePreferencesDelegate("bookmark_synced_with_api", preferences, gson);
        scriptSystemSyncMetadata =
                new SyncablePreferencesDelegate("script_system_synced_with_api", preferences, gson);
        curriculaSyncMetadata =
                new SyncablePreferencesDelegate("curricula_synced_with_api", preferences, gson);
        // Takes its arguments in a different order from the other delegates: preferences, Gson,
        // then key.
        activeTrainingPlanId =
                new TrainingPlanIdPreference(
                        preferences,
                        gson,
                        KEY_ACTIVE_TRAINING_PLAN_ID);
        trainingPlanActiveDayPropertiesWithLanguageId =
                new TrainingPlanDayPreference(
                        "training_plan_active_day_properties",
                        preferences,
                        gson);
        trainingPlanPropertiesSyncedWithApi =
                new TrainingPlanSyncedPreference(
                        "training_plan_properties_synced_with_api",
                        preferences,
                        true);
        failedTrainingPlanItems =
                new FailedItemsPreference(
                        "training_plan_failed_items",
                        preferences,
                        gson);
    }

    /**
     * Uses Locale.US so the key does not change with the device locale.
     */
    private String activeCurriculumKey(final String courseIdWithoutVersion) {
        return String.format(
                Locale.US,
                KEY_ACTIVE_CURRICULUM,
                courseIdWithoutVersion);
    }

    /**
     * Never returns null. A missing key yields the "" default, and any null result is also mapped
     * to "".
     */
    public String getActiveCurriculumId(final String courseIdWithoutVersion) {
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        final String activeCurriculumId =
                preferences.getString(activeCurriculumKey(courseIdWithoutVersion), "");
        return activeCurriculumId != null ? activeCurriculumId : "";
    }

    /**
     * Overwrites the course's active id. apply() returns nothing, so the caller gets no success
     * result.
     */
    public void setActiveCurriculumId(
            final String courseIdWithoutVersion,
            final String curriculumID) {
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(curriculumID, "curriculumID");
        preferences
                .edit()
                .putString(activeCurriculumKey(courseIdWithoutVersion), curriculumID)
                .apply();
    }

    /**
     * Reads slot 9, the same slot setActiveTrainingPlanId writes.
     */
    public TrainingPlanId getActiveTrainingPlanId2() {
        return activeTrainingPlanId.getValue(this, properties[9]);
    }

    /**
     * Reads slot 6, the same slot setBookmarkSyncMetadata writes.
     */
    public SyncMetadata getBookmarkSyncMetadata2() {
        return bookmarkSyncMetadata.getValue(this, properties[6]);
    }

    /**
     * Reads slot 2, which setCoursePreferences writes.
     */
    public CourseSettings getCoursePreferences2() {
        return coursePreferences.getValue(this, properties[2]);
    }

    /**
     * Reads slot 8, which setCurriculaSyncMetadata writes.
     */
    public SyncMetadata getCurriculaSyncMetadata2() {
        return curriculaSyncMetadata.getValue(this, properties[8]);
    }

    private String curriculumPreferencesKey(final String courseIdWithoutVersion) {
        return String.format(
                Locale.US,
                KEY_CURRICULUM_PREFERENCES_JSON,
                courseIdWithoutVersion);
    }

    /**
     * Returns CurriculumPreferences.EMPTY when nothing is stored, because Gson turns the ""
     * default into null. It also returns EMPTY when the stored JSON fails to parse, so callers
     * never get null or a parse exception.
     */
    public CurriculumPreferences getCurriculumPreferences(final String courseIdWithoutVersion) {
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        final String curriculumPreferencesJson = preferences.getString(
                curriculumPreferencesKey(courseIdWithoutVersion),
                "");
        CurriculumPreferences curriculumPreferences;
        try {
            curriculumPreferences = gson.fromJson(
                    curriculumPreferencesJson,
                    CurriculumPreferences.class);
            if (curriculumPreferences == null) {
                curriculumPreferences = CurriculumPreferences.EMPTY;
            }
        } catch (final Exception exception) {
            curriculumPreferences = CurriculumPreferences.EMPTY;
        }
        return curriculumPreferences;
    }

    public void setCurriculumPreferences(
            final String courseIdWithoutVersion,
            final CurriculumPreferences curriculumPreferences) {
        Preconditions5.checkNotNullParameter(courseIdWithoutVersion, "courseIdWithoutVersion");
        Preconditions5.checkNotNullParameter(curriculumPreferences, "curriculumPreferences");

        // EMPTY is never written. Storing it leaves any earlier value in place, so a later get
        // returns that earlier value rather than EMPTY.
        if (!curriculumPreferences.equals(CurriculumPreferences.EMPTY)) {
            preferences
                    .edit()
                    .putString(
                            curriculumPreferencesKey(courseIdWithoutVersion),
                            gson.toJson(curriculumPreferences))
                    .apply();
        }
    }

    /**
     * Reads slot 12, which setFailedTrainingPlanItems writes.
     */
    public FailedItems getFailedTrainingPlanItems2() {
        return failedTrainingPlanItems.getValue(this, properties[12]);
    }

    /**
     * Reads slot 7, which setScriptSystemSyncMetadata writes.
     */
    public SyncMetadata getScriptSystemSyncMetadata2() {
        return scriptSystemSyncMetadata.getValue(this, properties[7]);
    }

    /**
     * Slot 4; the disabled bookmark is kept separate from the enabled one in slot 3.
     */
    public CurriculumBookmark getSpeechDisabledBookmark2() {
        return speechDisabledBookmark.getValue(this, properties[4]);
    }

    public CurriculumBookmark getSpeechEnabledBookmark2() {
        return speechEnabledBookmark.getValue(this, properties[3]);
    }

    /**
     * Reads slot 0, the synced speech settings, not the unsynced ones in slot 1.
     */
    public SpeechRecognitionSettings getSpeechRecognitionPreferences() {
        return speechRecognitionPreferences.getValue(this, properties[0]);
    }

    /**
     * Reads slot 5, which setSpeechRecognitionPreferencesSyncMetadata writes.
     */
    public SyncMetadata getSpeechRecognitionPreferencesSyncMetadata2() {
        return speechRecognitionPreferencesSyncMetadata.getValue(this, properties[5]);
    }

    /**
     * Reads slot 10, which the matching setter writes.
     */
    public TrainingPlanActiveDayPropertiesWithLanguageId getTrainingPlanActiveDayPropertiesWithLanguageId2() {
        return trainingPlanActiveDayPropertiesWithLanguageId.getValue(this, properties[10]);
    }

    /**
     * Reads slot 11, which setTrainingPlanPropertiesSyncedWithApi writes.
     */
    public boolean getTrainingPlanPropertiesSyncedWithApi2() {
        return trainingPlanPropertiesSyncedWithApi.getValue(this, properties[11]);
    }

    public void setActiveTrainingPlanId(TrainingPlanId trainingPlanId) {
        // "<set-?>" is the argument label each setter passes to the null check.
        Preconditions5.checkNotNullParameter(trainingPlanId, "<set-?>");
        activeTrainingPlanId.setValue(this, properties[9], trainingPlanId);
    }

    public void setBookmarkSyncMetadata(SyncMetadata syncMetadata) {
        Preconditions5.checkNotNullParameter(syncMetadata, "<set-?>");
        bookmarkSyncMetadata.setValue(this, properties[6], syncMetadata);
    }

    /**
     * Writes slot 2, which getCoursePreferences2 reads.
     */
    public void setCoursePreferences(CourseSettings courseSettings) {
        Preconditions5.checkNotNullParameter(courseSettings, "<set-?>");
        coursePreferences.setValue(this, properties[2], courseSettings);
    }

    public void setCurriculaSyncMetadata(SyncMetadata syncMetadata) {
        Preconditions5.checkNotNullParameter(syncMetadata, "<set-?>");
        curriculaSyncMetadata.setValue(this, properties[8], syncMetadata);
    }

    public void setFailedTrainingPlanItems(FailedItems failedItems) {
        Preconditions5.checkNotNullParameter(failedItems, "<set-?>");
        failedTrainingPlanItems.setValue(this, properties[12], failedItems);
    }

    public void setScriptSystemSyncMetadata(SyncMetadata syncMetadata) {
        Preconditions5.checkNotNullParameter(syncMetadata, "<set-?>");
        scriptSystemSyncMetadata.setValue(this, properties[7], syncMetadata);
    }

    /**
     * Writes slot 4; the enabled bookmark setter below uses slot 3.
     */
    public void setSpeechDisabledBookmark(CurriculumBookmark bookmark) {
        Preconditions5.checkNotNullParameter(bookmark, "<set-?>");
        speechDisabledBookmark.setValue(this, properties[4], bookmark);
    }

    public void setSpeechEnabledBookmark(CurriculumBookmark bookmark) {
        Preconditions5.checkNotNullParameter(bookmark, "<set-?>");
        speechEnabledBookmark.setValue(this, properties[3], bookmark);
    }

    /**
     * Writes slot 0. The unsynced settings have their own setter further down, which uses slot 1.
     */
    public void setSpeechRecognitionPreferences(
            SpeechRecognitionSettings speechRecognitionSettings) {
        Preconditions5.checkNotNullParameter(speechRecognitionSettings, "<set-?>");
        speechRecognitionPreferences.setValue(
                this,
                properties[0],
                speechRecognitionSettings);
    }

    public void setSpeechRecognitionPreferencesSyncMetadata(SyncMetadata syncMetadata) {
        Preconditions5.checkNotNullParameter(syncMetadata, "<set-?>");
        speechRecognitionPreferencesSyncMetadata.setValue(this, properties[5], syncMetadata);
    }

    public void setTrainingPlanActiveDayPropertiesWithLanguageId(
            TrainingPlanActiveDayPropertiesWithLanguageId dayProperties) {
        Preconditions5.checkNotNullParameter(dayProperties, "<set-?>");
        trainingPlanActiveDayPropertiesWithLanguageId.setValue(
                this,
                properties[10],
                dayProperties);
    }

    /**
     * A primitive boolean cannot be null, so this is the only setter here without a null check.
     */
    public void setTrainingPlanPropertiesSyncedWithApi(boolean isSynced) {
        trainingPlanPropertiesSyncedWithApi.setValue(this, properties[11], isSynced);
    }

    /**
     * Writes slot 1, and it is the only accessor in this class for the unsynced speech settings.
     */
    public void setUnsyncedSpeechRecognitionPreferences(
            SpeechRecognitionSettings speechRecognitionSettings) {
        Preconditions5.checkNotNullParameter(speechRecognitionSettings, "<set-?>");
        unsyncedSpeechRecognitionPreferences.setValue(
                this,
                properties[1],
                speechRecognitionSettings);
    }

    // Property references handed to the delegates, indexed in declaration order
    static final kotlin.reflect.KProperty<Object>[] properties;

    static {
        // Runs once when the class loads, before any instance exists, so every accessor sees a
        // filled array. Slot order: 0 speech settings, 1 unsynced speech settings, 2 course, 3 and
        // 4 bookmarks, 5 to 8 sync metadata, 9 plan id, 10 active day, 11 synced flag, 12 failed
        // items.
        kotlin.reflect.KProperty[] propertyReferences = new kotlin.reflect.KProperty[13];
        // Each entry holds a property name and a getter signature. Here the name is
        // speechRecognitionPreferencesModel, which is not the field name
        // speechRecognitionPreferences.
        kotlin.jvm.internal.MutablePropertyReference1Impl speechRecognitionPreferencesModel = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "speechRecognitionPreferencesModel", "getSpeechRecognitionPreferencesModel()Lcom/galneno/sre/domain/model/SpeechRecognitionPreferencesModel;");
        // Registers the reference through Reflection.mutableProperty1, as each of the 13 entries
        // does.
        kotlin.jvm.internal.Reflection.mutableProperty1(speechRecognitionPreferencesModel);
        propertyReferences[0] = speechRecognitionPreferencesModel;
        kotlin.jvm.internal.MutablePropertyReference1Impl unsyncedSpeechRecognitionPreferencesModel = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "unsyncedSpeechRecognitionPreferencesModel", "getUnsyncedSpeechRecognitionPreferencesModel()Lcom/galneno/sre/domain/model/SpeechRecognitionPreferencesModel;");
        kotlin.jvm.internal.Reflection.mutableProperty1(unsyncedSpeechRecognitionPreferencesModel);
        propertyReferences[1] = unsyncedSpeechRecognitionPreferencesModel;
        kotlin.jvm.internal.MutablePropertyReference1Impl coursePreferencesReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "coursePreferences", "getCoursePreferences()Lcom/galneno/course/domain/model/CoursePreference;");
        kotlin.jvm.internal.Reflection.mutableProperty1(coursePreferencesReference);
        propertyReferences[2] = coursePreferencesReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl speechEnabledBookmarkReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "speechEnabledBookmark", "getSpeechEnabledBookmark()Lcom/galneno/course/domain/model/curriculum/CurriculumBookmark;");
        kotlin.jvm.internal.Reflection.mutableProperty1(speechEnabledBookmarkReference);
        propertyReferences[3] = speechEnabledBookmarkReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl speechDisabledBookmarkReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "speechDisabledBookmark", "getSpeechDisabledBookmark()Lcom/galneno/course/domain/model/curriculum/CurriculumBookmark;");
        kotlin.jvm.internal.Reflection.mutableProperty1(speechDisabledBookmarkReference);
        propertyReferences[4] = speechDisabledBookmarkReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl speechRecognitionPreferencesSyncMetadataReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "speechRecognitionPreferencesSyncMetadata", "getSpeechRecognitionPreferencesSyncMetadata()Lcom/galneno/domain/model/user/SyncablePreferencesMetadata;");
        kotlin.jvm.internal.Reflection.mutableProperty1(speechRecognitionPreferencesSyncMetadataReference);
        propertyReferences[5] = speechRecognitionPreferencesSyncMetadataReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl bookmarkSyncMetadataReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "bookmarkSyncMetadata", "getBookmarkSyncMetadata()Lcom/galneno/domain/model/user/SyncablePreferencesMetadata;");
        kotlin.jvm.internal.Reflection.mutableProperty1(bookmarkSyncMetadataReference);
        propertyReferences[6] = bookmarkSyncMetadataReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl scriptSystemSyncMetadataReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "scriptSystemSyncMetadata", "getScriptSystemSyncMetadata()Lcom/galneno/domain/model/user/SyncablePreferencesMetadata;");
        kotlin.jvm.internal.Reflection.mutableProperty1(scriptSystemSyncMetadataReference);
        propertyReferences[7] = scriptSystemSyncMetadataReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl curriculaSyncMetadataReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "curriculaSyncMetadata", "getCurriculaSyncMetadata()Lcom/galneno/domain/model/user/SyncablePreferencesMetadata;");
        kotlin.jvm.internal.Reflection.mutableProperty1(curriculaSyncMetadataReference);
        propertyReferences[8] = curriculaSyncMetadataReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl activeTrainingPlanIdReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "activeTrainingPlanId", "getActiveTrainingPlanId()Lcom/galneno/domain/model/trainingplan/TrainingPlanId;");
        kotlin.jvm.internal.Reflection.mutableProperty1(activeTrainingPlanIdReference);
        propertyReferences[9] = activeTrainingPlanIdReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl trainingPlanActiveDayPropertiesReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "trainingPlanActiveDayPropertiesWithLanguageId", "getTrainingPlanActiveDayPropertiesWithLanguageId()Lcom/galneno/domain/model/trainingplan/TrainingPlanActiveDayPropertiesWithLanguageId;");
        kotlin.jvm.internal.Reflection.mutableProperty1(trainingPlanActiveDayPropertiesReference);
        propertyReferences[10] = trainingPlanActiveDayPropertiesReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl trainingPlanPropertiesSyncedWithApiReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "trainingPlanPropertiesSyncedWithApi", "getTrainingPlanPropertiesSyncedWithApi()Z");
        kotlin.jvm.internal.Reflection.mutableProperty1(trainingPlanPropertiesSyncedWithApiReference);
        propertyReferences[11] = trainingPlanPropertiesSyncedWithApiReference;
        kotlin.jvm.internal.MutablePropertyReference1Impl failedTrainingPlanItemsReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageSessionPreferences.class), "failedTrainingPlanItems", "getFailedTrainingPlanItems()Lcom/galneno/domain/model/trainingplan/local/FailedTrainingPlanItemsModel;");
        kotlin.jvm.internal.Reflection.mutableProperty1(failedTrainingPlanItemsReference);
        propertyReferences[12] = failedTrainingPlanItemsReference;
        // Assigned only after all 13 slots are filled.
        properties = propertyReferences;
    }
}
