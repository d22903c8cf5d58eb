/*
 * Passes a request for all audio-only lesson progress straight to the repository and returns its
 * Single of nested Integer-keyed maps unchanged, with no mapping or caching.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import rx.Single;

public final class AudioOnlyLessonsSource {

  private final CourseRepository2 repository;

  public AudioOnlyLessonsSource(CourseRepository2 audioOnlyRepository) {
    Intrinsics.checkNotNullParameter(audioOnlyRepository, "audioOnlyRepository");
    this.repository = audioOnlyRepository;
  }

  public Single<Map<Integer, Map<Integer, AudioLessonProgress>>> loadAll() {
    return this.repository.getAllProgress();
  }
}
