/*
 * Builds the readers, writers and stores that the rest of the app reaches through the nine
 * accessors in ComponentExposures. Every provide method returns a freshly constructed object under
 * an interface type. The module has no fields and none of its methods calls another, so sharing
 * and build order are left to whatever invokes these methods. Small single-purpose CursorQuery,
 * ContentWriter and DatabaseMigration objects, mostly built from a CursorHelper and sometimes a
 * CollectionHelper, are the parameters of the larger store methods. Those store methods also take
 * the AppDatabaseHelper built from the Android Context. @Named qualifiers separate bindings that
 * share a generic type, such as the full-acts and partial-acts LessonPath queries.
 */
package com.galneno.application;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Named;

import rosetta.ActProgressLoader;
import rosetta.ActRecord;
import rosetta.RecordWriter;
import rosetta.ActStoreImpl;
import rosetta.ActsDataStore;
import rosetta.ActsQueryLoader;
import rosetta.AnalyticsLogger2;
import rosetta.AudioCompanionProgress;
import rosetta.AudioCompanionProgressWriter;
import rosetta.AudioCompanionUnitProgressQuery;
import rosetta.AudioCompanionUnitProgressWriter;
import rosetta.AudioCourseLessonQuery;
import rosetta.AudioCourseLessonWriter;
import rosetta.AudioIntroLessonLoader;
import rosetta.AudioIntroLessonReader;
import rosetta.AudioIntroPathTypeQuery;
import rosetta.AudioIntroWriter;
import rosetta.AudioLessonProgress;
import rosetta.BooleanSource;
import rosetta.ConfigModel;
import rosetta.ConfigResponse;
import rosetta.ConfigSnapshot;
import rosetta.ContentGroup2;
import rosetta.ContentIndex;
import rosetta.ContentIndexQuery;
import rosetta.ContentRepository;
import rosetta.ContentRepository3;
import rosetta.ContentRepository4;
import rosetta.ContentSourceFactory;
import rosetta.ContentWriter;
import rosetta.ConversationPathRepository;
import rosetta.ConversationRepository;
import rosetta.CourseDataAccess;
import rosetta.CourseQuery;
import rosetta.CourseDataSource;
import rosetta.CourseDataSourceContract;
import rosetta.CourseInserter;
import rosetta.CourseLesson;
import rosetta.CourseModelOperations;
import rosetta.CourseUnitLessonPathReader;
import rosetta.CourseUnitQuery;
import rosetta.CueGroup;
import rosetta.CurriculumNameQuery;
import rosetta.CurriculumRepository;
import rosetta.CurriculumWriter;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.DatabaseMigration;
import rosetta.DatabaseQueryHelper;
import rosetta.DatabaseRepository;
import rosetta.AudioIntroIdsQuery;
import rosetta.ItemGroup;
import rosetta.PhrasebookTopicGroup;
import rosetta.ItemListHolder;
import rosetta.ItemSource;
import rosetta.LessonContent2;
import rosetta.LessonElement;
import rosetta.LessonGroup;
import rosetta.LessonGroupSource;
import rosetta.LessonIdQuery;
import rosetta.LessonPath;
import rosetta.LessonPathActWriter;
import rosetta.LessonPathLoader;
import rosetta.LessonProgressQuery;
import rosetta.LessonRepository2;
import rosetta.ListStore;
import rosetta.LocalCourseStore;
import rosetta.ModelSpec;
import rosetta.ParserUtils;
import rosetta.PathLoader;
import rosetta.PathQuery;
import rosetta.PathScoreReader;
import rosetta.PathScoreReader2;
import rosetta.PathScoreResetter;
import rosetta.PathScoreSyncUpdater;
import rosetta.PathStepScoreQuery;
import rosetta.PathStepScoreSyncer;
import rosetta.PathStepScoreWriter;
import rosetta.PathWriter;
import rosetta.PhrasebookActProgress;
import rosetta.PhrasebookActProgressWriter;
import rosetta.PhrasebookDataMapper;
import rosetta.PhrasebookInserter;
import rosetta.PhrasebookProgress2;
import rosetta.PhrasebookProgressCombiner;
import rosetta.PhrasebookTopicProgress;
import rosetta.PhrasebookTopicReader;
import rosetta.PlaybackRepository;
import rosetta.ProgressResult;
import rosetta.RecordService;
import rosetta.ResetPendingList;
import rosetta.AppDatabaseHelper;
import rosetta.StoriesProgress;
import rosetta.StoriesUnitProgressQuery;
import rosetta.Story;
import rosetta.StoryDataSource;
import rosetta.StoryDataSource2;
import rosetta.StoryDatabaseInserter;
import rosetta.StoryInfo;
import rosetta.StoryInserter;
import rosetta.StoryItems;
import rosetta.StoryItemsSource;
import rosetta.StoryListReader;
import rosetta.StoryProgress;
import rosetta.StoryProgressInserter;
import rosetta.StoryProgressQuery;
import rosetta.StoryReadDate;
import rosetta.StoryReadDateSource;
import rosetta.StoryReadDateWriter;
import rosetta.StoryReadDatesQuery;
import rosetta.StoryUnitProgress;
import rosetta.StoryUnitProgressWriter;
import rosetta.TextBundle;
import rosetta.TopicProgressInserter;
import rosetta.TopicProgressQuery;
import rosetta.TopicProgressSource;
import rosetta.StreamOpener;
import rosetta.TrainingPlanCurriculumParser;
import rosetta.TrainingPlanGroup;
import rosetta.TrainingPlanParser;
import rosetta.TrainingPlanAssetRepository;
import rosetta.UnitEntry;
import rosetta.UnitListQuery;
import rosetta.UnitProgress;
import rosetta.UnitProgressLoader;
import rosetta.UnitProgressQuery;
import rosetta.UnitRepository;
import rosetta.UserSettings;
import rosetta.ValidationAdapter;

