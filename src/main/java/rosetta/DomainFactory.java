package rosetta;

import com.galneno.domain.StringListSource;

public final class DomainFactory implements Factory<StringListSource> {
    private final AppModule4 module;

    public DomainFactory(AppModule4 module) {
        this.module = module;
    }

    public static DomainFactory create(AppModule4 module) {
        return new DomainFactory(module);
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
