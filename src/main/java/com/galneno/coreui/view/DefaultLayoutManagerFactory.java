/*
 * Supplies a new LinearSnapHelper on every getValue call through one shared zero-arity Lambda
 * instance, so each caller gets its own helper.
 */
package com.galneno.coreui.view;

import kotlin.jvm.internal.Lambda;
import rosetta.ValueSupplier2;

final class DefaultLayoutManagerFactory extends Lambda<androidx.recyclerview.widget.LinearSnapHelper> implements ValueSupplier2<androidx.recyclerview.widget.LinearSnapHelper> {

	public static final DefaultLayoutManagerFactory INSTANCE = new DefaultLayoutManagerFactory();

	DefaultLayoutManagerFactory() {
		super(0);
	}

	@Override
	public final androidx.recyclerview.widget.LinearSnapHelper getValue() {
		return new androidx.recyclerview.widget.LinearSnapHelper();
	}
}
