package rosetta;

import rx.functions.Func1;

/**
 * Lets saveSessionStateOf run as a Func1 over ConfigResponse values. Any other input throws
 * ClassCastException.
 */
public final class ModelStatusMapper implements Func1 {
    public final ContentRepository2 repository;

    public ModelStatusMapper(ContentRepository2 contentRepository2) {
        this.repository = contentRepository2;
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.saveSessionStateOf(this.repository, (ConfigResponse) obj);
    }
}
