/*
 * Singleton VariantResolver whose getKey names the experiment and whose resolve maps a variation
 * name string to one of three Variation constants.
 */
package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 *  Experiment deciding whether demo users are shown the purchase screen after an exercise.
 */
public final class PurchaseScreenExperiment extends VariantResolver<PurchaseScreenExperiment.Variation> {

    public static final PurchaseScreenExperiment INSTANCE = new PurchaseScreenExperiment();

    public enum Variation {

        DEFAULT("default"),
        BASELINE("baseline"),
        /**
         * The wire name differs from the constant name; resolve matches on variation_1, not
         * PURCHASE_SCREEN_AFTER_EXERCISE.
         */
        PURCHASE_SCREEN_AFTER_EXERCISE("variation_1");

        private final String variationName;

        Variation(final String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return variationName;
        }
    }

    /**
     * Private constructor keeps INSTANCE the only instance.
     */
    private PurchaseScreenExperiment() {}

    @Override
    public String getKey() {
        return "show_purchase_screen_to_demo_users_after_exercise";
    }

    @Override
    public PurchaseScreenExperiment.Variation resolve(final String variationName) {
        Preconditions5.checkNotNull(variationName, "variationName");

        final Variation result;

        // Checks the three names in declaration order; for example baseline yields BASELINE.
        if (Preconditions5.areEqual(variationName, Variation.DEFAULT.getVariationName())) {
            result = Variation.DEFAULT;
        } else if (Preconditions5.areEqual(variationName, Variation.BASELINE.getVariationName())) {
            result = Variation.BASELINE;
        } else if (Preconditions5.areEqual(variationName, Variation.PURCHASE_SCREEN_AFTER_EXERCISE.getVariationName())) {
            result = Variation.PURCHASE_SCREEN_AFTER_EXERCISE;
        } else {
            // Any unrecognised name throws rather than falling back to DEFAULT, so the failure
            // reaches the caller.
            throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
        }

        return result;
    }
}
