/*
 * A dependency-injection factory that builds an ErrorDialogProvider. It asks
 * AppModule3.provideResourceBridge for the object, passing a ResourceProvider taken from a
 * Provider. get takes a ResourceProvider on each call and delegates to the static provideSession.
 * provideSession passes the result through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class ResourceBridgeFactory implements Factory<ErrorDialogProvider> {
    private final rosetta.AppModule3 module;
    private final Provider<com.galneno.core.utils.ResourceProvider> provider;

    public ResourceBridgeFactory(rosetta.AppModule3 appModule3, Provider<com.galneno.core.utils.ResourceProvider> resourceProvider) {
        this.module = appModule3;
        this.provider = resourceProvider;
    }

    /**
     * A static counterpart of the constructor that keeps the same argument order.
     */
    public static ResourceBridgeFactory create(rosetta.AppModule3 appModule3, Provider<com.galneno.core.utils.ResourceProvider> resourceProvider) {
        return new ResourceBridgeFactory(appModule3, resourceProvider);
    }

    public static ErrorDialogProvider provideSession(rosetta.AppModule3 appModule3, com.galneno.core.utils.ResourceProvider resourceProvider) {
        ErrorDialogProvider resourceBridge = appModule3.provideResourceBridge(resourceProvider);
        Preconditions2.checkNonNullProvidesReturn(resourceBridge);
        return resourceBridge;
    }

    @Override
    public ErrorDialogProvider get() {
        // provider.get runs on every call, so the factory itself caches nothing.
        return provideSession(this.module, this.provider.get());
    }
}
