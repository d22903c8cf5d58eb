/*
 * Stateless singleton rx Func1 that casts each item to Boolean and returns
 * GeneralPathLessonCheckUseCase.negateInverted applied to it.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanConverterFunc implements Func1 {
    public static final BooleanConverterFunc INSTANCE = new BooleanConverterFunc();

    private BooleanConverterFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return GeneralPathLessonCheckUseCase.negateInverted((Boolean) obj);
    }
}
