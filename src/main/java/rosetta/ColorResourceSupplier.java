/*
 * Zero-argument lambda that looks up the extended-learning-stories color through a
 * ResourceProvider and hands it out boxed as an Integer through ValueSupplier2, so it can back a
 * lazy value.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;

import kotlin.jvm.internal.Lambda;

final class ColorResourceSupplier extends Lambda implements ValueSupplier2 {

    final ResourceProvider resourceUtils;

    ColorResourceSupplier(ResourceProvider resourceUtils) {
        // Declares the lambda's arity as zero.
        super(0);
        this.resourceUtils = resourceUtils;
    }

    public final int getColor() {
        return resourceUtils.getColor(air.com.galneno.mobile.CoursePlaye.R.color.extended_learning_stories);
    }

    @Override
    public Object getValue() {
        return (Integer) getColor();
    }
}
