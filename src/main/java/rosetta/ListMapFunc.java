/*
 * Func1 that casts its input to List and passes it, along with the bound mapper, to
 * AudioCompanionLessonsInteractor.flatMapLessons.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListMapFunc implements Func1 {

    public final AudioCompanionLessonsInteractor mapper;

    public ListMapFunc(AudioCompanionLessonsInteractor mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object obj) {
        return AudioCompanionLessonsInteractor.flatMapLessons(mapper, (List) obj);
    }
}
