/*
 * Rx Func1 that casts each input to LessonPartsRequest and returns the stored
 * LearningDataRepository's loadItems result; other input types throw ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ForwardingFunc implements Func1 {
    public final LearningDataRepository source;

    public ForwardingFunc(LearningDataRepository dataRepository) {
        this.source = dataRepository;
    }

    @Override
    public final Object call(Object obj) {
        return this.source.loadItems((LessonPartsRequest) obj);
    }
}
