/*
 * Singleton resolver for the phrasebook_portrait key that maps a variation name string back to its
 * enum constant. The private constructor leaves INSTANCE as the only instance.
 */
package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * Remote-config experiment on showing the phrasebook player in portrait; BASELINE keeps it in
 * landscape, VARIATION_1 opens the portrait player.
 */
public final class PhrasebookPortraitExperiment extends VariantResolver<PhrasebookPortraitExperiment.Variation> {

    public static final PhrasebookPortraitExperiment INSTANCE = new PhrasebookPortraitExperiment();

    private PhrasebookPortraitExperiment() {
    }

    @Override
    public String getKey() {
        return "phrasebook_portrait";
    }

    @Override
    public Variation resolve(String variationName) {
        // Scans both constants with an exact, case-sensitive match, so "Baseline" does not
        // resolve.
        for (Variation variation : Variation.values()) {
            if (variation.getVariationName().equals(variationName)) {
                return variation;
            }
        }
        // An unknown name throws rather than falling back to BASELINE; a null name also ends here,
        // because equals(null) is false.
        throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
    }

    public enum Variation {
        BASELINE("baseline"),

        VARIATION_1("variation_1");

        /**
         * The string compared in resolve, kept apart from the enum constant's own name.
         */
        private final String variationName;

        Variation(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return variationName;
        }
    }
}
