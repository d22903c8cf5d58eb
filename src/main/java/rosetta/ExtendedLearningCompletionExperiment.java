/*
 * Singleton resolver for a remote experiment with a fixed key. resolve turns a variation name
 * received as text into one of the Variation constants by exact, case-sensitive string match
 * against each constant's variationName. A name that matches none of them throws
 * UnimplementedSwitchClauseException. INSTANCE is built once in the static initializer, and the
 * private constructor blocks any other instance.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

import org.jetbrains.annotations.NotNull;

public final class ExtendedLearningCompletionExperiment extends VariantResolver<ExtendedLearningCompletionExperiment.Variation> {

    @NotNull
    public static final ExtendedLearningCompletionExperiment INSTANCE;

    @NotNull
    @Override
    public String getKey() {
        return "panther_extended_learning_completion_screen";
    }

    @NotNull
    @Override
    public ExtendedLearningCompletionExperiment.Variation resolve(@NotNull String variationName) {
        Intrinsics.checkNotNullParameter(variationName, "variationName");
        Variation variation;
        // The checks run DEFAULT, then BASELINE, then VARIATION_1. For example, "baseline" fails
        // the first check and returns BASELINE. A null name is rejected earlier by
        // checkNotNullParameter.
        if (Intrinsics.areEqual(variationName, ExtendedLearningCompletionExperiment.Variation.DEFAULT.getVariationName())) {
            variation = ExtendedLearningCompletionExperiment.Variation.DEFAULT;
        } else if (Intrinsics.areEqual(variationName, ExtendedLearningCompletionExperiment.Variation.BASELINE.getVariationName())) {
            variation = ExtendedLearningCompletionExperiment.Variation.BASELINE;
        } else {
            if (!Intrinsics.areEqual(variationName, ExtendedLearningCompletionExperiment.Variation.VARIATION_1.getVariationName())) {
                // Unknown names fail at once instead of falling back to a default. Adding a
                // constant to Variation therefore also needs a new branch here.
                throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
            }

            variation = ExtendedLearningCompletionExperiment.Variation.VARIATION_1;
        }

        return variation;
    }

    private ExtendedLearningCompletionExperiment() {
    }

    static {
        ExtendedLearningCompletionExperiment instance = new ExtendedLearningCompletionExperiment();
        INSTANCE = instance;
    }

    /**
     * Each constant holds the exact text that resolve compares incoming names against.
     */
    public enum Variation {
        DEFAULT("default"),
        BASELINE("baseline"),
        VARIATION_1("variation_1");

        @NotNull
        private final String variationName;

        @NotNull
        public final String getVariationName() {
            return this.variationName;
        }

        Variation(String variationName) {
            this.variationName = variationName;
        }
    }
}
