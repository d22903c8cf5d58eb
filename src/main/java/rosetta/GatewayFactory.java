/*
 * Supplies a PermissionHandler built by PermissionHandlerModule.createAudioPermissionHandler from
 * a SpeechDialogs, a Refreshable and the Application. get resolves the three providers anew on
 * each call and hands the values to provideGateway, which runs the non-null check on the module's
 * result. Nothing is cached here.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

public final class GatewayFactory implements Factory<PermissionHandler> {
    private final PermissionHandlerModule module;
    private final Provider<SpeechDialogs> speechDialogsProvider;
    private final Provider<Refreshable> refreshableProvider;
    private final Provider<Application> applicationProvider;

    /**
     * provider, provider2 and provider3 are stored as the SpeechDialogs, Refreshable and
     * Application sources. Their types differ, so mixing them up fails to compile.
     */
    public GatewayFactory(PermissionHandlerModule permissionHandlerModule, Provider<SpeechDialogs> provider, Provider<Refreshable> provider2, Provider<Application> provider3) {
        this.module = permissionHandlerModule;
        this.speechDialogsProvider = provider;
        this.refreshableProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static GatewayFactory create(PermissionHandlerModule permissionHandlerModule, Provider<SpeechDialogs> provider, Provider<Refreshable> provider2, Provider<Application> provider3) {
        return new GatewayFactory(permissionHandlerModule, provider, provider2, provider3);
    }

    /**
     * The result of the check is discarded, and the module's own reference is returned.
     */
    public static PermissionHandler provideGateway(PermissionHandlerModule permissionHandlerModule, SpeechDialogs audioDeviceWrapper, Refreshable hotVoiceSetting, Application applicationContext) {
        PermissionHandler createAudioPermissionHandler = permissionHandlerModule.createAudioPermissionHandler(audioDeviceWrapper, hotVoiceSetting, applicationContext);
        Preconditions2.checkNonNullProvidesReturn(createAudioPermissionHandler);
        return createAudioPermissionHandler;
    }

    @Override
    public PermissionHandler get() {
        // A fresh set of dependencies is fetched on every call, so a fresh handler is built
        // whenever the module creates one.
        return provideGateway(this.module, this.speechDialogsProvider.get(), this.refreshableProvider.get(), this.applicationProvider.get());
    }
}
