/*
 * Factory that builds a DeepLinkProvider through ActivityRouterModule.provideDeepLinkRouter,
 * taking the LinkParser from a javax.inject provider. get resolves the parser on each call and
 * goes through the static proxy. The proxy passes the module's result to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import com.galneno.ui.deeplinking.DeepLinkProvider;

import javax.inject.Provider;

public final class DeepLinkProviderFactory implements Factory<DeepLinkProvider> {
    private final ActivityRouterModule module;
    private final Provider<LinkParser> linkParserProvider;

    public DeepLinkProviderFactory(ActivityRouterModule activityRouterModule,
                                   Provider<LinkParser> provider) {
        this.module = activityRouterModule;
        this.linkParserProvider = provider;
    }

    public static DeepLinkProviderFactory create(ActivityRouterModule activityRouterModule,
                                                 Provider<LinkParser> provider) {
        return new DeepLinkProviderFactory(activityRouterModule, provider);
    }

    public static DeepLinkProvider proxyProvideDeepLinkRouter(ActivityRouterModule activityRouterModule,
                                                              LinkParser linkParser) {
        DeepLinkProvider provideDeepLinkRouter = activityRouterModule.provideDeepLinkRouter(linkParser);
        Preconditions2.checkNonNullProvidesReturn(provideDeepLinkRouter);
        return provideDeepLinkRouter;
    }

    @Override
    public DeepLinkProvider get() {
        // The parser is fetched again on every call, so a provider that creates new objects gives
        // each DeepLinkProvider its own parser.
        return proxyProvideDeepLinkRouter(this.module, this.linkParserProvider.get());
    }
}
