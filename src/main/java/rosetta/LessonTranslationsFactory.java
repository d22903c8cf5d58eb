/*
 * Factory that stores a module and three providers, resolves the providers on each get(), and
 * delegates construction of the translations object to the module through a static proxy.
 */
package rosetta;

import javax.inject.Provider;

/**
 * Asks the module for a LessonTranslations2 on every get(); nothing is cached, and the result goes
 * through checkNonNullProvidesReturn.
 */
public final class LessonTranslationsFactory implements Factory<LessonTranslations2> {
    
    private final Provider<LanguageRepositoryWrapper> navigatorProvider;

    private final Provider<FragmentProvider> fragmentProvider;

    /**
     * Held directly rather than behind a Provider, so every get() uses the same module instance.
     */
    private final LessonTranslationModule module;

    private final Provider<StepRunnerFactory> presenterProvider;

    public LessonTranslationsFactory(final LessonTranslationModule module, final Provider<LanguageRepositoryWrapper> navigatorProvider, final Provider<FragmentProvider> fragmentProvider, final Provider<StepRunnerFactory> presenterProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor; it only wraps the
     * arguments.
     */
    public static LessonTranslationsFactory create(final LessonTranslationModule module, final Provider<LanguageRepositoryWrapper> navigatorProvider, final Provider<FragmentProvider> fragmentProvider, final Provider<StepRunnerFactory> presenterProvider) {
        return new LessonTranslationsFactory(module, navigatorProvider, fragmentProvider, presenterProvider);
    }

    /**
     * Static so that callers holding resolved instances can skip the providers; the module builds
     * the object and this method only checks and returns it.
     */
    public static LessonTranslations2 proxyProvideLessonTranslations(final LessonTranslationModule instance, final LanguageRepositoryWrapper navigator, final FragmentProvider fragmentProvider, final StepRunnerFactory presenterProvider) {
        LessonTranslations2 translations = instance.provideLessonTranslations(navigator, fragmentProvider, presenterProvider);
        Preconditions2.checkNonNullProvidesReturn(translations);
        return translations;
    }

    @Override
    public LessonTranslations2 get() {
        // Resolves the navigator, fragment and presenter providers in that order on every call; if
        // one throws, the later ones are not resolved.
        return proxyProvideLessonTranslations(module, navigatorProvider.get(), fragmentProvider.get(), presenterProvider.get());
    }
}
