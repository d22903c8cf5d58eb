/*
 * Rx mapping function that captures a use case and a unit id, then sends each emitted String
 * through GetLessonTranslationsUseCase.mapResourceId. Non-String input fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class ResourceIdMapper implements Func1 {
  public final GetLessonTranslationsUseCase owner;
  public final int unitId;

  public ResourceIdMapper(final GetLessonTranslationsUseCase owner, final int unitId) {
    this.owner = owner;
    this.unitId = unitId;
  }

  @Override
  public final Object call(final Object o) {
    return GetLessonTranslationsUseCase.mapResourceId(owner, unitId, (String) o);
  }
}
