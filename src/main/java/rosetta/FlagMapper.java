/*
 * RxJava mapping function that captures a checker, request and text, then turns each emitted
 * Boolean flag into the result of LessonTranslationsChecker.loadAvailabilityTranslations called
 * with those captured values.
 */
package rosetta;

import rx.functions.Func1;

public final class FlagMapper implements Func1 {
   public final LessonTranslationsChecker checker;
   public final LessonTranslationsChecker.Request request;
   public final String text;

   public FlagMapper(LessonTranslationsChecker checker, LessonTranslationsChecker.Request request, String text) {
      this.checker = checker;
      this.request = request;
      this.text = text;
   }

   @Override
   public final Object call(Object flag) {
      return LessonTranslationsChecker.loadAvailabilityTranslations(this.checker, this.request, this.text, (Boolean)flag);
   }
}
