/*
 * Loads a map of word indexes, keyed by String with Integer values, from WordIndexStore as a
 * single Rx result. Params carries the index and count that loadCounts passes to the repository.
 */
package rosetta;

import java.util.Map;

import rx.Single;

public final class ScoreMapUseCase implements com.galneno.domain.interactor.SingleUseCase<ScoreMapUseCase.Params, Map<String, Integer>> {
    private final WordIndexStore repository;

    public ScoreMapUseCase(WordIndexStore repository) {
        this.repository = repository;
    }

    public Map loadCounts(Params params) throws Exception {
        return this.repository.getWordIndexes(params.index, params.count);
    }

    @Override
    public Single<Map<String, Integer>> execute(Params parameter) {
        // fromCallable runs nothing until subscription, and an exception thrown by the callable
        // reaches subscribers as an error.
        return Single.fromCallable(new LoadCountsCallable(this, parameter));
    }

    /**
     * Immutable pair of the two ints passed to getWordIndexes in that order.
     */
    public static final class Params {
        public final int index;
        public final int count;

        public Params(int index, int count) {
            this.index = index;
            this.count = count;
        }
    }
}
