/*
 * Wires a try-training-plan holder to its layout. The text view is stored on the holder, while the
 * button is kept only here, with debounced clicks calling onTryTrainingPlanClicked. unbind nulls
 * the text field, detaches the button listener and drops the holder, throwing
 * IllegalStateException if called twice.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class UnitsAdapter$TryTrainingPlanViewHolder_ViewBinding implements Unbinder {
    private UnitsAdapter.TryTrainingPlanViewHolder target;

    private View tryTrainingPlanButtonView;

    public UnitsAdapter$TryTrainingPlanViewHolder_ViewBinding(
            final UnitsAdapter.TryTrainingPlanViewHolder target, View source) {
        this.target = target;

        target.tryTrainingPlanTextView = Utils.findRequiredViewAsType(source, R.id.try_training_plan_text, "field 'tryTrainingPlanTextView'", TextView.class);
        View view;
        // The button has no holder field, so this binding's reference is the only one used to
        // remove its listener on unbind.
        view = Utils.findRequiredView(source, R.id.try_training_plan_button, "method 'onTryTrainingPlanClicked'");
        tryTrainingPlanButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTryTrainingPlanClicked();
            }
        });

    }

    @Override
    public void unbind() {
        UnitsAdapter.TryTrainingPlanViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tryTrainingPlanTextView = null;

        tryTrainingPlanButtonView.setOnClickListener(null);
        tryTrainingPlanButtonView = null;

    }
}
