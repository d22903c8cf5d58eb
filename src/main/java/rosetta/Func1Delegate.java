/*
 * Adapts a LearningDataRepository into an RxJava Func1. Each call casts its input to ContentIndex
 * and maps it through LearningDataRepository.mapContentIndex with that repository.
 */
package rosetta;

import rx.functions.Func1;

public final class Func1Delegate implements Func1 {
    public final LearningDataRepository receiver;

    public Func1Delegate(LearningDataRepository learningDataRepository) {
        this.receiver = learningDataRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return LearningDataRepository.mapContentIndex(this.receiver, (ContentIndex) obj);
    }
}
