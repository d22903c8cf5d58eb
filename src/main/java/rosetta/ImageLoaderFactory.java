/*
 * Builds an ImageLoader on demand from a BaseResourceModule and four Providers: a ResourceLoader3,
 * an IO Scheduler, a main Scheduler and a BitmapDecoder. get resolves each provider when it is
 * called and hands the values to the static provideModule. provideModule delegates to the module
 * and passes the result through a non-null check before returning it. create is a static shorthand
 * for the constructor.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.BitmapDecoder;

import rx.Scheduler;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
    private final BaseResourceModule module;

    private final Provider<ResourceLoader3> presenterProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<BitmapDecoder> utilsProvider;

    public ImageLoaderFactory(BaseResourceModule module,
                           Provider<ResourceLoader3> presenterProvider,
                           Provider<Scheduler> ioSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider,
                           Provider<BitmapDecoder> utilsProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public ImageLoader get() {
        // The providers are resolved here rather than in the constructor, so nothing is fetched
        // until an ImageLoader is requested, and each call asks every provider again.
        return provideModule(module, presenterProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), utilsProvider.get());
    }

    public static ImageLoaderFactory create(BaseResourceModule module,
            Provider<ResourceLoader3> presenterProvider,
             Provider<Scheduler> ioSchedulerProvider,
             Provider<Scheduler> mainSchedulerProvider,
             Provider<BitmapDecoder> utilsProvider) {
        return new ImageLoaderFactory(module, presenterProvider, ioSchedulerProvider, mainSchedulerProvider, utilsProvider);
    }

    /**
     * Static, so it can be called without a factory instance once the values are already resolved.
     */
    public static ImageLoader provideModule(BaseResourceModule module,
            ResourceLoader3 presenter, Scheduler ioScheduler, Scheduler mainScheduler,
            BitmapDecoder utils) {
        ImageLoader imageLoader = module.provideBaseResourceLoader(presenter, ioScheduler, mainScheduler, utils);
        Preconditions2.checkNonNullProvidesReturn(imageLoader);
        return imageLoader;
    }
}
