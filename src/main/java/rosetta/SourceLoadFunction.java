/*
 * Rx mapping function that checks, through LessonTranslationsChecker's static isLocaleAvailable,
 * the stored locale code against each emitted LessonTranslations.
 */
package rosetta;

import rx.functions.Func1;

public final class SourceLoadFunction implements Func1 {
  public final LessonTranslationsChecker source;
  public final String localeCode;

  public SourceLoadFunction(LessonTranslationsChecker lessonTranslationsChecker, String localeCode) {
    this.source = lessonTranslationsChecker;
    this.localeCode = localeCode;
  }

  @Override // rx.functions.Func1
  public final Object call(Object obj) {
    // The emitted value must be a LessonTranslations, or the cast throws ClassCastException.
    return LessonTranslationsChecker.isLocaleAvailable(this.source, this.localeCode, (LessonTranslations) obj);
  }
}
