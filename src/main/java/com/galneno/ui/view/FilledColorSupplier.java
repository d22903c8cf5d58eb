/*
 * Supplies a StepProgressBar's filled colour as a boxed Integer. It reads the colour resource
 * through the bar's context on every getValue call. The 0 passed to Lambda gives an arity of no
 * arguments.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Lambda;
import rosetta.ValueSupplier;

final class FilledColorSupplier extends Lambda implements ValueSupplier {
    final StepProgressBar progressBar;

    FilledColorSupplier(final StepProgressBar bar) {
        super(0);
        this.progressBar = bar;
    }

    public final int getFilledColor() {
        return ContextCompat.getColor(this.progressBar.getContext(), R.color.training_plan_progress_filled_color);
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(this.getFilledColor());
    }
}
