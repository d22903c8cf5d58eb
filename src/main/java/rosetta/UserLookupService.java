/*
 * Looks up a string key and emits one CourseLesson as an RxJava Single.
 */
package rosetta;

import rx.Single;

public interface UserLookupService {
    Single<CourseLesson> lookup(String str);
}
