/*
 * Supplies the phrasebook colour from ResourceProvider as a no-argument function. invoke boxes the
 * int so that PhrasebookViewHolder's lazy holder can keep it after the first call.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.galneno.core.utils.ResourceProvider;

final class IconColorSupplier extends Lambda implements Function0 {
    final ResourceProvider resourceUtils;

    IconColorSupplier(ResourceProvider resourceUtils) {
        super(0);
        this.resourceUtils = resourceUtils;
    }

    public final int computeIconColor() {
        return this.resourceUtils.getColor(
                air.com.galneno.mobile.CoursePlaye.R.color.extended_learning_phrasebook);
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(computeIconColor());
    }
}
