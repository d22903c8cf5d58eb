/*
 * Wraps a non-null list of AudioLessonProgress entries and gives it value semantics, so equals,
 * hashCode and toString all derive from that list alone. One EMPTY instance over an empty list is
 * shared through both the static getEmpty and Companion.getEmpty.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

public final class AudioCompanionProgress {
  public static final AudioCompanionProgress.Companion Companion = new AudioCompanionProgress.Companion((DefaultConstructorMarker) null);
  /**
   * Built during class initialization, so every getEmpty call returns this same object.
   */
  private static final AudioCompanionProgress EMPTY = new AudioCompanionProgress(CollectionsKt.emptyList());
  private final List<AudioLessonProgress> lessonsProgresses;

  public AudioCompanionProgress(List<AudioLessonProgress> lessonsProgresses) {
    // A null list is rejected by throwing before the field is set.
    Intrinsics.checkNotNullParameter(lessonsProgresses, "lessonsProgresses");
    this.lessonsProgresses = lessonsProgresses;
  }

  public static final AudioCompanionProgress getEmpty() {
    return EMPTY;
  }

  public final List<AudioLessonProgress> getLessonsProgresses() {
    return this.lessonsProgresses;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudioCompanionProgress)) {
      return false;
    }
    AudioCompanionProgress progress = (AudioCompanionProgress) other;
    // Lists compare element by element in order, so two holders with the same entries in a
    // different order are unequal.
    if (!Intrinsics.areEqual(this.lessonsProgresses, progress.lessonsProgresses)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.lessonsProgresses.hashCode();
  }

  @Override
  public String toString() {
    return "AudioCompanionProgress(lessonsProgresses=" + this.lessonsProgresses + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final AudioCompanionProgress getEmpty() {
      return AudioCompanionProgress.getEmpty();
    }
  }
}
