package rosetta;

import rx.functions.Func1;

/**
 * Lets mapConfigResponse run as a Func1 over ConfigResponse values. Any other input throws
 * ClassCastException.
 */
public final class ModelStatusMapper implements Func1 {
    public final ContentRepository2 repository;

    public ModelStatusMapper(ContentRepository2 contentRepository2) {
        this.repository = contentRepository2;
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.mapConfigResponse(this.repository, (ConfigResponse) obj);
    }
}
