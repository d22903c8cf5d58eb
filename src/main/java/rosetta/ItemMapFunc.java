package rosetta;

import rx.functions.Func1;

/**
 * Rx mapping function that converts each exercise item through ErrorUtils.convert with this
 * converter.
 */
public final class ItemMapFunc implements Func1 {
    public final ErrorUtils.Converter converter;

    public ItemMapFunc(ErrorUtils.Converter converter) {
        this.converter = converter;
    }

    @Override
    public final Object call(Object exercise) {
        return ErrorUtils.convert(converter, (ExerciseItem) exercise);
    }
}
