/*
 * Supplies ImageLoader instances for dependency injection. On each get call it pulls a repository,
 * two schedulers and a bitmap decoder from their providers and passes them through the static
 * provide method to ActivityRouterModule.provideBaseResourceLoader, which rejects a null result.
 */
package rosetta;

import com.galneno.core.utils.BitmapDecoder;

import javax.inject.Provider;

import rx.Scheduler;

public final class PurchaseScreenPresenterFactory implements Factory<ImageLoader> {
    private final ActivityRouterModule module;
    private final Provider<ResourceLoader3> repositoryProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<BitmapDecoder> utilsProvider;

    /**
     * provider2 is stored as the I/O scheduler and provider3 as the UI scheduler; both have type
     * Provider<Scheduler>, so swapping them at a call site compiles but hands the module its
     * schedulers in the wrong roles.
     */
    public PurchaseScreenPresenterFactory(ActivityRouterModule activityRouterModule,
                                           Provider<ResourceLoader3> provider,
                                           Provider<Scheduler> provider2,
                                           Provider<Scheduler> provider3,
                                           Provider<BitmapDecoder> provider4) {
        this.module = activityRouterModule;
        this.repositoryProvider = provider;
        this.ioSchedulerProvider = provider2;
        this.uiSchedulerProvider = provider3;
        this.utilsProvider = provider4;
    }

    /**
     * Static counterpart to the constructor, taking the same arguments in the same order.
     */
    public static PurchaseScreenPresenterFactory create(
            ActivityRouterModule activityRouterModule,
            Provider<ResourceLoader3> provider,
            Provider<Scheduler> provider2, Provider<Scheduler> provider3,
            Provider<BitmapDecoder> provider4) {
        return new PurchaseScreenPresenterFactory(activityRouterModule, provider, provider2,
                provider3, provider4);
    }

    /**
     * Passes the arguments to the module in the order given and sends the result through
     * Preconditions2.checkNonNullProvidesReturn before returning it.
     */
    public static ImageLoader provide(ActivityRouterModule instance,
                                               ResourceLoader3 provider, Scheduler scheduler,
                                               Scheduler uiScheduler, BitmapDecoder bitmapDecoderUtils) {
        ImageLoader imageLoader = instance.provideBaseResourceLoader(provider, scheduler, uiScheduler,
                bitmapDecoderUtils);
        Preconditions2.checkNonNullProvidesReturn(imageLoader);
        return imageLoader;
    }

    @Override
    public ImageLoader get() {
        // Each call asks every provider afresh, so whether instances are reused depends on the
        // providers' own scoping; the I/O scheduler goes before the UI scheduler, matching
        // provide's parameter order.
        return provide(this.module, this.repositoryProvider.get(),
                this.ioSchedulerProvider.get(),
                this.uiSchedulerProvider.get(),
                this.utilsProvider.get());
    }
}
