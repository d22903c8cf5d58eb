/*
 * Supplies a StepProgressBar's unfocused-step colour as a boxed Integer. It resolves the colour
 * resource through the bar's context each time getValue is called. Lambda arity 0 means no
 * arguments.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Lambda;
import rosetta.ValueSupplier;

final class UnfocusedStepColorSupplier extends Lambda implements ValueSupplier {
    final StepProgressBar progressBar;

    UnfocusedStepColorSupplier(final StepProgressBar bar) {
        super(0);
        this.progressBar = bar;
    }

    public final int getUnfocusedStepColor() {
        return ContextCompat.getColor(this.progressBar.getContext(), R.color.training_plan_progress_unfocused_step_color);
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(this.getUnfocusedStepColor());
    }
}
