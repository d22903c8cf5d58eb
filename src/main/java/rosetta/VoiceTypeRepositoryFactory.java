/*
 * Provider factory that builds a VoiceTypeRepository by calling provideNavigator on the stored
 * AppModule2 with a CourseRepository4 taken from its provider. get fetches that repository again
 * on every call.
 */
package rosetta;

import javax.inject.Provider;

public final class VoiceTypeRepositoryFactory implements Factory<VoiceTypeRepository> {
    private final AppModule2 module;
    private final Provider<CourseRepository4> provider;

    public VoiceTypeRepositoryFactory(AppModule2 module, Provider<CourseRepository4> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VoiceTypeRepositoryFactory create(AppModule2 module, Provider<CourseRepository4> provider) {
        return new VoiceTypeRepositoryFactory(module, provider);
    }

    /**
     * Can be called directly with a ready repository. The module's result passes through
     * Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static VoiceTypeRepository provideTrainingPlan(AppModule2 module, CourseRepository4 repository) {
        VoiceTypeRepository navigator = module.provideNavigator(repository);
        Preconditions2.checkNonNullProvidesReturn(navigator);
        return navigator;
    }

    @Override
    public VoiceTypeRepository get() {
        return provideTrainingPlan(this.module, this.provider.get());
    }
}
