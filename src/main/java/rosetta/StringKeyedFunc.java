/*
 * RxJava function that maps each emitted CourseRequest, with the stored key, to the repository's
 * fetchWithId result.
 */
package rosetta;

import rx.functions.Func1;

public final class StringKeyedFunc implements Func1 {
    public final RefreshInteractor repository;
    public final String key;

    public StringKeyedFunc(RefreshInteractor refreshInteractor, String str) {
        this.repository = refreshInteractor;
        this.key = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.fetchWithId(this.key, (CourseRequest) obj);
    }
}
