/*
 * Supplies a new AccelerateDecelerateInterpolator on every getValue call. It does so through one
 * shared, zero-arity Lambda instance that can be passed wherever a ValueSupplier2 is expected.
 */
package com.galneno.coreui.view;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Lambda;
import rosetta.ValueSupplier2;

final class AccelerateInterpolatorFactory extends Lambda<AccelerateDecelerateInterpolator> implements ValueSupplier2<AccelerateDecelerateInterpolator> {

	public static final AccelerateInterpolatorFactory INSTANCE = new AccelerateInterpolatorFactory();

	AccelerateInterpolatorFactory() {
		super(0);
	}

	@Override
	public final AccelerateDecelerateInterpolator getValue() {
		return new AccelerateDecelerateInterpolator();
	}
}
