/*
 * Provider that asks AppModule4 for its StringListSource on every get; Preconditions2 rejects a
 * null from the module. The static method gives the same value without a factory instance.
 */
package rosetta;

import com.galneno.domain.StringListSource;

public final class StringListSourceFactory implements Factory<StringListSource> {
    private final AppModule4 module;

    public StringListSourceFactory(AppModule4 module) {
        this.module = module;
    }

    public static StringListSourceFactory create(AppModule4 module) {
        return new StringListSourceFactory(module);
    }

    public static StringListSource provideDomainCache(AppModule4 module) {
        StringListSource domainCache = module.provideDomainCache();
        Preconditions2.checkNonNullProvidesReturn(domainCache);
        return domainCache;
    }

    @Override
    public StringListSource get() {
        return provideDomainCache(module);
    }
}
