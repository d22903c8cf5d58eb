/*
 * Rx Func1 that pairs the PhrasebookSessionKey bound at construction with each emitted CacheKey
 * and returns CourseDataInteractor.mapPlan of the two.
 */
package rosetta;

import rx.functions.Func1;

public final class OwnerRequestFunc implements Func1 {
    public final CourseDataInteractor owner;
    public final PhrasebookSessionKey request;

    public OwnerRequestFunc(CourseDataInteractor courseDataInteractor, PhrasebookSessionKey phrasebookSessionKey) {
        owner = courseDataInteractor;
        request = phrasebookSessionKey;
    }

    @Override
    public final Object call(Object obj) {
        return owner.mapPlan(request, (CacheKey) obj);
    }
}
