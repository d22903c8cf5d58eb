package rosetta;

import rx.functions.Func1;

/**
 * The input must be a ContentRequest. It is turned into content by ContentFactory.createContent.
 */
public final class ResultMapper25 implements Func1 {
    public final ContentFactory mapper;

    public ResultMapper25(ContentFactory contentFactory) {
        this.mapper = contentFactory;
    }

    @Override
    public final Object call(Object obj) {
        return this.mapper.createContent((ContentRequest) obj);
    }
}
