/*
 * Singleton resolver for one experiment key. It maps a variation name string to one of three
 * variants by exact comparison with each variant's stored name. An unknown name throws instead of
 * falling back to a default.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

public final class PurchaseScreenExperiment2 extends VariantResolver<PurchaseScreenExperiment2.Variant> {

    public static final PurchaseScreenExperiment2 INSTANCE;

    private PurchaseScreenExperiment2() {
    }

    static {
        PurchaseScreenExperiment2 instance = new PurchaseScreenExperiment2();
        INSTANCE = instance;
    }

    @Override
    public String getKey() {
        // Fixed experiment key this resolver reports.
        return "show_purchase_screen_to_demo_users_on_app_open";
    }

    @Override
    public Variant resolve(String variationName) {
        Intrinsics.checkNotNullParameter(variationName, "variationName");
        Variant variant;
        // Exact, case-sensitive matching: "variation_1" gives PURCHASE_SCREEN_ON_APP_START, while
        // "Variation_1" or "Baseline" reaches the exception.
        if (Intrinsics.areEqual(variationName, Variant.DEFAULT.getVariationName())) {
            variant = Variant.DEFAULT;
        } else if (Intrinsics.areEqual(variationName, Variant.BASELINE.getVariationName())) {
            variant = Variant.BASELINE;
        } else {
            if (!Intrinsics.areEqual(variationName, Variant.PURCHASE_SCREEN_ON_APP_START.getVariationName())) {
                // Every name that equals none of the three stored names ends here, so adding a
                // variant also needs a new branch in this method.
                throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
            }

            variant = Variant.PURCHASE_SCREEN_ON_APP_START;
        }

        return variant;
    }

    public static enum Variant {

        DEFAULT("default"),
        BASELINE("baseline"),
        /**
         * The constant's name and its variation name differ; this constant matches "variation_1".
         */
        PURCHASE_SCREEN_ON_APP_START("variation_1");

        private final String variationName;

        private Variant(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return this.variationName;
        }
    }
}
