/*
 * Shared stateless Func1 that casts each item to SetResponseScoreMutation.Data and returns
 * ChallengeScoreRepository.completeOnSuccess applied to it.
 */
package rosetta;

import rx.functions.Func1;

public final class CompleteOnSuccessFunc implements Func1 {

    public static final CompleteOnSuccessFunc INSTANCE = new CompleteOnSuccessFunc();

    private CompleteOnSuccessFunc() {
    }

    @Override
    public final Object call(final Object it) {
        return ChallengeScoreRepository.completeOnSuccess((SetResponseScoreMutation.Data) it);
    }
}
