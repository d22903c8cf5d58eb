/*
 * Checks that the mapper turns the row product offering remote value into the filters the purchase
 * screen sends to the store, where each filter is a map of duration and price identifier.
 * filtersFor builds the whole chain on every call: a proxy ValueStore that answers lookupValue
 * from a one-entry map, the experiment use case around it with do-nothing tracker and logger, and
 * the mapper. It then blocks for the mapper's single value. Each call builds fresh objects, so
 * nothing carries over between the four checked values.
 */
package rosetta;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galneno.analytics.AnalyticsTracker;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The row product offering experiment picks the products the purchase screen asks the store for:
 * variation 1 the one-month MSRP product, the baseline (and any unknown variation) the 3, 12 month
 * and lifetime products at the everyday price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkuFilterMapperTest {

    /**
     * Every method of the returned proxy gives null. That is fine for methods returning objects or
     * void, but a called method with a primitive return type would throw when it unboxes the null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    private static List<Map<String, String>> filtersFor(String remoteValue) {
        // Only the row_product_offering key has a value, so a lookup for any other key gets null
        // from the map.
        Map<String, String> remoteConfig = Collections.singletonMap("row_product_offering", remoteValue);
        // Only lookupValue is answered from the map; every other ValueStore method returns null.
        ValueStore valueStore = (ValueStore) Proxy.newProxyInstance(ValueStore.class.getClassLoader(),
                new Class<?>[]{ValueStore.class},
                (proxy, method, args) -> "lookupValue".equals(method.getName()) ? remoteConfig.get((String) args[0]) : null);
        GetRowProductOfferingExperimentUseCase experiment = new GetRowProductOfferingExperimentUseCase(
                valueStore, inert(AnalyticsTracker.class), inert(AnalyticsLogger2.class));
        // toBlocking().value() waits for the one emitted list, so the assertions see the final
        // filters synchronously.
        return new SkuFilterMapper(experiment).observeSkuFilters().toBlocking().value();
    }

    /**
     * Builds a fresh map with exactly the two keys a filter is compared on; map equality ignores
     * insertion order.
     */
    private static Map<String, String> filter(String duration, String priceIdentifier) {
        Map<String, String> filter = new HashMap<>();
        filter.put("duration", duration);
        filter.put("priceIdentifier", priceIdentifier);
        return filter;
    }

    @Test
    public void variationDecidesTheOfferedProducts() {
        assertEquals(Collections.singletonList(filter("01", "MSRP")), filtersFor("variation_1"));
        assertEquals(Collections.singletonList(filter("03,12,LT", "edlp")), filtersFor("baseline"));
        // "default" and an unknown name both fall back to the baseline's 3, 12 month and lifetime
        // filter at the everyday price.
        assertEquals(Collections.singletonList(filter("03,12,LT", "edlp")), filtersFor("default"));
        assertEquals(Collections.singletonList(filter("03,12,LT", "edlp")), filtersFor("no_such_variation"));
    }
}
