/*
 * A singleton experiment definition. getKey names the remote config key, and resolve maps a
 * variation name string onto one of the three Variation constants by exact match.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * Experiment on unlocking lesson 2 for demo users (the key spells the use case that reads it). Its
 * variation picks the TrainingPlanVariant of unlocked lessons.
 */
public final class DemoUsersExperiment extends VariantResolver<DemoUsersExperiment.Variation> {
    public static final DemoUsersExperiment INSTANCE = new DemoUsersExperiment();

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private DemoUsersExperiment() {
    }

    @Override
    public String getKey() {
        return "unlock_lesson_2_for_demo_users";
    }

    /**
     * Scans values() in declaration order and compares with areEqual, so matching is
     * case-sensitive: "variation_1" gives VARIATION_1, while "Variation_1" or an empty string
     * throws UnimplementedSwitchClauseException.
     */
    @Override
    public Variation resolve(String variationName) {
        Intrinsics.checkNotNullParameter(variationName, "variationName");
        for (Variation variation : Variation.values()) {
            if (Intrinsics.areEqual(variationName, variation.getVariationName())) {
                return variation;
            }
        }
        throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
    }

    public enum Variation {
        DEFAULT("default"),
        BASELINE("baseline"),
        VARIATION_1("variation_1");

        /**
         * The string that the config carries for this constant; resolve relies on each one being
         * distinct.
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
