/*
 * Turns the phrasebook portrait experiment's variation into a Boolean. The comparison is true only
 * for BASELINE.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class PhrasebookPortraitBaselineChecker {
    private final GetPhrasebookPortraitExperimentUseCase useCase;

    public PhrasebookPortraitBaselineChecker(GetPhrasebookPortraitExperimentUseCase getPhrasebookPortraitExperimentUseCase) {
        Intrinsics.checkNotNullParameter(getPhrasebookPortraitExperimentUseCase, "getPhrasebookPortraitExperimentUseCase");
        this.useCase = getPhrasebookPortraitExperimentUseCase;
    }

    private static final Boolean toBaselineFlag(PhrasebookPortraitExperiment.Variation variation) {
        // Reference comparison on the enum; a null variation gives false rather than throwing.
        return variation == PhrasebookPortraitExperiment.Variation.BASELINE;
    }

    /**
     * Public entry to the same comparison, returning a boxed Boolean.
     */
    public static Boolean mapVariation(PhrasebookPortraitExperiment.Variation variation) {
        return toBaselineFlag(variation);
    }

    public Single<Boolean> isBaselineVariant() {
        // Each variation the use case's Single emits is mapped through
        // BaselineVariationMapper.INSTANCE; nothing runs until the Single is subscribed.
        Single map = this.useCase.execute().map(BaselineVariationMapper.INSTANCE);
        // Throws if map returned null; the long string only names the expression in that error
        // message.
        Intrinsics.checkNotNullExpressionValue(map,
                "getPhrasebookPortraitExperimentUseCase.execute()\n            .map { variation -> variation == PhrasebookPortraitExperiment.Variation.BASELINE }");
        return map;
    }
}