/**
 * Final and stateless: results depend only on the arguments passed in, so one instance can back
 * every factory that holds an ApplicationModule, such as CurriculumStoreFactory and
 * PhrasebookProgressCombinerFactory.
 */
public final class ApplicationModule {

    /**
     * Returns CurriculumWriter as the ContentWriter<ModelSpec>, which provideActsDataStore later
     * receives as modelSpecWriter. Here collectionHelper goes first, matching this method's own
     * parameter order.
     */
    ContentWriter<ModelSpec> provideProgressTracker(com.galneno.core.utils.CollectionHelper collectionHelper,
                                                     CursorHelper cursorHelper) {
        return new CurriculumWriter(collectionHelper, cursorHelper);
    }

    /**
     * The only CursorQuery<ActRecord> built here, so it needs no qualifier; provideActsDataStore
     * takes it as actRecordQuery.
     */
    CursorQuery<ActRecord> provideCurriculumRepository(CursorHelper cursorHelper,
                                                       CourseModelOperations courseModelOperations) {
        return new CurriculumRepository(cursorHelper, courseModelOperations);
    }

    /**
     * CurriculumNameQuery is built with no CursorHelper, unlike most queries in this module; the
     * qualifier routes it to provideActsDataStore's curriculumDescriptionsQuery parameter.
     */
    @Named("curriculum_descriptions_db_read_helper")
    CursorQuery<List<String>> provideCurriculumDescriptionsReadHelper() {
        return new CurriculumNameQuery();
    }

    /**
     * Two parameters share the type CursorQuery<LessonPath> and differ only by qualifier, and they
     * go to UnitRepository third and fifth. Because their static types are the same, the compiler
     * accepts them in either slot, so keep the full-acts query before pathWriter and the
     * partial-acts query last when editing either this call or the constructor. The result is the
     * LessonRepository2 that ComponentExposures.lessonRepository2() returns.
     */
    LessonRepository2 provideCourseRepository(AppDatabaseHelper databaseHelper,
                                            CursorHelper cursorHelper,
                                            @Named("path_with_full_acts_db_read_helper") CursorQuery<LessonPath> fullActsPathQuery,
                                            ContentWriter<ContentGroup2> pathWriter,
                                            @Named("path_with_partial_acts_db_read_helper") CursorQuery<LessonPath> partialActsPathQuery) {
        return new UnitRepository(databaseHelper, cursorHelper, fullActsPathQuery, pathWriter,
                partialActsPathQuery);
    }

    /**
     * PathWriter takes collectionHelper first, the reverse of this method's parameter list, so the
     * arguments are swapped on the way in. The writer becomes UnitRepository's pathWriter.
     */
    ContentWriter<ContentGroup2> providePathWriter(CursorHelper cursorHelper,
                                                   com.galneno.core.utils.CollectionHelper collectionHelper) {
        return new PathWriter(collectionHelper, cursorHelper);
    }

    /**
     * Full-acts LessonPath reader. provideCourseRepository selects it by this name, while
     * providePathQuery supplies the partial-acts reader under the other name.
     */
    @Named("path_with_full_acts_db_read_helper")
    CursorQuery<LessonPath> providePathLoader(CursorHelper cursorHelper) {
        return new PathLoader(cursorHelper);
    }

    /**
     * Becomes courseLessonQuery, the last argument of CourseDataSource in provideCourseDataSource.
     */
    CursorQuery<CourseLesson> provideLessonPathLoader(CursorHelper cursorHelper) {
        return new LessonPathLoader(cursorHelper);
    }

    /**
     * "api_reset_pending" is used on two different types here: this list query and the
     * DatabaseMigration from providePathScoreResetter. The qualifier marks both as the
     * reset-pending case, and the type tells them apart.
     */
    @Named("api_reset_pending")
    CursorQuery<List<ConfigSnapshot>> provideResetPendingList(CursorHelper cursorHelper) {
        return new ResetPendingList(cursorHelper);
    }

    /**
     * Reset-pending DatabaseMigration<ConfigSnapshot>. ConversationPathRepository takes it as
     * resetPendingSnapshotUpdater, right after the synced migration of the same type.
     */
    @Named("api_reset_pending")
    DatabaseMigration<ConfigSnapshot> providePathScoreResetter(CursorHelper cursorHelper) {
        return new PathScoreResetter(cursorHelper);
    }

