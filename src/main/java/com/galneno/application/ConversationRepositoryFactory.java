/*
 * Assembles a ConversationRepository from an ApplicationModule and fifteen providers: a database
 * helper, a cursor helper, and writers and cursor queries for stories, story read dates and story,
 * unit and overall progress. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() calls every provider once and hands the fifteen values, plus the
 * module, to provideConversationRepository. That static method forwards them to the module's
 * provideLocalCourseStore and returns the checked result, so a caller holding ready instances can
 * build the repository without providers.
 */
package com.galneno.application;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Story;
import rosetta.AppDatabaseHelper;
import rosetta.ConversationRepository;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.ContentWriter;
import rosetta.StoryProgress;
import rosetta.StoryUnitProgress;
import rosetta.StoriesProgress;
import rosetta.StoryReadDate;
import rosetta.Factory;

public final class ConversationRepositoryFactory implements Factory<ConversationRepository> {
    /**
     * The module does the actual construction and is called on every get(), so whether each call
     * yields a new repository is decided by its provideLocalCourseStore.
     */
    private final ApplicationModule component;
    private final Provider<AppDatabaseHelper> databaseHelperProvider;
    private final Provider<CursorHelper> cursorHelperProvider;
    /**
     * Story has a writer and a query in both single-item and list form. StoryReadDate has one
     * writer plus list and single queries. StoryUnitProgress and StoryProgress each have a writer
     * and a map query, keyed by Integer and String respectively, and StoryUnitProgress also has a
     * single-item query. StoriesProgress has only a writer.
     */
    private final Provider<ContentWriter<Story>> storyInserterProvider;
    private final Provider<ContentWriter<List<Story>>> storyListInserterProvider;
    private final Provider<CursorQuery<Story>> storyQueryProvider;
    private final Provider<CursorQuery<List<Story>>> storyListQueryProvider;
    private final Provider<ContentWriter<StoryReadDate>> storyEntryInserterProvider;
    private final Provider<CursorQuery<List<StoryReadDate>>> storyEntryListQueryProvider;
    private final Provider<CursorQuery<StoryReadDate>> storyEntryQueryProvider;
    private final Provider<CursorQuery<Map<Integer, StoryUnitProgress>>> storyUnitProgressMapQueryProvider;
    private final Provider<CursorQuery<StoryUnitProgress>> storyUnitProgressQueryProvider;
    private final Provider<CursorQuery<Map<String, StoryProgress>>> storyProgressMapQueryProvider;
    private final Provider<ContentWriter<StoryUnitProgress>> storyUnitProgressInserterProvider;
    private final Provider<ContentWriter<StoryProgress>> storyProgressInserterProvider;
    private final Provider<ContentWriter<StoriesProgress>> storiesProgressInserterProvider;

    /**
     * Stores each provider in the field of matching type. The fifteen provider parameters all have
     * distinct generic types, so swapping two arguments fails to compile rather than silently
     * wiring the wrong dependency.
     */
    public ConversationRepositoryFactory(final ApplicationModule lessonModule, final Provider<AppDatabaseHelper> provider,
            final Provider<CursorHelper> cursorHelperProvider, final Provider<ContentWriter<Story>> provider2,
            final Provider<ContentWriter<List<Story>>> provider3, final Provider<CursorQuery<Story>> provider4,
            final Provider<CursorQuery<List<Story>>> storyListQueryProvider, final Provider<ContentWriter<StoryReadDate>> storyEntryInserterProvider,
            final Provider<CursorQuery<List<StoryReadDate>>> storyEntryListQueryProvider, final Provider<CursorQuery<StoryReadDate>> storyEntryQueryProvider,
            final Provider<CursorQuery<Map<Integer, StoryUnitProgress>>> storyUnitProgressMapQueryProvider,
            final Provider<CursorQuery<StoryUnitProgress>> storyUnitProgressQueryProvider, final Provider<CursorQuery<Map<String, StoryProgress>>> storyProgressMapQueryProvider,
            final Provider<ContentWriter<StoryUnitProgress>> storyUnitProgressInserterProvider, final Provider<ContentWriter<StoryProgress>> storyProgressInserterProvider,
            final Provider<ContentWriter<StoriesProgress>> storiesProgressInserterProvider) {
        super();
        this.component = lessonModule;
        this.databaseHelperProvider = provider;
        this.cursorHelperProvider = cursorHelperProvider;
        this.storyInserterProvider = provider2;
        this.storyListInserterProvider = provider3;
        this.storyQueryProvider = provider4;
        this.storyListQueryProvider = storyListQueryProvider;
        this.storyEntryInserterProvider = storyEntryInserterProvider;
        this.storyEntryListQueryProvider = storyEntryListQueryProvider;
        this.storyEntryQueryProvider = storyEntryQueryProvider;
        this.storyUnitProgressMapQueryProvider = storyUnitProgressMapQueryProvider;
        this.storyUnitProgressQueryProvider = storyUnitProgressQueryProvider;
        this.storyProgressMapQueryProvider = storyProgressMapQueryProvider;
        this.storyUnitProgressInserterProvider = storyUnitProgressInserterProvider;
        this.storyProgressInserterProvider = storyProgressInserterProvider;
        this.storiesProgressInserterProvider = storiesProgressInserterProvider;
    }

