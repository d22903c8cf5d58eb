/*
 * Produces a TopicProgressApi from an AppModule2 and five providers. get() reads the story data
 * source, taggable records repository, user session API, Gson and cache key factory from their
 * providers. provideTopicProgressApi then passes these to AppModule2.provideRequestFactory. It
 * checks the result with Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import com.google.gson.Gson;
import javax.inject.Provider;

public final class TopicProgressApiFactory implements Factory<TopicProgressApi> {
    /**
     * The module that performs construction; the same instance serves every get().
     */
    private final AppModule2 component;
    private final Provider<StoryDataSource2> storyDataSourceProvider;
    private final Provider<TaggableRecordsRepository> taggableRecordsRepositoryProvider;
    private final Provider<UserSessionApi> userSessionApiProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheKeyFactory> cacheKeyFactoryProvider;

    /**
     * Stores the providers without calling them; their values are resolved only in get().
     */
    public TopicProgressApiFactory(AppModule2 appModule2, Provider<StoryDataSource2> provider, Provider<TaggableRecordsRepository> provider2, Provider<UserSessionApi> provider3, Provider<Gson> provider4, Provider<CacheKeyFactory> provider5) {
        this.component = appModule2;
        this.storyDataSourceProvider = provider;
        this.taggableRecordsRepositoryProvider = provider2;
        this.userSessionApiProvider = provider3;
        this.gsonProvider = provider4;
        this.cacheKeyFactoryProvider = provider5;
    }

    public static TopicProgressApiFactory create(AppModule2 appModule2, Provider<StoryDataSource2> provider, Provider<TaggableRecordsRepository> provider2, Provider<UserSessionApi> provider3, Provider<Gson> provider4, Provider<CacheKeyFactory> provider5) {
        return new TopicProgressApiFactory(appModule2, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static so the same construction can be done without a factory; the argument order must match
     * provideRequestFactory's.
     */
    public static TopicProgressApi provideTopicProgressApi(AppModule2 appModule2, StoryDataSource2 storyDataSource, TaggableRecordsRepository taggableRecordsRespository, UserSessionApi userSession2, Gson gson, CacheKeyFactory serializer) {
        TopicProgressApi topicProgressApi = appModule2.provideRequestFactory(storyDataSource, taggableRecordsRespository, userSession2, gson, serializer);
        Preconditions2.checkNonNullProvidesReturn(topicProgressApi);
        return topicProgressApi;
    }

    @Override
    public TopicProgressApi get() {
        return provideTopicProgressApi(this.component, this.storyDataSourceProvider.get(), this.taggableRecordsRepositoryProvider.get(), this.userSessionApiProvider.get(), this.gsonProvider.get(), this.cacheKeyFactoryProvider.get());
    }
}
