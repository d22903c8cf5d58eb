package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * Remote-config experiment on showing stories in portrait; BASELINE keeps them in landscape.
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
        BASELINE("baseline");

        private final String variationName;

        Variation(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return variationName;
        }
    }
}
