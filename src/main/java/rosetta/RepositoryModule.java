/*
 * Provider methods for the resource-loading layer. The two puddle loaders are built from URLs in
 * the current ServiceEnvironment and told apart by the encrypted_puddle and unencrypted_puddle
 * qualifiers. provideRepository joins them with the UrlResourceFetcher into a
 * ResourceLoaderRouter. ContentDownloadManager takes the DependencyProviderImpl of phrasebook and
 * content stores, a DialogView, and the TaskFactory from provideSessionComponent.
 */
package rosetta;

import android.content.Context;

import javax.inject.Named;

import rx.Scheduler;

import com.galneno.resourceloader.data.UrlConnectionOpener;

public final class RepositoryModule {

    UrlResourceFetcher provideAssetRepository(UrlConnectionOpener urlConnectionOpener) {
        return UrlResourceFetcher.create(urlConnectionOpener);
    }

    DependencyProvider provideSyncController(PhrasebookRepository phrasebookRepository,
            ContentStore contentStore,
            CourseItemStore courseItemStore,
            WordIndexStore wordIndexStore) {
        return new DependencyProviderImpl(phrasebookRepository, contentStore, courseItemStore, wordIndexStore);
    }

    @Named("encrypted_puddle")
    UrlResourceLoader provideEncryptedPuddle(UrlConnectionOpener urlConnectionOpener,
            ServiceEnvironmentHolder serviceEnvironmentHolder) {
        // The environment is read when this provider runs, so the URL comes from whichever
        // ServiceEnvironment is current at that moment.
        return UrlResourceLoader.create(serviceEnvironmentHolder.getServiceEnvironment().encryptedPuddle,
                urlConnectionOpener);
    }

    /**
     * Each call creates a new DefaultByteCache over the given Context.
     */
    ByteCache provideStorage(Context application) {
        return new DefaultByteCache(application);
    }

    ResourceTransformer provideLoaderFactory() {
        return new DefaultResourceTransformer();
    }

    CourseMediaController provideLoader(DependencyProvider dependencyProvider,
            DialogView checkedConnectionManager,
            TaskFactory scheduledTask) {
        return new ContentDownloadManager(dependencyProvider, checkedConnectionManager, scheduledTask);
    }

    /**
     * These qualifiers must match those on the two puddle providers, because both loaders share
     * one type and only the names tell them apart.
     */
    ResourceLoaderRouter provideRepository(@Named("encrypted_puddle") UrlResourceLoader encryptedPuddleRepository,
            @Named("unencrypted_puddle") UrlResourceLoader unencryptedPuddleRepository,
            UrlResourceFetcher urlResourceFetcher) {
        return new ResourceLoaderRouter(encryptedPuddleRepository, unencryptedPuddleRepository,
                urlResourceFetcher);
    }

    TaskFactory provideSessionComponent(SessionRepository sessionRepository,
            AnalyticsLogger2 analyticsLogger2,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler2) {
        return new DefaultScheduledTask(sessionRepository, analyticsLogger2, backgroundScheduler,
                backgroundScheduler2);
    }

    @Named("unencrypted_puddle")
    UrlResourceLoader provideUnencryptedPuddle(UrlConnectionOpener urlConnectionOpener,
            ServiceEnvironmentHolder serviceEnvironmentHolder) {
        return UrlResourceLoader.create(serviceEnvironmentHolder.getServiceEnvironment().unencryptedPuddle,
                urlConnectionOpener);
    }
}
