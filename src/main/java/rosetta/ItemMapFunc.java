package rosetta;

import rx.functions.Func1;

/**
 * Rx mapping function that converts each exercise item through ErrorUtils2.convert with this
 * converter.
 */
public final class ItemMapFunc implements Func1 {
    public final ErrorUtils2.Converter converter;

    public ItemMapFunc(ErrorUtils2.Converter converter) {
        this.converter = converter;
    }

    @Override
    public final Object call(Object exercise) {
        return ErrorUtils2.convert(converter, (ExerciseItem) exercise);
    }
}
