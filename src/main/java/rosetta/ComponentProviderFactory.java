/*
 * Dagger-style factory for ProgressRepository3. It keeps one AppModule2 and seven providers, and
 * on each get() it reads every provider once and passes the values to provideInstance.
 * provideInstance hands them to the module's provideLessonSession and refuses a null result. No
 * instance is cached here, so how often a dependency is created depends on how its provider is
 * scoped.
 */
package rosetta;

import javax.inject.Provider;

public final class ComponentProviderFactory implements Factory<ProgressRepository3> {
    private final Provider<DocumentParser> documentParserProvider;
    private final Provider<IntStore> intStoreProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
    private final AppModule2 module;
    private final Provider<CourseRepository5> courseRepositoryProvider;
    private final Provider<ScreenProvider> screenProvider;
    private final Provider<StoryDataSource2> storyDataSourceProvider;
    private final Provider<TopicProgressApi> topicProgressApiProvider;

    /**
     * The constructor takes the providers in a different order from the field declarations; each
     * argument is stored by its type, and create must forward them in the same order.
     */
    public ComponentProviderFactory(AppModule2 module2, Provider<DocumentParser> provider, Provider<StoryDataSource2> provider2, Provider<ScreenProvider> provider3, Provider<CourseRepository5> provider4, Provider<IntStore> provider5, Provider<LanguageRepositoryWrapper> provider6, Provider<TopicProgressApi> provider7) {
        this.module = module2;
        this.documentParserProvider = provider;
        this.storyDataSourceProvider = provider2;
        this.screenProvider = provider3;
        this.courseRepositoryProvider = provider4;
        this.intStoreProvider = provider5;
        this.languageRepositoryProvider = provider6;
        this.topicProgressApiProvider = provider7;
    }

    public static ComponentProviderFactory create(AppModule2 appModule, Provider<DocumentParser> provider, Provider<StoryDataSource2> provider2, Provider<ScreenProvider> provider3, Provider<CourseRepository5> provider4, Provider<IntStore> provider5, Provider<LanguageRepositoryWrapper> provider6, Provider<TopicProgressApi> provider7) {
        return new ComponentProviderFactory(appModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Also usable without provider objects when the dependencies are already at hand; the argument
     * order must match provideLessonSession's parameters.
     */
    public static ProgressRepository3 provideInstance(AppModule2 appModule, DocumentParser documentParser, StoryDataSource2 storyDataSource2, ScreenProvider screenProvider, CourseRepository5 courseRepository5, IntStore intStore, LanguageRepositoryWrapper languageRepositoryWrapper, TopicProgressApi topicProgressApi) {
        ProgressRepository3 provideLessonSession = appModule.provideLessonSession(documentParser, storyDataSource2, screenProvider, courseRepository5, intStore, languageRepositoryWrapper, topicProgressApi);
        // A null from the module method is rejected here instead of being injected.
        Preconditions2.checkNonNullProvidesReturn(provideLessonSession);
        return provideLessonSession;
    }

    @Override
    public ProgressRepository3 get() {
        // Each provider's get() runs on every call, in argument order, before the module method is
        // invoked.
        return provideInstance(this.module, this.documentParserProvider.get(), this.storyDataSourceProvider.get(), this.screenProvider.get(), this.courseRepositoryProvider.get(), this.intStoreProvider.get(), this.languageRepositoryProvider.get(), this.topicProgressApiProvider.get());
    }
}