    /**
     * Synced counterpart of providePathScoreResetter. Both are DatabaseMigration<ConfigSnapshot>,
     * so only the qualifier decides which one each ConversationPathRepository parameter receives.
     */
    @Named("api_synced")
    DatabaseMigration<ConfigSnapshot> providePathScoreSyncUpdater(CursorHelper cursorHelper) {
        return new PathScoreSyncUpdater(cursorHelper);
    }

    /**
     * The unqualified CursorQuery<ConfigSnapshot>, a single-snapshot read passed as snapshotQuery.
     * The two list queries over ConfigSnapshot carry qualifiers and this one does not, so the
     * single and list reads never compete for a binding.
     */
    CursorQuery<ConfigSnapshot> provideItemSource(CursorHelper cursorHelper) {
        return new ItemSource(cursorHelper);
    }

    /**
     * Synced list of snapshots; ResetPendingList is its pair under "api_reset_pending".
     */
    @Named("api_synced")
    CursorQuery<List<ConfigSnapshot>> provideSyncedList(CursorHelper cursorHelper) {
        return new PathScoreReader(cursorHelper);
    }

    /**
     * All thirteen parameters reach ConversationPathRepository in the order listed. Two pairs
     * share a type: the synced and reset-pending DatabaseMigration<ConfigSnapshot> updaters, and
     * the synced and reset-pending CursorQuery<List<ConfigSnapshot>> queries. The compiler accepts
     * either order within each pair, so reordering them here or in the constructor would hand each
     * slot the other case's object without any error. The result is the RecordService that
     * ComponentExposures.recordService() returns.
     */
    RecordService provideConversationPathRepository(AppDatabaseHelper databaseHelper,
                                                    CursorHelper cursorHelper,
                                                    ContentWriter<List<ConfigSnapshot>> snapshotListWriter,
                                                    CursorQuery<TextBundle> textBundleQuery,
                                                    CursorQuery<ConfigSnapshot> snapshotQuery,
                                                    CursorQuery<LessonGroup> lessonGroupQuery,
                                                    ContentWriter<List<LessonElement>> elementListWriter,
                                                    @Named("api_synced") CursorQuery<List<ConfigSnapshot>> syncedSnapshotsQuery,
                                                    CursorQuery<List<LessonElement>> elementListQuery,
                                                    DatabaseMigration<LessonElement> elementUpdater,
                                                    @Named("api_synced") DatabaseMigration<ConfigSnapshot> syncedSnapshotUpdater,
                                                    @Named("api_reset_pending") DatabaseMigration<ConfigSnapshot> resetPendingSnapshotUpdater,
                                                    @Named("api_reset_pending") CursorQuery<List<ConfigSnapshot>> resetPendingSnapshotsQuery) {
        return new ConversationPathRepository(databaseHelper, cursorHelper, snapshotListWriter, textBundleQuery,
                snapshotQuery, lessonGroupQuery, elementListWriter, syncedSnapshotsQuery, elementListQuery,
                elementUpdater, syncedSnapshotUpdater, resetPendingSnapshotUpdater, resetPendingSnapshotsQuery);
    }

    /**
     * ListStore takes cursorHelper first, the opposite of CurriculumWriter. It becomes
     * snapshotListWriter of ConversationPathRepository.
     */
    ContentWriter<List<ConfigSnapshot>> provideListStore(CursorHelper cursorHelper,
                                                         com.galneno.core.utils.CollectionHelper collectionHelper) {
        return new ListStore(cursorHelper, collectionHelper);
    }

    /**
     * Serves CursorQuery<TextBundle> (textBundleQuery). It is separate from PathScoreReader, which
     * serves the synced snapshot list.
     */
    CursorQuery<TextBundle> providePathScoreReader2(CursorHelper cursorHelper) {
        return new PathScoreReader2(cursorHelper);
    }

    /**
     * The only DatabaseMigration over LessonElement, so it needs no qualifier;
     * ConversationPathRepository takes it as elementUpdater.
     */
    DatabaseMigration<LessonElement> provideLessonElementMigration(CursorHelper cursorHelper) {
        return new PathStepScoreSyncer(cursorHelper);
    }

    /**
     * Becomes elementListQuery of ConversationPathRepository.
     */
    CursorQuery<List<LessonElement>> providePathStepScoreQuery(CursorHelper cursorHelper) {
        return new PathStepScoreQuery(cursorHelper);
    }

    /**
     * Becomes elementListWriter; like ListStore, the constructor takes cursorHelper first.
     */
    ContentWriter<List<LessonElement>> providePathStepScoreWriter(CursorHelper cursorHelper,
                                                                  com.galneno.core.utils.CollectionHelper collectionHelper) {
        return new PathStepScoreWriter(cursorHelper, collectionHelper);
    }

    /**
     * Becomes lessonGroupQuery of ConversationPathRepository.
     */
    CursorQuery<LessonGroup> provideLessonGroupQuery(CursorHelper cursorHelper) {
        return new LessonGroupSource(cursorHelper);
    }

