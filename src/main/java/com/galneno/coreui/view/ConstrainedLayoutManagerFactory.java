/*
 * Builds a new ConstrainableLinearLayoutManager on each getValue call. It is bound to the held
 * recycler view as its outer instance and uses that view's context and the orientation
 * ConstrainableRecyclerView.orientationOf reports for it.
 */
package com.galneno.coreui.view;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import rosetta.ValueSupplier2;

final class ConstrainedLayoutManagerFactory extends Lambda<ConstrainableRecyclerView.ConstrainableLinearLayoutManager> implements ValueSupplier2<ConstrainableRecyclerView.ConstrainableLinearLayoutManager> {

	ConstrainedLayoutManagerFactory(ConstrainableRecyclerView recyclerView) {
		super(0);
		this.recyclerView = recyclerView;
	}

	final ConstrainableRecyclerView recyclerView;

	@Override
	public final ConstrainableRecyclerView.ConstrainableLinearLayoutManager getValue() {
		Context context = recyclerView.getContext();
		return recyclerView.new ConstrainableLinearLayoutManager(context, ConstrainableRecyclerView.orientationOf(recyclerView), false);
	}
}
