package rosetta;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.Language;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote-config experiment on the order of the language list: the baseline keeps the base order,
 * variation 1 orders by the device's locale (English or not).
 */
public final class OrderLanguagesExperiment extends VariantResolver<OrderLanguagesExperiment.Variation> {
    public static final OrderLanguagesExperiment INSTANCE = new OrderLanguagesExperiment();

    private OrderLanguagesExperiment() {
    }

    @Override
    public String getKey() {
        return "order_languages";
    }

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

        private final String variationName;

        Variation(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return this.variationName;
        }
    }

    public enum Order {
        BASE,
        ENGLISH_ORDER,
        NON_ENGLISH_ORDER;

        /**
         * Position of each language code (upper case) in the list; the app's languages in the order
         * Language declares them.
         */
        public final Map<String, Integer> getOrderedList() {
            Map<String, Integer> positions = new HashMap<>();
            for (Language language : Language.values()) {
                positions.put(language.name(), language.ordinal());
            }
            return positions;
        }
    }
}