    /**
     * Partial-acts LessonPath reader, passed as the last argument of UnitRepository.
     */
    @Named("path_with_partial_acts_db_read_helper")
    CursorQuery<LessonPath> providePathQuery(CursorHelper cursorHelper) {
        return new PathQuery(cursorHelper);
    }

    /**
     * Needs no helpers. The act-progress writer type is consumed twice: directly by
     * CourseDataAccess as actProgressWriter, and inside the combiner built by
     * providePhrasebookProgressCombiner.
     */
    ContentWriter<PhrasebookActProgress> providePhrasebookActProgressWriter() {
        return new PhrasebookActProgressWriter();
    }

    /**
     * String-keyed map of act progress, passed to CourseDataAccess as actProgressMapQuery.
     */
    CursorQuery<Map<String, PhrasebookActProgress>> provideActProgressLoader(CursorHelper cursorHelper) {
        return new ActProgressLoader(cursorHelper);
    }

    /**
     * All twelve parameters reach CourseDataAccess in the order listed. The method takes the
     * separate topic and act progress writers and also the combined PhrasebookProgress2 writer,
     * which is built from the same two writer types. Whether those are the same objects depends on
     * the caller, since each provide method constructs a new instance. The result is the
     * StoryDataSource2 that ComponentExposures.storyDataSource() returns.
     */
    StoryDataSource2 provideCourseDataAccess(AppDatabaseHelper databaseHelper,
                                             CursorHelper cursorHelper,
                                             CursorQuery<ConfigModel> configModelQuery,
                                             ContentWriter<ConfigResponse> configResponseWriter,
                                             CursorQuery<ItemGroup> itemGroupQuery,
                                             ContentWriter<PhrasebookTopicGroup> itemGroupWriter,
                                             CursorQuery<PhrasebookTopicProgress> topicProgressQuery,
                                             CursorQuery<Map<String, PhrasebookActProgress>> actProgressMapQuery,
                                             ContentWriter<PhrasebookTopicProgress> topicProgressWriter,
                                             CursorQuery<Map<String, PhrasebookTopicProgress>> topicProgressMapQuery,
                                             ContentWriter<PhrasebookActProgress> actProgressWriter,
                                             ContentWriter<PhrasebookProgress2> progressWriter) {
        return new CourseDataAccess(databaseHelper, cursorHelper, configModelQuery, configResponseWriter,
                itemGroupQuery, itemGroupWriter, topicProgressQuery, actProgressMapQuery, topicProgressWriter,
                topicProgressMapQuery, actProgressWriter, progressWriter);
    }

    /**
     * Returns PhrasebookInserter as the ContentWriter<PhrasebookTopicGroup>, which
     * CourseDataAccess takes as itemGroupWriter. It needs only a CollectionHelper.
     */
    ContentWriter<PhrasebookTopicGroup> provideSettingsStore(com.galneno.core.utils.CollectionHelper collectionHelper) {
        return new PhrasebookInserter(collectionHelper);
    }

    /**
     * Becomes itemGroupQuery of CourseDataAccess.
     */
    CursorQuery<ItemGroup> providePhrasebookDataMapper(CursorHelper cursorHelper) {
        return new PhrasebookDataMapper(cursorHelper);
    }

    /**
     * PhrasebookProgressCombiner receives the act writer first and the topic writer second, the
     * reverse of this method's parameters. PhrasebookProgressCombinerFactory calls this method
     * with topic first, matching the parameter list here.
     */
    ContentWriter<PhrasebookProgress2> providePhrasebookProgressCombiner(
            ContentWriter<PhrasebookTopicProgress> topicProgressWriter,
            ContentWriter<PhrasebookActProgress> actProgressWriter) {
        return new PhrasebookProgressCombiner(actProgressWriter, topicProgressWriter);
    }

    /**
     * Wraps the AudioLessonProgress writer in a DatabaseQueryHelper to yield a
     * ContentWriter<AudioCompanionProgress>. ContentRepository4 then receives both the inner
     * writer type and this wrapper, as lessonProgressWriter and companionProgressWriter.
     */
    ContentWriter<AudioCompanionProgress> provideStepSource(
            ContentWriter<AudioLessonProgress> lessonProgressWriter) {
        return new DatabaseQueryHelper(lessonProgressWriter);
    }

    /**
     * Becomes configResponseWriter of CourseDataAccess.
     */
    ContentWriter<ConfigResponse> provideUserSettings(com.galneno.core.utils.CollectionHelper collectionHelper) {
        return new UserSettings(collectionHelper);
    }

    /**
     * This binding is qualified because provideResourceIdPathTypes binds the same
     * CursorQuery<Set<String>> type under "path_type_resource_ids".
     */
    @Named("instruction_resource_ids")
    CursorQuery<Set<String>> provideInstructionResourceIdSource(CursorHelper cursorHelper) {
        // DatabaseRepository receives this set query as instructionResourceIdsQuery, placed just
        // before the path-type set.
        return new AudioIntroIdsQuery(cursorHelper);
    }

