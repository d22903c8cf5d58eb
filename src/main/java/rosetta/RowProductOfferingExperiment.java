/*
 * Singleton that maps a remote-config variation name under its key to a Variation constant,
 * failing on names it does not know.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * Remote-config experiment on the products offered on the purchase screens: variation 1 offers the
 * one-month product, the baseline the longer ones.
 */
public final class RowProductOfferingExperiment extends VariantResolver<RowProductOfferingExperiment.Variation> {
    public static final RowProductOfferingExperiment INSTANCE = new RowProductOfferingExperiment();

    private RowProductOfferingExperiment() {
    }

    @Override
    public String getKey() {
        return "row_product_offering";
    }

    @Override
    public Variation resolve(String variationName) {
        // A null name throws here.
        Intrinsics.checkNotNullParameter(variationName, "variationName");
        // Exact, case-sensitive match on each constant's name: "variation_1" gives VARIATION_1,
        // while "Variation_1" gets no match.
        for (Variation variation : Variation.values()) {
            if (Intrinsics.areEqual(variationName, variation.getVariationName())) {
                return variation;
            }
        }
        // No constant matched, so an unknown name is an error rather than falling back to DEFAULT.
        throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
    }

    public enum Variation {
        DEFAULT("default"),
        BASELINE("baseline"),
        VARIATION_1("variation_1");

        /**
         * The name that resolve compares against.
         */
        private final String variationName;

        Variation(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return this.variationName;
        }
    }
}
