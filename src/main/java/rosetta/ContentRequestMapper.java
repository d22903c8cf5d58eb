package rosetta;

import rx.functions.Func1;

/**
 * The input must be a ContentRequest. It is turned into content by ContentFactory.createContent.
 */
public final class ContentRequestMapper implements Func1 {
    public final ContentFactory mapper;

    public ContentRequestMapper(ContentFactory contentFactory) {
        this.mapper = contentFactory;
    }

    @Override
    public final Object call(Object obj) {
        return this.mapper.createContent((ContentRequest) obj);
    }
}
