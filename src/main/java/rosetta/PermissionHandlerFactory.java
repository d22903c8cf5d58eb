/*
 * Dependency-injection factory for a PermissionHandler: it keeps providers for speech dialogs, a
 * Refreshable and the Application, and on each get() resolves them and asks
 * PermissionHandlerModule.createVideoPermissionHandler to build the handler.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

public final class PermissionHandlerFactory implements Factory<PermissionHandler> {

    private final PermissionHandlerModule module;
    private final Provider<SpeechDialogs> dependencyProvider;
    private final Provider<Refreshable> repositoryProvider;
    private final Provider<Application> applicationProvider;

    public PermissionHandlerFactory(PermissionHandlerModule module,
                            Provider<SpeechDialogs> dependencyProvider,
                            Provider<Refreshable> repositoryProvider,
                            Provider<Application> applicationProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PermissionHandlerFactory create(
            PermissionHandlerModule module,
            Provider<SpeechDialogs> dependencyProvider,
            Provider<Refreshable> repositoryProvider,
            Provider<Application> applicationProvider) {
        // Only stores the providers; none is resolved until get().
        return new PermissionHandlerFactory(module, dependencyProvider, repositoryProvider, applicationProvider);
    }

    /**
     * Static entry point taking already-resolved dependencies, for callers that hold concrete
     * instances rather than providers.
     */
    public static PermissionHandler provideGateway(PermissionHandlerModule module,
                                     SpeechDialogs dependency,
                                     Refreshable repository,
                                     Application application) {
        return Preconditions2.checkNonNullProvidesReturn(
                module.createVideoPermissionHandler(dependency, repository, application)
        );
    }

    @Override
    public PermissionHandler get() {
        // Resolves the three providers left to right on each call, so the result reflects whatever
        // each provider returns at that moment.
        return provideGateway(
                module,
                dependencyProvider.get(),
                repositoryProvider.get(),
                applicationProvider.get()
        );
    }
}
