package rosetta;

import rx.functions.Func1;

/**
 * Maps a phrasebook portrait experiment variation to whether it is the baseline.
 */
public final class BaselineVariationMapper implements Func1 {
    public static final BaselineVariationMapper INSTANCE = new BaselineVariationMapper();

    private BaselineVariationMapper() {
    }

    @Override
    public final Object call(Object variation) {
        return PhrasebookPortraitBaselineChecker.mapVariation((PhrasebookPortraitExperiment.Variation) variation);
    }
}
