package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * Remote-config experiment on showing stories in portrait; BASELINE keeps them in landscape,
 * VARIATION_1 opens the portrait story player.
 * The key is spelled from the experiment's name, like phrasebook_portrait.
 */
public final class StoriesPortraitExperiment extends VariantResolver<StoriesPortraitExperiment.Variation> {

    public static final StoriesPortraitExperiment INSTANCE = new StoriesPortraitExperiment();

    private StoriesPortraitExperiment() {
    }

    @Override
    public String getKey() {
        return "stories_portrait";
    }

    @Override
    public Variation resolve(String variationName) {
        for (Variation variation : Variation.values()) {
            if (variation.getVariationName().equals(variationName)) {
                return variation;
            }
        }
        throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
    }

    public enum Variation {
        BASELINE("baseline"),

        VARIATION_1("variation_1");

        private final String variationName;

        Variation(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return variationName;
        }
    }
}
