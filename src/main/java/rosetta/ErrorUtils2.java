package rosetta;

import rx.Observable;

/**
 * The steps ErrorObservableMapper and ItemMapFunc pass their values through: mapError hands a throwable on
 * as a stream that fails with it, and convert turns one exercise item with the converter given.
 */
public final class ErrorUtils2 {

    private ErrorUtils2() {
    }

    static Observable<Object> mapError(Throwable throwable) {
        return Observable.error(throwable);
    }

    static Object convert(Converter converter, ExerciseItem exerciseItem) {
        return converter.convert(exerciseItem);
    }

    /**
     * Turns one exercise item into what the stream it is mapped over carries.
     */
    public interface Converter {
        Object convert(ExerciseItem exerciseItem);
    }
}
