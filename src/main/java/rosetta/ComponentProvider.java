/*
 * Injection factory for a LocaleProvider. On each call, get pulls a TextSpanFormatter from its
 * provider and passes it with the module to provideLocaleProvider. That method asks the module's
 * provideLanguageAttribute and runs the non-null provider-return check before returning the
 * result.
 */
package rosetta;

import javax.inject.Provider;

public final class ComponentProvider implements Factory<com.galneno.core.LocaleProvider> {
    private final AnalyticsModule module;
    private final Provider<com.galneno.core.utils.TextSpanFormatter> formatterProvider;

    public ComponentProvider(
            AnalyticsModule module, Provider<com.galneno.core.utils.TextSpanFormatter> formatterProvider) {
        this.module = module;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public com.galneno.core.LocaleProvider get() {
        return provideLocaleProvider(module, formatterProvider.get());
    }

    /**
     * Only wraps the module and provider; no formatter is resolved until get is called.
     */
    public static ComponentProvider create(
            AnalyticsModule module, Provider<com.galneno.core.utils.TextSpanFormatter> formatterProvider) {
        return new ComponentProvider(module, formatterProvider);
    }

    public static com.galneno.core.LocaleProvider provideLocaleProvider(
            AnalyticsModule module, com.galneno.core.utils.TextSpanFormatter formatter) {
        com.galneno.core.LocaleProvider provider = module.provideLanguageAttribute(formatter);
        Preconditions2.checkNonNullProvidesReturn(provider);
        return provider;
    }
}
