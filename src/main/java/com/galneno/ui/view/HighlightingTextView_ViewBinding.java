/*
 * Finds the three child views of a HighlightingTextView by id under a source view and stores them
 * in the target's fields; the one-argument form uses the target as its own source. unbind nulls
 * those fields and the stored target, and a second call throws IllegalStateException.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class HighlightingTextView_ViewBinding implements Unbinder {

    private HighlightingTextView target;

    public HighlightingTextView_ViewBinding(HighlightingTextView target) {
        this(target, target);
    }

    public HighlightingTextView_ViewBinding(HighlightingTextView target, View source) {
        this.target = target;

        // Each lookup passes the field's description, which the binding library uses in its error
        // when a view is missing or of the wrong type.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.rowHighlightView = Utils.findRequiredView(source, R.id.row_highlight_view, "field 'rowHighlightView'");
        target.wordHighlightView = Utils.findRequiredView(source, R.id.word_highlight_view, "field 'wordHighlightView'");
    }

    @Override
    public void unbind() {
        HighlightingTextView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
        target.rowHighlightView = null;
        target.wordHighlightView = null;
    }
}
