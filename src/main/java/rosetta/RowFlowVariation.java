/*
 * Resolves the "row_flow" experiment's variation names into a fixed set of enum values, through
 * one shared instance. Each variant carries the exact string it is matched by, and resolve
 * compares the incoming name against these in declaration order.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

public final class RowFlowVariation extends VariantResolver<RowFlowVariation.RowFlowVariant> {
    public static final RowFlowVariation INSTANCE = new RowFlowVariation();

    public enum RowFlowVariant {
        DEFAULT("default"),
        BASELINE("baseline"),
        VARIATION_1("variation_1");

        private final String variationName;

        RowFlowVariant(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return this.variationName;
        }
    }

    private RowFlowVariation() {
    }

    @Override
    public String getKey() {
        return "row_flow";
    }

    @Override
    public RowFlowVariant resolve(String variationName) {
        Intrinsics.checkNotNullParameter(variationName, "variationName");
        // Matching is exact string equality: "variation_1" gives VARIATION_1, while "Variation_1"
        // matches nothing. A null name is rejected before any comparison.
        RowFlowVariant variant = Intrinsics.areEqual(variationName, RowFlowVariant.DEFAULT.getVariationName()) ? RowFlowVariant.DEFAULT : Intrinsics.areEqual(variationName, RowFlowVariant.BASELINE.getVariationName()) ? RowFlowVariant.BASELINE : Intrinsics.areEqual(variationName, RowFlowVariant.VARIATION_1.getVariationName()) ? RowFlowVariant.VARIATION_1 : null;
        if (variant != null) {
            return variant;
        }
        // Any unmatched name throws, with the offending name in the message, instead of returning
        // a default.
        throw new UnimplementedSwitchClauseException(Intrinsics.stringPlus("Wrong variation id ", variationName));
    }
}
