/*
 * Looks up a LearningGoalViewHolder's three view fields in an item view by id and assigns them;
 * unbind clears them again. The ButterKnife lookups fail during construction if a required view is
 * missing or has the wrong type.
 */
package com.galneno.ui.settings.lesson;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ChooseLearningFocusForAllCoursesAdapter$LearningGoalViewHolder_ViewBinding
	implements Unbinder {

	/**
	 * Non-null from construction until unbind; null marks the binding as released.
	 */
	private ChooseLearningFocusForAllCoursesAdapter.LearningGoalViewHolder holder;

	public ChooseLearningFocusForAllCoursesAdapter$LearningGoalViewHolder_ViewBinding(
		ChooseLearningFocusForAllCoursesAdapter.LearningGoalViewHolder holder, View view) {
		this.holder = holder;
		holder.learningFocusContainer = Utils.findRequiredView(view, R.id.learning_focus_item,
			"field 'learningFocusContainer'");
		holder.learningFocusName = Utils.findRequiredViewAsType(view, R.id.learning_focus_name,
			"field 'learningFocusName'", TextView.class);
		holder.tick = Utils.findRequiredViewAsType(view, R.id.learning_focus_tick, "field 'tick'",
			ImageView.class);
	}

	@Override
	public void unbind() {
		ChooseLearningFocusForAllCoursesAdapter.LearningGoalViewHolder holder =
			this.holder;
		// A second unbind throws IllegalStateException rather than passing silently.
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;

		// Nulling the fields drops the holder's references to the inflated views.
		holder.learningFocusContainer = null;
		holder.learningFocusName = null;
		holder.tick = null;
	}
}
