/*
 * Creates a DeepLinkParser from ComponentModule on each get() call. A LinkParser and a
 * ResourceProvider are taken from their providers, in that order, and passed to
 * provideDeepLinkParser. The module's result is handed back after the Preconditions2 call.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.deeplinking.DeepLinkParser;

import rosetta.Preconditions2;
import rosetta.LinkParser;
import rosetta.Factory;

public final class DeepLinkParserFactory implements Factory<DeepLinkParser> {
    private final ComponentModule module;
    private final javax.inject.Provider<LinkParser> linkParserProvider;
    /**
     * This is a javax.inject.Provider of ResourceProvider, so its get() yields the
     * ResourceProvider that becomes the second module argument.
     */
    private final javax.inject.Provider<ResourceProvider> resourceProvider;

    public DeepLinkParserFactory(ComponentModule module, javax.inject.Provider<LinkParser> linkParserProvider, javax.inject.Provider<ResourceProvider> resourceProvider) {
        this.module = module;
        this.linkParserProvider = linkParserProvider;
        this.resourceProvider = resourceProvider;
    }

    public static DeepLinkParserFactory create(ComponentModule deepLinkModule, javax.inject.Provider<LinkParser> provider, javax.inject.Provider<ResourceProvider> provider2) {
        return new DeepLinkParserFactory(deepLinkModule, provider, provider2);
    }

    /**
     * The link parser comes before the resources, matching the module method. The returned parser
     * is exactly what provideDeepLinkParser produced.
     */
    public static DeepLinkParser provideDeepLinkRouter(ComponentModule deepLinkModule, LinkParser linkParser, ResourceProvider resourceProvider2) {
        DeepLinkParser provideDeepLinkParser = deepLinkModule.provideDeepLinkParser(linkParser, resourceProvider2);
        Preconditions2.checkNonNullProvidesReturn(provideDeepLinkParser);
        return provideDeepLinkParser;
    }

    @Override
    public DeepLinkParser get() {
        // The link parser is resolved before the resources. A throwing provider stops the call
        // before the module is reached.
        return provideDeepLinkRouter(this.module, this.linkParserProvider.get(), this.resourceProvider.get());
    }
}
