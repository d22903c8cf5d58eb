/*
 * Resolves a remote-config variation name for the intro-lesson-after-purchase key to a Variant. It
 * matches the name exactly against all three variants, and any other name throws
 * UnimplementedSwitchClauseException. The private constructor leaves RESOLVER as the only
 * instance.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * Remote-config experiment on launching the user into the intro lesson after the purchase flow:
 * variation 1 opens the lesson zero chapter.
 */
public final class Experiment extends VariantResolver<Experiment.Variant> {
    public static final Experiment RESOLVER = new Experiment();

    private Experiment() {
    }

    @Override
    public String getKey() {
        return "launch_user_into_intro_lesson_after_purchase_flow";
    }

    @Override
    public Variant resolve(String variationName) {
        // A null name is rejected here and never reaches the loop.
        Intrinsics.checkNotNullParameter(variationName, "variationName");
        for (Variant variant : Variant.values()) {
            if (Intrinsics.areEqual(variationName, variant.getVariationName())) {
                return variant;
            }
        }
        // For example "variation_2" matches none of the three names and ends here; the match is
        // case-sensitive, so "Baseline" ends here too.
        throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
    }

    public enum Variant {
        DEFAULT("default"),
        BASELINE("baseline"),
        VARIATION_1("variation_1");

        private final String variationName;

        Variant(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return this.variationName;
        }
    }
}