    /**
     * Static shortcut for the constructor; it passes its arguments through in the same order and
     * adds nothing else.
     */
    public static ConversationRepositoryFactory create(final ApplicationModule lessonModule, final Provider<AppDatabaseHelper> provider,
            final Provider<CursorHelper> provider2, final Provider<ContentWriter<Story>> provider3,
            final Provider<ContentWriter<List<Story>>> provider4, final Provider<CursorQuery<Story>> provider5,
            final Provider<CursorQuery<List<Story>>> provider6, final Provider<ContentWriter<StoryReadDate>> provider7,
            final Provider<CursorQuery<List<StoryReadDate>>> provider8, final Provider<CursorQuery<StoryReadDate>> provider9,
            final Provider<CursorQuery<Map<Integer, StoryUnitProgress>>> provider10,
            final Provider<CursorQuery<StoryUnitProgress>> provider11,
            final Provider<CursorQuery<Map<String, StoryProgress>>> provider12,
            final Provider<ContentWriter<StoryUnitProgress>> provider13, final Provider<ContentWriter<StoryProgress>> provider14,
            final Provider<ContentWriter<StoriesProgress>> provider15) {
        return new ConversationRepositoryFactory(lessonModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9,
                provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * The argument order here is kept unchanged in the call to provideLocalCourseStore: helpers
     * first, then the Story writers and queries, the StoryReadDate writer and queries, the
     * progress queries, and last the three progress writers. Changing this list means changing
     * that call and get() together.
     */
    public static ConversationRepository provideConversationRepository(final ApplicationModule lessonModule, final AppDatabaseHelper rosettaDatabaseHelper,
            final CursorHelper cursorHelper, final ContentWriter<Story> inserter, final ContentWriter<List<Story>> inserter2,
            final CursorQuery<Story> cursorQuery, final CursorQuery<List<Story>> cursorQuery2, final ContentWriter<StoryReadDate> inserter3,
            final CursorQuery<List<StoryReadDate>> cursorQuery3, final CursorQuery<StoryReadDate> cursorQuery4,
            final CursorQuery<Map<Integer, StoryUnitProgress>> cursorQuery5, final CursorQuery<StoryUnitProgress> cursorQuery6,
            final CursorQuery<Map<String, StoryProgress>> cursorQuery7, final ContentWriter<StoryUnitProgress> inserter4,
            final ContentWriter<StoryProgress> inserter5, final ContentWriter<StoriesProgress> inserter6) {
        return Preconditions2.checkNotNull(lessonModule.provideLocalCourseStore(rosettaDatabaseHelper, cursorHelper, inserter, inserter2, cursorQuery, cursorQuery2, inserter3, cursorQuery3, cursorQuery4, cursorQuery5, cursorQuery6, cursorQuery7, inserter4, inserter5, inserter6));
    }

    @Override
    public ConversationRepository get() {
        // Resolves all fifteen providers on each call, left to right, before the module is
        // invoked. If a provider throws, the module is never called and the providers after it are
        // not queried.
        return provideConversationRepository(this.component, this.databaseHelperProvider.get(), this.cursorHelperProvider.get(), this.storyInserterProvider.get(),
                this.storyListInserterProvider.get(), this.storyQueryProvider.get(), this.storyListQueryProvider.get(), this.storyEntryInserterProvider.get(),
                this.storyEntryListQueryProvider.get(), this.storyEntryQueryProvider.get(), this.storyUnitProgressMapQueryProvider.get(), this.storyUnitProgressQueryProvider.get(),
                this.storyProgressMapQueryProvider.get(), this.storyUnitProgressInserterProvider.get(), this.storyProgressInserterProvider.get(), this.storiesProgressInserterProvider.get());
    }
}
