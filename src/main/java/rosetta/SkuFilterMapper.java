/*
 * Chooses SKU filters from the row product offering experiment: observeSkuFilters maps the
 * variation emitted by the use case to a list holding one map, which names a joined duration
 * string under "duration" and a price identifier under "priceIdentifier".
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import rx.Single;

public final class SkuFilterMapper {
    private final GetRowProductOfferingExperimentUseCase rowOfferingUseCase;

    public SkuFilterMapper(GetRowProductOfferingExperimentUseCase getRowProductOfferingExperimentUseCase) {
        Preconditions5.checkNotNullParameter(getRowProductOfferingExperimentUseCase, "getRowProductOfferingExperimentUseCase");
        this.rowOfferingUseCase = getRowProductOfferingExperimentUseCase;
    }

    private final List<Map<String, String>> getSkuFilters(RowProductOfferingExperiment.Variation variation) {
        // VARIATION_1 gets duration "01" with the MSRP price identifier; ProductConstantsJoiner
        // builds the duration string.
        if (variation == RowProductOfferingExperiment.Variation.VARIATION_1) {
            String str = "duration";
            String join = ProductConstantsJoiner.INSTANCE.join("01");
            return CollectionsKt.listOf(MapsKt.mapOf(kotlin.TuplesKt.to(str, join), kotlin.TuplesKt.to("priceIdentifier", "MSRP")));
        }
        // Every other variation, null included, falls through to durations "03", "12" and "LT"
        // joined together, with the edlp price identifier.
        String str2 = "duration";
        String join2 = ProductConstantsJoiner.INSTANCE.join("03", "12", "LT");
        List<Map<String, String>> listOf = CollectionsKt.listOf(MapsKt.mapOf(kotlin.TuplesKt.to(str2, join2), kotlin.TuplesKt.to("priceIdentifier", "edlp")));
        return listOf;
    }

    public static List mapSkuFilters(SkuFilterMapper mapper, RowProductOfferingExperiment.Variation variation) {
        return mapper.getSkuFilters(variation);
    }

    public Single<List<Map<String, String>>> observeSkuFilters() {
        // The method reference is applied to the single variation emitted, and an error from the
        // use case passes through unchanged.
        Single<List<Map<String, String>>> map = this.rowOfferingUseCase.execute().map(this::getSkuFilters);
        Preconditions5.checkNotNullExpressionValue(map, "getRowProductOfferingExperimentUseCase.execute()\n            .map(::getSkuFilters)");
        return map;
    }
}
