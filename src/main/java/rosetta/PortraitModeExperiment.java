/*
 * Singleton resolver for the experiment keyed by portrait_mode_for_audio_companion that maps
 * variation names back to Variation constants.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

public final class PortraitModeExperiment extends VariantResolver<PortraitModeExperiment.Variation> {
    public static final PortraitModeExperiment INSTANCE = new PortraitModeExperiment();
    private PortraitModeExperiment() {}

    @Override
    public String getKey() {
        return "portrait_mode_for_audio_companion";
    }

    @Override
    public Variation resolve(final String variationName) {
        Intrinsics.checkNotNullParameter(variationName, "variationName");
        // Only baseline and variation_1 resolve; any other name, including default, throws
        // UnimplementedSwitchClauseException carrying the unmatched id.
        if (Intrinsics.areEqual(variationName, Variation.BASELINE.getVariationName())) {
            return Variation.BASELINE;
        } else if (Intrinsics.areEqual(variationName, Variation.VARIATION_1.getVariationName())) {
            return Variation.VARIATION_1;
        } else {
            throw new UnimplementedSwitchClauseException(Intrinsics.stringPlus("Wrong variation id ", variationName));
        }
    }

    public enum Variation {

        /**
         * DEFAULT has a variation name, but resolve never returns it.
         */
        DEFAULT("default"),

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
