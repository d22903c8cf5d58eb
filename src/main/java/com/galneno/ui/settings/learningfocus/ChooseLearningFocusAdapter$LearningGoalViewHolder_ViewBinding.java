/*
 * Binds a learning-goal row holder to its item layout. The constructor looks up the row container,
 * the name and description texts and the tick image and stores them on the holder, and unbind
 * clears them. No click listeners are set here; the adapter attaches the row click in bind.
 */
package com.galneno.ui.settings.learningfocus;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ChooseLearningFocusAdapter$LearningGoalViewHolder_ViewBinding implements Unbinder {
    private ChooseLearningFocusAdapter.LearningGoalViewHolder target;

    public ChooseLearningFocusAdapter$LearningGoalViewHolder_ViewBinding(
            final ChooseLearningFocusAdapter.LearningGoalViewHolder target,
            final View source) {
        this.target = target;

        target.learningFocusContainer = Utils.findRequiredView(source, R.id.learning_focus_item, "field 'learningFocusContainer'");
        // The typed lookups also check the view's class and throw if the layout holds a view of a
        // different type.
        target.learningFocusName = Utils.findRequiredViewAsType(source, R.id.learning_focus_name, "field 'learningFocusName'", TextView.class);
        target.learningFocusDescription = Utils.findRequiredViewAsType(source, R.id.learning_focus_description, "field 'learningFocusDescription'", TextView.class);
        target.tick = Utils.findRequiredViewAsType(source, R.id.learning_focus_tick, "field 'tick'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseLearningFocusAdapter.LearningGoalViewHolder target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.learningFocusContainer = null;
        target.learningFocusName = null;
        target.learningFocusDescription = null;
        target.tick = null;
    }
}
