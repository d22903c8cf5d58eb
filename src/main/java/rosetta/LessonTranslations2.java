package rosetta;

/**
 * The lesson translations LessonTranslationModule.provideLessonTranslations builds for LessonTranslationsFactory,
 * over the current language, the fragment provider and the step-runner factory, which it keeps.
 */
public final class LessonTranslations2 {
    private final LanguageRepositoryWrapper languageRepositoryWrapper;
    private final FragmentProvider fragmentProvider;
    private final StepRunnerFactory presenterProvider;

    public LessonTranslations2(LanguageRepositoryWrapper languageRepositoryWrapper, FragmentProvider fragmentProvider,
            StepRunnerFactory presenterProvider) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }
}
