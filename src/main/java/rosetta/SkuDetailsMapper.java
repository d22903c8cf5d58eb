/*
 * Stateless singleton mapping a SkuDetails to SkuUtils.getPricePerUnit's result; the private
 * constructor leaves INSTANCE as the only instance.
 */
package rosetta;

import com.galneno.inappbilling.data.model.SkuDetails;

public final class SkuDetailsMapper implements ValueMapper4 {
    public static final SkuDetailsMapper INSTANCE = new SkuDetailsMapper();

    private SkuDetailsMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return SkuUtils.getPricePerUnit((SkuDetails) obj);
    }
}
