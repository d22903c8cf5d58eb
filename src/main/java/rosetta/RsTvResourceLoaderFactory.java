/*
 * Injection factory that builds an ImageLoader through
 * RsTvPresenterModule.createRsTvResourceLoader from a ResourceLoader3, two rx Schedulers and a
 * BitmapDecoder. get() calls get on each of the four providers per call and passes the values to
 * the static provideService. provideService calls the module and runs the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. create only wraps the
 * constructor, so the static method can also be used without providers.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.BitmapDecoder;
import rx.Scheduler;

public final class RsTvResourceLoaderFactory implements Factory<ImageLoader> {
    private final RsTvPresenterModule module;
    private final Provider<ResourceLoader3> sessionProvider;
    /**
     * ioSchedulerProvider and uiSchedulerProvider share the type Provider<Scheduler>, so only
     * their position tells them apart. Passing them in the wrong order to create or to the
     * constructor still compiles, and the module then receives the schedulers swapped.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<BitmapDecoder> utilsProvider;

    public RsTvResourceLoaderFactory(RsTvPresenterModule module, Provider<ResourceLoader3> sessionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<BitmapDecoder> utilsProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.utilsProvider = utilsProvider;
    }

    public static RsTvResourceLoaderFactory create(RsTvPresenterModule module, Provider<ResourceLoader3> sessionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<BitmapDecoder> utilsProvider) {
        return new RsTvResourceLoaderFactory(module, sessionProvider, ioSchedulerProvider, uiSchedulerProvider, utilsProvider);
    }

    public static ImageLoader provideService(RsTvPresenterModule module, ResourceLoader3 resourceLoader, Scheduler ioScheduler, Scheduler uiScheduler, BitmapDecoder bitmapDecoder) {
        // Argument order here must match createRsTvResourceLoader, with the io scheduler before
        // the ui scheduler.
        ImageLoader loader = module.createRsTvResourceLoader(resourceLoader, ioScheduler, uiScheduler, bitmapDecoder);
        Preconditions2.checkNonNullProvidesReturn(loader);
        return loader;
    }

    @Override
    public ImageLoader get() {
        return provideService(module, sessionProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), utilsProvider.get());
    }
}
