/*
 * Stateless singleton Func1 that casts its input to ContentIndex and returns
 * LearningDataRepository.access$5200 applied to it; any other input type fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class ContentIndexPresentMapper implements Func1 {
  public static final ContentIndexPresentMapper INSTANCE = new ContentIndexPresentMapper();

  private ContentIndexPresentMapper() {
  }

  @Override
  public final Object call(Object contentIndex) {
    return LearningDataRepository.access$5200((ContentIndex) contentIndex);
  }
}