    /**
     * Becomes configModelQuery, the first query CourseDataAccess takes.
     */
    CursorQuery<ConfigModel> providePhrasebookTopicReader(CursorHelper cursorHelper) {
        return new PhrasebookTopicReader(cursorHelper);
    }

    /**
     * Becomes itemListWriter of DatabaseRepository.
     */
    ContentWriter<ItemListHolder> provideItemListHolderWriter(com.galneno.core.utils.CollectionHelper collectionHelper) {
        return new AudioIntroWriter(collectionHelper);
    }

    /**
     * Needs no helpers. Like the act writer, this topic writer type is consumed both directly by
     * CourseDataAccess and through the combiner.
     */
    ContentWriter<PhrasebookTopicProgress> provideTopicProgressWriter() {
        return new TopicProgressInserter();
    }

    /**
     * Becomes contentIndexQuery of DatabaseRepository.
     */
    CursorQuery<ContentIndex> provideContentIndexQuery(CursorHelper cursorHelper) {
        return new ContentIndexQuery(cursorHelper);
    }

    /**
     * Single-topic progress read (topicProgressQuery), distinct from the String-keyed map built by
     * provideTopicProgressQuery.
     */
    CursorQuery<PhrasebookTopicProgress> providePhrasebookTopicProgressQuery(CursorHelper cursorHelper) {
        return new TopicProgressSource(cursorHelper);
    }

    /**
     * Single StoryInfo read, passed to DatabaseRepository as storyInfoQuery.
     */
    CursorQuery<StoryInfo> provideAudioIntroLessonLoader(CursorHelper cursorHelper) {
        return new AudioIntroLessonLoader(cursorHelper);
    }

    /**
     * String-keyed map of topic progress, passed as topicProgressMapQuery.
     */
    CursorQuery<Map<String, PhrasebookTopicProgress>> provideTopicProgressQuery(CursorHelper cursorHelper) {
        return new TopicProgressQuery(cursorHelper);
    }

    /**
     * Becomes lessonIdQuery of ContentRepository4.
     */
    CursorQuery<Integer> provideLessonIdQuery(CursorHelper cursorHelper) {
        return new LessonIdQuery(cursorHelper);
    }

    /**
     * The only method that takes an Android Context. Eight of the store methods take the
     * AppDatabaseHelper it returns. Each call constructs a new helper, so sharing one helper
     * across stores depends on the caller reusing the returned object.
     */
    AppDatabaseHelper provideDatabaseHelper(Context context) {
        return new AppDatabaseHelper(context);
    }

    /**
     * List of StoryInfo, passed as storyInfoListQuery.
     */
    CursorQuery<List<StoryInfo>> provideAudioIntroLessonReader(CursorHelper cursorHelper) {
        return new AudioIntroLessonReader(cursorHelper);
    }

    /**
     * List writer for stories, passed to LocalCourseStore as storyListWriter.
     */
    ContentWriter<List<Story>> provideStoryDatabaseInserter(com.galneno.core.utils.CollectionHelper collectionHelper,
                                                            CursorHelper cursorHelper) {
        return new StoryDatabaseInserter(collectionHelper, cursorHelper);
    }

    /**
     * Needs no helpers; becomes cueGroupWriter of ContentRepository4.
     */
    ContentWriter<CueGroup> provideLessonPathActWriter() {
        return new LessonPathActWriter();
    }

    /**
     * All fifteen parameters reach LocalCourseStore in the order listed. Story progress is written
     * through two objects: storyProgressWriter directly, and storiesProgressWriter, which
     * provideValidationAdapter builds around another ContentWriter<StoryProgress>. Unit progress
     * for stories comes both as an Integer-keyed map (UnitProgressLoader) and as a single read
     * (StoriesUnitProgressQuery). The result is the ConversationRepository that
     * ComponentExposures.conversationRepository() returns.
     */
    ConversationRepository provideLocalCourseStore(AppDatabaseHelper databaseHelper,
                                                   CursorHelper cursorHelper,
                                                   ContentWriter<Story> storyWriter,
                                                   ContentWriter<List<Story>> storyListWriter,
                                                   CursorQuery<Story> storyQuery,
                                                   CursorQuery<List<Story>> storyListQuery,
                                                   ContentWriter<StoryReadDate> readDateWriter,
                                                   CursorQuery<List<StoryReadDate>> readDateListQuery,
                                                   CursorQuery<StoryReadDate> readDateQuery,
                                                   CursorQuery<Map<Integer, StoryUnitProgress>> unitProgressMapQuery,
                                                   CursorQuery<StoryUnitProgress> unitProgressQuery,
                                                   CursorQuery<Map<String, StoryProgress>> storyProgressMapQuery,
                                                   ContentWriter<StoryUnitProgress> unitProgressWriter,
                                                   ContentWriter<StoryProgress> storyProgressWriter,
                                                   ContentWriter<StoriesProgress> storiesProgressWriter) {
        return new LocalCourseStore(databaseHelper, cursorHelper, storyWriter, storyListWriter, storyQuery,
                storyListQuery, readDateWriter, readDateListQuery, readDateQuery, unitProgressMapQuery,
                unitProgressQuery, storyProgressMapQuery, unitProgressWriter, storyProgressWriter,
                storiesProgressWriter);
    }

