/*
 * Injection factory that builds LocalizedStrings by calling AppModule4.provideCoreSettings with a
 * Context and an AnalyticsLogger2. get() calls get on both providers every time and hands the
 * values to the static provideCoreComponent. That static method can also be called directly when
 * the dependencies are already at hand, and create is only a shortcut for the constructor.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

import com.galneno.core.LocalizedStrings;

public final class LocalizedStringsFactory implements Factory<LocalizedStrings> {
    private final AppModule4 module;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    public LocalizedStringsFactory(AppModule4 module, Provider<Context> contextProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static LocalizedStringsFactory create(AppModule4 module, Provider<Context> contextProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        return new LocalizedStringsFactory(module, contextProvider, analyticsLoggerProvider);
    }

    public static LocalizedStrings provideCoreComponent(AppModule4 module, Context context, AnalyticsLogger2 analyticsLogger2) {
        LocalizedStrings localizedStrings = module.provideCoreSettings(context, analyticsLogger2);
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn before it is
        // handed back.
        Preconditions2.checkNonNullProvidesReturn(localizedStrings);
        return localizedStrings;
    }

    @Override
    public LocalizedStrings get() {
        return provideCoreComponent(module, contextProvider.get(), analyticsLoggerProvider.get());
    }
}
