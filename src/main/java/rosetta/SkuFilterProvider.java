/*
 * Builds the product filter list chosen by the row-product-offering experiment. observeSkuFilters
 * runs the experiment use case and maps each emitted value with ResultMapper15; the static
 * getSkuFilters exposes the private builder to code outside the class. Each filter is a map with a
 * duration and a price identifier.
 */
package rosetta;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import rosetta.RowProductOfferingExperiment.Variation;
import rx.Single;

public final class SkuFilterProvider {

    private final GetRowProductOfferingExperimentUseCase rowProductOfferingExperimentUseCase;


    public SkuFilterProvider(final GetRowProductOfferingExperimentUseCase getRowProductOfferingExperimentUseCase) {
        Preconditions5.checkNotNullParameter(getRowProductOfferingExperimentUseCase,
                "getRowProductOfferingExperimentUseCase");
        this.rowProductOfferingExperimentUseCase = getRowProductOfferingExperimentUseCase;
    }

    /**
     * The cast assumes the experiment use case emits a Variation; anything else fails the
     * Single.
     */
    public Single<List<Map<String, String>>> observeSkuFilters() {
        return rowProductOfferingExperimentUseCase.execute()
                .map(new ResultMapper15(this));
    }

    static List<Map<String, String>> getSkuFilters(final SkuFilterProvider owner, final Variation localeMatchResult) {
        return owner.getSkuFilters(localeMatchResult);
    }

    private List<Map<String, String>> getSkuFilters(final Variation localeMatchResult) {
        final Map<String, String> filter;

        // VARIATION_1 selects a duration joined from "01"; every other variation, null included,
        // uses "12". The price identifier is the same in both branches.
        if (localeMatchResult == Variation.VARIATION_1) {
            filter = MapsKt.mapOf(
                    TuplesKt.to("duration", ProductConstantsJoiner.INSTANCE.join("01")),
                    TuplesKt.to("priceIdentifier", "edlpand3daytrial")
            );
        } else {
            filter = MapsKt.mapOf(
                    TuplesKt.to("duration", ProductConstantsJoiner.INSTANCE.join("12")),
                    TuplesKt.to("priceIdentifier", "edlpand3daytrial")
            );
        }

        // Always a one-element list holding the chosen filter map.
        return CollectionsKt.listOf(
                filter
        );
    }
}
