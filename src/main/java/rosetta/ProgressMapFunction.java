/*
 * A single shared Func1 that casts each item to VideoDetailsModel and returns
 * ChallengeScoreRepository.responseScoresOf for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ProgressMapFunction implements Func1 {
    public static final ProgressMapFunction INSTANCE = new ProgressMapFunction();

    private ProgressMapFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return ChallengeScoreRepository.responseScoresOf((VideoDetailsModel) obj);
    }
}
