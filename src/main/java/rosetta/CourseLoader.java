/*
 * Asynchronously loads a ConversationPracticePath from two string keys, as an Rx Single.
 */
package rosetta;

import rx.Single;

public interface CourseLoader {
    Single<ConversationPracticePath> loadCourse(String first, String second);
}
