/*
 * Func1 that maps each LessonContent to ContentRepository2.buildUnitHeadersOf with the bound
 * repository; other input types throw ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class LessonMappingFunc implements Func1 {
  public final ContentRepository2 contentRepository2;

  public LessonMappingFunc(ContentRepository2 contentRepository2) {
    this.contentRepository2 = contentRepository2;
  }

  @Override
  public final Object call(Object obj) {
    return ContentRepository2.buildUnitHeadersOf(this.contentRepository2, (LessonContent) obj);
  }
}
