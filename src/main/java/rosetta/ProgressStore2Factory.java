/*
 * Supplies a ProgressStore2 on demand for dependency injection. get() pulls a Context,
 * DeviceInfoProvider, CookieStore and HttpClientFactory from their providers and hands them with
 * the stored AppModule4 to the static provide(). provide() has the module's provideNetworkClient
 * build the store and runs the result through a non-null check. create() is only a static wrapper
 * around the constructor.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

public final class ProgressStore2Factory implements Factory<ProgressStore2> {
    private final Provider<Context> contextProvider;
    private final Provider<HttpClientFactory> messageParserProvider;
    private final Provider<CookieStore> cookieStoreProvider;
    private final AppModule4 module;
    /**
     * Holds the DeviceInfoProvider provider; the constructor receives it as its third argument,
     * named deviceInfoProvider.
     */
    private final Provider<DeviceInfoProvider> settingsProvider;

    public ProgressStore2Factory(
            final AppModule4 module,
            final Provider<Context> contextProvider,
            final Provider<DeviceInfoProvider> deviceInfoProvider,
            final Provider<CookieStore> cookieStoreProvider,
            final Provider<HttpClientFactory> messageParserProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = deviceInfoProvider;
        this.cookieStoreProvider = cookieStoreProvider;
        this.messageParserProvider = messageParserProvider;
    }

    /** Factory method */
    public static ProgressStore2Factory create(
            final AppModule4 module,
            final Provider<Context> contextProvider,
            final Provider<DeviceInfoProvider> settingsProvider,
            final Provider<CookieStore> cookieStoreProvider,
            final Provider<HttpClientFactory> messageParserProvider
    ) {
        return new ProgressStore2Factory(
                module,
                contextProvider,
                settingsProvider,
                cookieStoreProvider,
                messageParserProvider
        );
    }

    public static ProgressStore2 provide(
            final AppModule4 module,
            final Context context,
            final DeviceInfoProvider deviceInfoProvider,
            final CookieStore cookieStore,
            final HttpClientFactory messageParser
    ) {
        // The arguments go to provideNetworkClient in the order context, device info, cookie
        // store, HTTP client factory, which differs from the order the fields are declared.
        final ProgressStore2 checkNonNullProvidesReturn = module.provideNetworkClient(
                context,
                deviceInfoProvider,
                cookieStore,
                messageParser
        );
        Preconditions2.checkNonNullProvidesReturn(checkNonNullProvidesReturn);
        return checkNonNullProvidesReturn;
    }

    @Override
    public ProgressStore2 get() {
        // Each call asks every provider for a value again, so whether the dependencies are shared
        // or new depends on those providers.
        return provide(
                this.module,
                this.contextProvider.get(),
                this.settingsProvider.get(),
                this.cookieStoreProvider.get(),
                this.messageParserProvider.get()
        );
    }
}
