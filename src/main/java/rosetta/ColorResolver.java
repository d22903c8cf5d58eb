/*
 * Reads one color resource through the given ResourceProvider and hands it out as a boxed Integer
 * from getValue, so it can back a lazy value.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;

import com.galneno.core.utils.ResourceProvider;

final class ColorResolver extends Lambda<Integer> implements ValueSupplier2<Integer> {
    final ResourceProvider resourceUtils;

    ColorResolver(ResourceProvider resourceProvider) {
        // Arity 0 matches the argument-less getValue.
        super(0);
        this.resourceUtils = resourceProvider;
    }

    public final int resolveColor() {
        return this.resourceUtils.getColor(air.com.galneno.mobile.CoursePlaye.R.color.extended_learning_audio);
    }

    @Override
    public Integer getValue() {
        return Integer.valueOf(resolveColor());
    }
}
