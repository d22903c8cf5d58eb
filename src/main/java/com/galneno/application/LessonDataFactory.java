/*
 * Supplies a StoryDataSource2 assembled by ApplicationModule.provideCourseDataAccess from twelve
 * collaborators: a database helper, a cursor helper, and CursorQuery readers and ContentWriter
 * writers for config data, item and topic groups, and phrasebook topic and act progress. The
 * constructor and create only store one Provider per collaborator; nothing is resolved until get()
 * runs. get() then pulls an instance from every provider and hands them, with the stored module,
 * to the static provideStoryDataSource, which makes the module call and runs
 * Preconditions2.checkNonNullProvidesReturn on the result. Code that already holds the twelve
 * instances can call provideStoryDataSource directly and bypass the providers.
 */
package com.galneno.application;

import java.util.Map;

import javax.inject.Provider;

import rosetta.AppDatabaseHelper;
import rosetta.ItemGroup;
import rosetta.PhrasebookTopicGroup;
import rosetta.PhrasebookActProgress;
import rosetta.PhrasebookProgress2;
import rosetta.ConfigResponse;
import rosetta.ConfigModel;
import rosetta.PhrasebookTopicProgress;
import rosetta.StoryDataSource2;
import rosetta.CursorHelper;
import rosetta.ContentWriter;
import rosetta.CursorQuery;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonDataFactory implements Factory<StoryDataSource2> {
    private final ApplicationModule module;
    /**
     * Counting the two helper providers, twelve Provider fields are held, each final and assigned
     * once in the constructor.
     */
    private final Provider<AppDatabaseHelper> databaseHelperProvider;
    private final Provider<CursorHelper> cursorHelperProvider;
    /**
     * Queries and writers come in pairs for several record kinds: config (ConfigModel read,
     * ConfigResponse written), groups (ItemGroup read, PhrasebookTopicGroup written), and topic
     * and act progress.
     */
    private final Provider<CursorQuery<ConfigModel>> configModelQueryProvider;
    private final Provider<ContentWriter<ConfigResponse>> configInserterProvider;
    private final Provider<CursorQuery<ItemGroup>> itemGroupQueryProvider;
    private final Provider<ContentWriter<PhrasebookTopicGroup>> itemGroupInserterProvider;
    private final Provider<CursorQuery<PhrasebookTopicProgress>> topicProgressQueryProvider;
    /**
     * This query yields a Map keyed by String rather than single records; its writer counterpart
     * takes single PhrasebookActProgress values.
     */
    private final Provider<CursorQuery<Map<String, PhrasebookActProgress>>> actProgressMapQueryProvider;
    private final Provider<ContentWriter<PhrasebookTopicProgress>> topicProgressInserterProvider;
    /**
     * Map-valued counterpart of the plain topic-progress query above; both kinds are supplied.
     */
    private final Provider<CursorQuery<Map<String, PhrasebookTopicProgress>>> topicProgressMapQueryProvider;
    private final Provider<ContentWriter<PhrasebookActProgress>> actProgressInserterProvider;
    /**
     * Writer for PhrasebookProgress2; no query for that type is supplied.
     */
    private final Provider<ContentWriter<PhrasebookProgress2>> phrasebookProgressInserterProvider;

    /**
     * Parameters provider through provider12 map one to one onto the fields in declaration order;
     * the twelve full generic types all differ, so the compiler rejects a swap of any two of them.
     */
    public LessonDataFactory(ApplicationModule lessonModule, 
                         Provider<AppDatabaseHelper> provider, 
                         Provider<CursorHelper> provider2,
                         Provider<CursorQuery<ConfigModel>> provider3,
                         Provider<ContentWriter<ConfigResponse>> provider4, 
                         Provider<CursorQuery<ItemGroup>> provider5,
                         Provider<ContentWriter<PhrasebookTopicGroup>> provider6,
                         Provider<CursorQuery<PhrasebookTopicProgress>> provider7,
                         Provider<CursorQuery<Map<String, PhrasebookActProgress>>> provider8,
                         Provider<ContentWriter<PhrasebookTopicProgress>> provider9,
                         Provider<CursorQuery<Map<String, PhrasebookTopicProgress>>> provider10,
                         Provider<ContentWriter<PhrasebookActProgress>> provider11,
                         Provider<ContentWriter<PhrasebookProgress2>> provider12) 
    {
        // Plain assignments with no null checks; a missing provider surfaces only when get()
        // dereferences it.
        this.module = lessonModule;
        this.databaseHelperProvider = provider;
        this.cursorHelperProvider = provider2;
        this.configModelQueryProvider = provider3;
        this.configInserterProvider = provider4;
        this.itemGroupQueryProvider = provider5;
        this.itemGroupInserterProvider = provider6;
        this.topicProgressQueryProvider = provider7;
        this.actProgressMapQueryProvider = provider8;
        this.topicProgressInserterProvider = provider9;
        this.topicProgressMapQueryProvider = provider10;
        this.actProgressInserterProvider = provider11;
        this.phrasebookProgressInserterProvider = provider12;
    }

    /**
     * Same argument list as the constructor, forwarded in the same order.
     */
    public static LessonDataFactory create(ApplicationModule lessonModule, 
                         Provider<AppDatabaseHelper> provider, 
                         Provider<CursorHelper> provider2,
                         Provider<CursorQuery<ConfigModel>> provider3,
                         Provider<ContentWriter<ConfigResponse>> provider4, 
                         Provider<CursorQuery<ItemGroup>> provider5,
                         Provider<ContentWriter<PhrasebookTopicGroup>> provider6,
                         Provider<CursorQuery<PhrasebookTopicProgress>> provider7,
                         Provider<CursorQuery<Map<String, PhrasebookActProgress>>> provider8,
                         Provider<ContentWriter<PhrasebookTopicProgress>> provider9,
                         Provider<CursorQuery<Map<String, PhrasebookTopicProgress>>> provider10,
                         Provider<ContentWriter<PhrasebookActProgress>> provider11,
                         Provider<ContentWriter<PhrasebookProgress2>> provider12) 
    {
        return new LessonDataFactory(lessonModule, 
                                        provider, 
                                        provider2, 
                                        provider3, 
                                        provider4, 
                                        provider5, 
                                        provider6, 
                                        provider7, 
                                        provider8, 
                                        provider9, 
                                        provider10, 
                                        provider11, 
                                        provider12);
    }


    /**
     * The parameter itemGroupProvider is a CursorQuery, not a Provider; it is an already resolved
     * instance like every other argument here.
     */
    public static StoryDataSource2 provideStoryDataSource(ApplicationModule lessonModule, 
                                    AppDatabaseHelper databaseHelper, 
                                    CursorHelper cursorHelper, 
                                    CursorQuery<ConfigModel> configModelQuery, 
                                    ContentWriter<ConfigResponse> configInserter,
                                    CursorQuery<ItemGroup> itemGroupProvider, 
                                    ContentWriter<PhrasebookTopicGroup> itemGroupInserter, 
                                    CursorQuery<PhrasebookTopicProgress> phrasebookTopicProgressQuery,
                                    CursorQuery<Map<String, PhrasebookActProgress>> phrasebookActProgressQuery,
                                    ContentWriter<PhrasebookTopicProgress> phrasebookTopicProgressInserter,
                                    CursorQuery<Map<String, PhrasebookTopicProgress>> phrasebookTopicProgressWithActsQuery,
                                    ContentWriter<PhrasebookActProgress> phrasebookActProgressInserter,
                                    ContentWriter<PhrasebookProgress2> phrasebookProgressInserter) 
    {
        // Each collaborator is forwarded exactly once, in the order received; the module alone
        // decides how they are wired into the data source.
        StoryDataSource2 result = lessonModule.provideCourseDataAccess(databaseHelper,
                                                            cursorHelper,
                                                            configModelQuery,
                                                            configInserter,
                                                            itemGroupProvider,
                                                            itemGroupInserter,
                                                            phrasebookTopicProgressQuery,
                                                            phrasebookActProgressQuery,
                                                            phrasebookTopicProgressInserter,
                                                            phrasebookTopicProgressWithActsQuery,
                                                            phrasebookActProgressInserter,
                                                            phrasebookProgressInserter);
        
        // The value returned by this call is discarded; the same result object passes on to the
        // caller.
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public StoryDataSource2 get() {
        // Java evaluates the twelve provider lookups left to right before provideStoryDataSource
        // runs; if, say, the seventh lookup throws, the remaining five are skipped and no data
        // source is built. Every call repeats all twelve lookups, so three calls make thirty-six.
        return provideStoryDataSource(module, databaseHelperProvider.get(), 
                                    cursorHelperProvider.get(), 
                                    configModelQueryProvider.get(), 
                                    configInserterProvider.get(), 
                                    itemGroupQueryProvider.get(), 
                                    itemGroupInserterProvider.get(), 
                                    topicProgressQueryProvider.get(), 
                                    actProgressMapQueryProvider.get(), 
                                    topicProgressInserterProvider.get(), 
                                    topicProgressMapQueryProvider.get(), 
                                    actProgressInserterProvider.get(), 
                                    phrasebookProgressInserterProvider.get());
    }
}
