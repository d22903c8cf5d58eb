/*
 * Maps SkuDetails to the value of pricePerUnitMicros, creating a new NumericTimeConverter on every
 * call.
 */
package rosetta;

import com.galneno.inappbilling.data.model.SkuDetails;

public final class SkuDetailsMapper2 implements ValueMapper4 {
    public static final SkuDetailsMapper2 INSTANCE = new SkuDetailsMapper2();

    private SkuDetailsMapper2() {
    }

    @Override
    public final Object apply(Object obj) {
        return new NumericTimeConverter().pricePerUnitMicros((SkuDetails) obj);
    }
}