    /**
     * Becomes cueGroupQuery of ContentRepository4.
     */
    CursorQuery<CueGroup> provideActsQueryLoader(CursorHelper cursorHelper) {
        return new ActsQueryLoader(cursorHelper);
    }

    /**
     * Single-story writer (storyWriter); both story writers take collectionHelper first.
     */
    ContentWriter<Story> provideStoryInserter(com.galneno.core.utils.CollectionHelper collectionHelper,
                                              CursorHelper cursorHelper) {
        return new StoryInserter(collectionHelper, cursorHelper);
    }

    /**
     * Needs no helpers. This AudioLessonProgress writer type is used in three places:
     * provideStepSource wraps it, and ContentRepository4 and DatabaseRepository each take it as
     * lessonProgressWriter.
     */
    ContentWriter<AudioLessonProgress> provideAudioCompanionProgressWriter() {
        return new AudioCompanionProgressWriter();
    }

    /**
     * Single-story read (storyQuery) for LocalCourseStore.
     */
    CursorQuery<Story> provideStoryDataSource(CursorHelper cursorHelper) {
        return new StoryDataSource(cursorHelper);
    }

    /**
     * Becomes lessonProgressListQuery of ContentRepository4.
     */
    CursorQuery<List<AudioLessonProgress>> provideAudioLessonProgressList(CursorHelper cursorHelper) {
        return new LessonProgressQuery(cursorHelper);
    }

    /**
     * Story list read (storyListQuery) for LocalCourseStore.
     */
    CursorQuery<List<Story>> provideStoryListSource(CursorHelper cursorHelper) {
        return new StoryListReader(cursorHelper);
    }

    /**
     * The constructor order differs from this parameter list: lessonIdQuery is passed third, ahead
     * of cueGroupWriter. All ten arguments have distinct types, so a mismatch shows up as a type
     * error rather than a silent swap. The result is the ContentRepository3 that
     * ComponentExposures.contentRepository3() returns.
     */
    ContentRepository3 provideLessonCoordinator(AppDatabaseHelper databaseHelper,
                                                 CursorHelper cursorHelper,
                                                 ContentWriter<TrainingPlanGroup> groupWriter,
                                                 CursorQuery<ProgressResult> progressResultQuery,
                                                 ContentWriter<CueGroup> cueGroupWriter,
                                                 CursorQuery<Integer> lessonIdQuery,
                                                 CursorQuery<CueGroup> cueGroupQuery,
                                                 CursorQuery<List<AudioLessonProgress>> lessonProgressListQuery,
                                                 ContentWriter<AudioLessonProgress> lessonProgressWriter,
                                                 ContentWriter<AudioCompanionProgress> companionProgressWriter) {
        return new ContentRepository4(databaseHelper, cursorHelper, groupWriter, progressResultQuery, lessonIdQuery,
                cueGroupWriter, cueGroupQuery, lessonProgressListQuery, lessonProgressWriter, companionProgressWriter);
    }

    /**
     * Becomes readDateWriter of LocalCourseStore.
     */
    ContentWriter<StoryReadDate> provideStoredEntryInserter(CursorHelper cursorHelper) {
        return new StoryReadDateWriter(cursorHelper);
    }

    /**
     * Needs no helpers; becomes groupWriter of ContentRepository4.
     */
    ContentWriter<TrainingPlanGroup> provideAudioCourseLessonWriter() {
        return new AudioCourseLessonWriter();
    }

    /**
     * Single read-date query (readDateQuery) for LocalCourseStore.
     */
    CursorQuery<StoryReadDate> provideStoryReadDateSource(CursorHelper cursorHelper) {
        return new StoryReadDateSource(cursorHelper);
    }

    /**
     * AudioCourseLessonQuery serves CursorQuery<ProgressResult>, passed as progressResultQuery.
     */
    CursorQuery<ProgressResult> provideProgressResultQuery(CursorHelper cursorHelper) {
        return new AudioCourseLessonQuery(cursorHelper);
    }

    /**
     * List of read dates (readDateListQuery) for LocalCourseStore.
     */
    CursorQuery<List<StoryReadDate>> provideStoryReadDatesQuery(CursorHelper cursorHelper) {
        return new StoryReadDatesQuery(cursorHelper);
    }

