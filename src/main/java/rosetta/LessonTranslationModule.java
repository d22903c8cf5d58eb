/*
 * Builds lesson translation objects from their collaborators after null-checking most arguments.
 * Two overloads named provideLessonTranslations differ in parameters and return type: a
 * four-argument one returns LessonTranslationsRepository2, and a three-argument one returns
 * LessonTranslations2. provideCourseTranslationResourceIds wraps a course translations fetcher in
 * an ErrorUtils, the type the four-argument overload takes second.
 */
package rosetta;

public final class LessonTranslationModule {
  public final LessonTranslationsRepository2 provideLessonTranslations(final LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
                                             final ErrorUtils getLessonTranslationResourceIdsForUnitUseCase,
                                             final LessonTranslationsResourcesLoader lessonTranslationsResourcesLoader,
                                             final ContentFactory lessonTranslationsMapper) {
    Preconditions5.checkParameterNotNull(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
    Preconditions5.checkParameterNotNull(getLessonTranslationResourceIdsForUnitUseCase,
        "getLessonTranslationResourceIdsForUnitUseCase");
    Preconditions5.checkParameterNotNull(lessonTranslationsResourcesLoader, "lessonTranslationsResourcesLoader");
    // Of the four arguments, only lessonTranslationsMapper is passed on without a null check.
    return new LessonTranslationsRepository2(getCurrentLanguageDataUseCase, getLessonTranslationResourceIdsForUnitUseCase,
        lessonTranslationsResourcesLoader, lessonTranslationsMapper);
  }
  
  /**
   * The ErrorUtils built here matches the second parameter of the four-argument
   * provideLessonTranslations.
   */
  public final ErrorUtils provideCourseTranslationResourceIds(final CourseTranslationsFetcher getCourseTranslationsResourcesUseCase) {
    Preconditions5.checkParameterNotNull(getCourseTranslationsResourcesUseCase, "getCourseTranslationsResourcesUseCase");
    return new ErrorUtils(getCourseTranslationsResourcesUseCase);
  }

  /**
   * The lesson translations LessonTranslationsFactory asks for, kept over the current language, the fragment
   * provider and the step-runner factory; each argument is checked before construction.
   */
  public final LessonTranslations2 provideLessonTranslations(final LanguageRepositoryWrapper navigator,
                                                             final FragmentProvider fragmentProvider,
                                                             final StepRunnerFactory presenterProvider) {
    Preconditions5.checkParameterNotNull(navigator, "navigator");
    Preconditions5.checkParameterNotNull(fragmentProvider, "fragmentProvider");
    Preconditions5.checkParameterNotNull(presenterProvider, "presenterProvider");
    return new LessonTranslations2(navigator, fragmentProvider, presenterProvider);
  }
}
