package rosetta;

import rx.functions.Func1;

/**
 * Loads the bytes of one phrasebook resource for the current language, for ContentRepository2.
 */
public final class BoundFunc implements Func1 {
    public final ContentRepository2 repository;
    public final String resourceId;

    public BoundFunc(ContentRepository2 repository, String resourceId) {
        this.repository = repository;
        this.resourceId = resourceId;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.loadAudioFor(this.resourceId, (CourseRequest) obj);
    }
}
