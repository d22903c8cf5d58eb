/*
 * Builds a ContentRepository by handing a database helper, a cursor helper, eight cursor queries
 * and three content writers to ApplicationModule.provideDatabaseRepository. The constructor only
 * stores the module and the thirteen providers. Each get() pulls one object from each provider and
 * passes them to the static proxy method, which calls the module, runs the result through
 * Preconditions2.checkNonNullProvidesReturn and returns it. This class keeps no result, so each
 * get() asks every provider and the module again.
 */
package com.galneno.application;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import rosetta.ContentIndex;
import rosetta.ContentRepository;
import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.ItemListHolder;
import rosetta.AudioLessonProgress;
import rosetta.Preconditions2;
import rosetta.AppDatabaseHelper;
import rosetta.StoryInfo;
import rosetta.StoryItems;
import rosetta.UnitProgress;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
    private final ApplicationModule module;
    private final Provider<AppDatabaseHelper> databaseHelperProvider;
    private final Provider<CursorHelper> cursorHelperProvider;
    private final Provider<ContentWriter<ItemListHolder>> itemListWriterProvider;
    private final Provider<CursorQuery<ContentIndex>> contentIndexQueryProvider;
    /**
     * firstSetQueryProvider and secondSetQueryProvider share the type CursorQuery<Set<String>>, so
     * only their position tells them apart. Swapping provider5 and provider6 would still compile,
     * but each query would reach the other's parameter of provideDatabaseRepository.
     */
    private final Provider<CursorQuery<Set<String>>> firstSetQueryProvider;
    private final Provider<CursorQuery<Set<String>>> secondSetQueryProvider;
    private final Provider<CursorQuery<List<StoryItems>>> storyItemsQueryProvider;
    private final Provider<CursorQuery<List<StoryInfo>>> storyInfoListQueryProvider;
    private final Provider<CursorQuery<StoryInfo>> storyInfoQueryProvider;
    private final Provider<CursorQuery<Map<Integer, UnitProgress>>> unitProgressMapQueryProvider;
    private final Provider<CursorQuery<UnitProgress>> unitProgressQueryProvider;
    private final Provider<ContentWriter<UnitProgress>> unitProgressWriterProvider;
    private final Provider<ContentWriter<AudioLessonProgress>> audioLessonProgressWriterProvider;

    /**
     * Parameters map by position in field order: provider becomes databaseHelperProvider,
     * provider2 becomes cursorHelperProvider, and so on up to provider13, which becomes the audio
     * lesson progress writer.
     */
    public ContentRepositoryFactory(ApplicationModule lessonModule, Provider<AppDatabaseHelper> provider, Provider<CursorHelper> provider2, Provider<ContentWriter<ItemListHolder>> provider3, Provider<CursorQuery<ContentIndex>> provider4, Provider<CursorQuery<Set<String>>> provider5, Provider<CursorQuery<Set<String>>> provider6, Provider<CursorQuery<List<StoryItems>>> provider7, Provider<CursorQuery<List<StoryInfo>>> provider8, Provider<CursorQuery<StoryInfo>> provider9, Provider<CursorQuery<Map<Integer, UnitProgress>>> provider10, Provider<CursorQuery<UnitProgress>> provider11, Provider<ContentWriter<UnitProgress>> provider12, Provider<ContentWriter<AudioLessonProgress>> provider13) {
        this.module = lessonModule;
        this.databaseHelperProvider = provider;
        this.cursorHelperProvider = provider2;
        this.itemListWriterProvider = provider3;
        this.contentIndexQueryProvider = provider4;
        this.firstSetQueryProvider = provider5;
        this.secondSetQueryProvider = provider6;
        this.storyItemsQueryProvider = provider7;
        this.storyInfoListQueryProvider = provider8;
        this.storyInfoQueryProvider = provider9;
        this.unitProgressMapQueryProvider = provider10;
        this.unitProgressQueryProvider = provider11;
        this.unitProgressWriterProvider = provider12;
        this.audioLessonProgressWriterProvider = provider13;
    }

    public static ContentRepositoryFactory create(ApplicationModule lessonModule, Provider<AppDatabaseHelper> provider, Provider<CursorHelper> provider2, Provider<ContentWriter<ItemListHolder>> provider3, Provider<CursorQuery<ContentIndex>> provider4, Provider<CursorQuery<Set<String>>> provider5, Provider<CursorQuery<Set<String>>> provider6, Provider<CursorQuery<List<StoryItems>>> provider7, Provider<CursorQuery<List<StoryInfo>>> provider8, Provider<CursorQuery<StoryInfo>> provider9, Provider<CursorQuery<Map<Integer, UnitProgress>>> provider10, Provider<CursorQuery<UnitProgress>> provider11, Provider<ContentWriter<UnitProgress>> provider12, Provider<ContentWriter<AudioLessonProgress>> provider13) {
        return new ContentRepositoryFactory(lessonModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Being static, this can build the repository from objects already in hand without a factory
     * instance. The argument order must match provideDatabaseRepository's parameters, since the
     * two set queries share a type and the compiler cannot catch a swap.
     */
    public static ContentRepository proxyProvideContentRepository(ApplicationModule lessonModule, AppDatabaseHelper rosettaDatabaseHelper, CursorHelper cursorHelper, ContentWriter<ItemListHolder> itemListWriter, CursorQuery<ContentIndex> contentIndexQuery, CursorQuery<Set<String>> firstSetQuery, CursorQuery<Set<String>> secondSetQuery, CursorQuery<List<StoryItems>> storyItemsQuery, CursorQuery<List<StoryInfo>> storyInfoListQuery, CursorQuery<StoryInfo> storyInfoQuery, CursorQuery<Map<Integer, UnitProgress>> unitProgressMapQuery, CursorQuery<UnitProgress> unitProgressQuery, ContentWriter<UnitProgress> unitProgressWriter, ContentWriter<AudioLessonProgress> audioLessonProgressWriter) {
        ContentRepository provideContentRepository = lessonModule.provideDatabaseRepository(rosettaDatabaseHelper, cursorHelper, itemListWriter, contentIndexQuery, firstSetQuery, secondSetQuery, storyItemsQuery, storyInfoListQuery, storyInfoQuery, unitProgressMapQuery, unitProgressQuery, unitProgressWriter, audioLessonProgressWriter);
        Preconditions2.checkNonNullProvidesReturn(provideContentRepository);
        return provideContentRepository;
    }

    @Override
    public ContentRepository get() {
        // Java evaluates these arguments left to right, so the providers are called in field
        // order, database helper first and audio lesson progress writer last, before the module is
        // reached. If one provider throws, the later providers are not called and no repository is
        // built.
        return proxyProvideContentRepository(this.module, this.databaseHelperProvider.get(), this.cursorHelperProvider.get(), this.itemListWriterProvider.get(), this.contentIndexQueryProvider.get(), this.firstSetQueryProvider.get(), this.secondSetQueryProvider.get(), this.storyItemsQueryProvider.get(), this.storyInfoListQueryProvider.get(), this.storyInfoQueryProvider.get(), this.unitProgressMapQueryProvider.get(), this.unitProgressQueryProvider.get(), this.unitProgressWriterProvider.get(), this.audioLessonProgressWriterProvider.get());
    }
}
