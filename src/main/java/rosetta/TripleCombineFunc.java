/*
 * Rx three-argument function that casts each triple of values to CueGroup and merges them with
 * mergeWordLists on the bound LearningDataRepository, emitting the merged result.
 */
package rosetta;

import rx.functions.Func3;

public final class TripleCombineFunc implements Func3 {
    public final LearningDataRepository target;

    public TripleCombineFunc(LearningDataRepository learningDataRepository) {
        this.target = learningDataRepository;
    }

    @Override // rx.functions.Func3
    public final Object call(Object obj, Object obj2, Object obj3) {
        return this.target.mergeWordLists((CueGroup) obj, (CueGroup) obj2, (CueGroup) obj3);
    }
}
