/*
 * Rx function that pairs the stored lesson translations response with each emitted list to build a
 * LoadedStep. An input that is not a List throws ClassCastException.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ApplyListFunc implements Func1 {
    public final LessonTranslationsResponse response;

    public ApplyListFunc(LessonTranslationsResponse lessonTranslationsResponse) {
        this.response = lessonTranslationsResponse;
    }

    @Override
    public final Object call(Object obj) {
        return new LoadedStep(this.response, (List) obj);
    }
}