    /**
     * storyInfoQuery is listed ninth here but passed fifth, ahead of the two resource-id sets.
     * Those two both have type CursorQuery<Set<String>>, so their order (instruction ids first,
     * then path-type ids) is held only by this call and the constructor, and swapping them would
     * still compile. The result is the ContentRepository that
     * ComponentExposures.contentRepository() returns.
     */
    ContentRepository provideDatabaseRepository(AppDatabaseHelper databaseHelper,
                                                CursorHelper cursorHelper,
                                                ContentWriter<ItemListHolder> itemListWriter,
                                                CursorQuery<ContentIndex> contentIndexQuery,
                                                @Named("instruction_resource_ids") CursorQuery<Set<String>> instructionResourceIdsQuery,
                                                @Named("path_type_resource_ids") CursorQuery<Set<String>> pathTypeResourceIdsQuery,
                                                CursorQuery<List<StoryItems>> storyItemsQuery,
                                                CursorQuery<List<StoryInfo>> storyInfoListQuery,
                                                CursorQuery<StoryInfo> storyInfoQuery,
                                                CursorQuery<Map<Integer, UnitProgress>> unitProgressMapQuery,
                                                CursorQuery<UnitProgress> unitProgressQuery,
                                                ContentWriter<UnitProgress> unitProgressWriter,
                                                ContentWriter<AudioLessonProgress> lessonProgressWriter) {
        return new DatabaseRepository(databaseHelper, cursorHelper, itemListWriter, contentIndexQuery, storyInfoQuery,
                instructionResourceIdsQuery, pathTypeResourceIdsQuery, storyItemsQuery, storyInfoListQuery,
                unitProgressMapQuery, unitProgressQuery, unitProgressWriter, lessonProgressWriter);
    }

    /**
     * Single story unit progress read, passed as unitProgressQuery to LocalCourseStore.
     */
    CursorQuery<StoryUnitProgress> provideStoriesUnitProgressQuery(CursorHelper cursorHelper) {
        return new StoriesUnitProgressQuery(cursorHelper);
    }

    /**
     * DatabaseRepository receives this set query right after the instruction ids.
     */
    @Named("path_type_resource_ids")
    CursorQuery<Set<String>> provideResourceIdPathTypes(CursorHelper cursorHelper) {
        return new AudioIntroPathTypeQuery(cursorHelper);
    }

    /**
     * Needs no helpers; becomes unitProgressWriter of LocalCourseStore.
     */
    ContentWriter<StoryUnitProgress> provideStoryUnitProgressWriter() {
        return new StoryUnitProgressWriter();
    }

    /**
     * Becomes storyItemsQuery of DatabaseRepository.
     */
    CursorQuery<List<StoryItems>> provideStoryItemsSource(CursorHelper cursorHelper) {
        return new StoryItemsSource(cursorHelper);
    }

    /**
     * Integer-keyed map of StoryUnitProgress for LocalCourseStore. The similarly named
     * UnitProgressQuery serves UnitProgress maps to DatabaseRepository instead.
     */
    CursorQuery<Map<Integer, StoryUnitProgress>> provideUnitProgressLoader(CursorHelper cursorHelper) {
        return new UnitProgressLoader(cursorHelper);
    }

    /**
     * Single UnitProgress read, passed as unitProgressQuery to DatabaseRepository.
     */
    CursorQuery<UnitProgress> provideAudioCompanionUnitProgressQuery(CursorHelper cursorHelper) {
        return new AudioCompanionUnitProgressQuery(cursorHelper);
    }

    /**
     * Built from ParserUtils; feeds provideContentSourceFactory as curriculumParser.
     */
    TrainingPlanCurriculumParser provideTrainingPlanCurriculumParser(ParserUtils parserUtils) {
        return new TrainingPlanCurriculumParser(parserUtils);
    }

    /**
     * Needs no helpers; becomes unitProgressWriter of DatabaseRepository.
     */
    ContentWriter<UnitProgress> provideUnitProgressWriter() {
        return new AudioCompanionUnitProgressWriter();
    }

    /**
     * The only top-level builder that takes neither AppDatabaseHelper nor CursorHelper. It
     * combines a StreamOpener, the two parsers built here from ParserUtils, and an analytics
     * logger into the ContentSourceFactory returned by ComponentExposures.contentSourceFactory().
     */
    ContentSourceFactory provideContentSourceFactory(StreamOpener trackFiltersSource,
                                                       TrainingPlanCurriculumParser curriculumParser,
                                                       TrainingPlanParser trainingPlanParser,
                                                       AnalyticsLogger2 analyticsLogger) {
        return new TrainingPlanAssetRepository(trackFiltersSource, curriculumParser, trainingPlanParser, analyticsLogger);
    }

    /**
     * Integer-keyed UnitProgress map, passed as unitProgressMapQuery to DatabaseRepository.
     */
    CursorQuery<Map<Integer, UnitProgress>> provideUnitProgressQuery(CursorHelper cursorHelper) {
        return new UnitProgressQuery(cursorHelper);
    }

    /**
     * Built from the same ParserUtils type as the curriculum parser; feeds
     * provideContentSourceFactory.
     */
    TrainingPlanParser provideTrainingPlanParser(ParserUtils parserUtils) {
        return new TrainingPlanParser(parserUtils);
    }

