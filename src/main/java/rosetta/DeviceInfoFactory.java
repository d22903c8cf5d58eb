/*
 * A factory for DeviceInfoProvider. get pulls a Context and a LocalizedStrings from their
 * providers and passes them, with the module, to the static provideDeviceInfo, which delegates to
 * the module.
 */
package rosetta;

import android.content.Context;

import com.galneno.core.LocalizedStrings;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<DeviceInfoProvider> {
    private final AppModule4 module;
    private final Provider<Context> contextProvider;
    private final Provider<LocalizedStrings> localizedStringsProvider;

    public DeviceInfoFactory(AppModule4 module, Provider<Context> contextProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    public static DeviceInfoFactory create(AppModule4 module, Provider<Context> contextProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        return new DeviceInfoFactory(module, contextProvider, localizedStringsProvider);
    }

    public static DeviceInfoProvider provideDeviceInfo(AppModule4 module, Context context, LocalizedStrings localizedStrings) {
        DeviceInfoProvider deviceInfo = module.provideDeviceInfo(context, localizedStrings);
        // Checks that the module did not return null before handing the result out; the reaction
        // to null is left to Preconditions2.
        Preconditions2.checkNonNullProvidesReturn(deviceInfo);
        return deviceInfo;
    }

    /**
     * Nothing is cached: each get asks both providers and the module again, so any scoping is left
     * to whatever wraps this factory.
     */
    @Override
    public DeviceInfoProvider get() {
        return provideDeviceInfo(module, contextProvider.get(), localizedStringsProvider.get());
    }
}
