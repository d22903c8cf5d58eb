/*
 * Saves a key and value pair by returning the Completable from CourseRepository5.saveProgress.
 * executeUntyped casts its argument to Credentials first, so any other type throws
 * ClassCastException.
 */
package rosetta;

import rx.Completable;

public final class ProgressCompletableAdapter {
    final CourseRepository5 repository;

    public static class Credentials {
        public final String key;
        public final String value;

        /**
         * The first argument becomes the key and the second the value.
         */
        public Credentials(String str, String str2) {
            this.key = str;
            this.value = str2;
        }
    }

    public ProgressCompletableAdapter(CourseRepository5 topicRepository) {
        this.repository = topicRepository;
    }

    public Completable execute(Credentials withMark) {
        return this.repository.saveProgress(withMark.key, withMark.value);
    }

    public Completable executeUntyped(Object obj) {
        return execute((Credentials) obj);
    }
}