    /**
     * All eight parameters reach CourseDataSource in the order listed. Its queries return domain
     * model types from com.galneno.course.domain.model rather than rosetta types. The result is
     * the CourseDataSourceContract that ComponentExposures.courseDataSource() returns.
     */
    CourseDataSourceContract provideCourseDataSource(AppDatabaseHelper databaseHelper,
                                                     CursorHelper cursorHelper,
                                                     CursorQuery<Boolean> booleanQuery,
                                                     CursorQuery<com.galneno.course.domain.model.Course> courseQuery,
                                                     ContentWriter<LessonContent2> lessonContentWriter,
                                                     CursorQuery<com.galneno.course.domain.model.Exercise> lessonPathQuery,
                                                     CursorQuery<com.galneno.course.domain.model.Unit> courseUnitQuery,
                                                     CursorQuery<CourseLesson> courseLessonQuery) {
        return new CourseDataSource(databaseHelper, cursorHelper, booleanQuery, courseQuery, lessonContentWriter,
                lessonPathQuery, courseUnitQuery, courseLessonQuery);
    }

    /**
     * Unit read for courseUnitQuery of CourseDataSource.
     */
    CursorQuery<com.galneno.course.domain.model.Unit> provideCourseUnitQuery(CursorHelper cursorHelper) {
        return new CourseUnitQuery(cursorHelper);
    }

    CursorQuery<List<UnitEntry>> provideUnitList(CursorHelper cursorHelper) {
        return new UnitListQuery(cursorHelper);
    }

    /**
     * Becomes lessonContentWriter of CourseDataSource, with collectionHelper first.
     */
    ContentWriter<LessonContent2> provideCourseInserter(com.galneno.core.utils.CollectionHelper collectionHelper,
                                                        CursorHelper cursorHelper) {
        return new CourseInserter(collectionHelper, cursorHelper);
    }

    /**
     * Exercise read, passed as lessonPathQuery to CourseDataSource.
     */
    CursorQuery<com.galneno.course.domain.model.Exercise> provideCourseUnitLessonPathReader(
            CursorHelper cursorHelper) {
        return new CourseUnitLessonPathReader(cursorHelper);
    }

    /**
     * Course read, passed as courseQuery to CourseDataSource.
     */
    CursorQuery<com.galneno.course.domain.model.Course> provideCourseDataMapper2(CursorHelper cursorHelper) {
        return new CourseQuery(cursorHelper);
    }

    /**
     * Builds the StoriesProgress writer on top of a StoryProgress writer; LocalCourseStore
     * receives the result as storiesProgressWriter.
     */
    ContentWriter<StoriesProgress> provideValidationAdapter(ContentWriter<StoryProgress> storyProgressWriter) {
        return new ValidationAdapter(storyProgressWriter);
    }

    /**
     * Becomes booleanQuery, the first query CourseDataSource takes.
     */
    CursorQuery<Boolean> provideBooleanSource(CursorHelper cursorHelper) {
        return new BooleanSource(cursorHelper);
    }

    /**
     * Needs no helpers. The StoryProgress writer type is used directly by LocalCourseStore and
     * also wrapped by provideValidationAdapter.
     */
    ContentWriter<StoryProgress> provideStoryProgressStore() {
        return new StoryProgressInserter();
    }

    /**
     * The act writer comes from provideActStore, and the curriculum names come from the
     * "curriculum_descriptions_db_read_helper" binding.
     */
    PlaybackRepository provideActsDataStore(AppDatabaseHelper databaseHelper,
                                            CursorHelper cursorHelper,
                                            CursorQuery<ActRecord> actRecordQuery,
                                            ContentWriter<ModelSpec> modelSpecWriter,
                                            RecordWriter<ActRecord> actStore,
                                            @Named("curriculum_descriptions_db_read_helper") CursorQuery<List<String>> curriculumDescriptionsQuery) {
        // actRecordQuery and modelSpecWriter come from provideCurriculumRepository and
        // provideProgressTracker. The six arguments are passed in the listed order, and the result
        // is the PlaybackRepository that ComponentExposures.playbackRepository() returns.
        return new ActsDataStore(databaseHelper, cursorHelper, actRecordQuery, modelSpecWriter, actStore,
                curriculumDescriptionsQuery);
    }

    /**
     * String-keyed map of story progress, passed as storyProgressMapQuery to LocalCourseStore.
     */
    CursorQuery<Map<String, StoryProgress>> provideStoryProgressQuery(CursorHelper cursorHelper) {
        return new StoryProgressQuery(cursorHelper);
    }

    /**
     * Needs no arguments; CurriculumStoreFactory reaches it through its static provideActStore.
     */
    RecordWriter<ActRecord> provideActStore() {
        return new ActStoreImpl();
    }

    /**
     * Declares accessors for the nine top-level types built here. Each return type matches exactly
     * one provide method in this module, for example recordService() and
     * provideConversationPathRepository.
     */
    public interface ComponentExposures {

        ConversationRepository conversationRepository();

        RecordService recordService();

        PlaybackRepository playbackRepository();

        LessonRepository2 lessonRepository2();

        ContentRepository3 contentRepository3();

        CourseDataSourceContract courseDataSource();

        StoryDataSource2 storyDataSource();

        ContentSourceFactory contentSourceFactory();

        ContentRepository contentRepository();
    }

}
