package rosetta;

import rx.functions.Func1;

public final class ModelMapper2 implements Func1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ModelMapper2 INSTANCE = new ModelMapper2();

    private ModelMapper2() {
    }

    @Override
    public final Object call(final Object it) {
        return ChallengeScoreRepository.completeOnSuccess((SetResponseScoreMutation.Data) it);
    }
}
