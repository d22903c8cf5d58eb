/*
 * Wires the learning-focus fragment to its layout. The constructor fills the done button, list,
 * toolbar and loading view fields and attaches a click listener that calls onNextClicked. unbind
 * clears those fields and detaches the listener. A binding can be cleared only once.
 */
package com.galneno.ui.settings.learningfocus;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;

public final class ChooseLearningFocusFragment_ViewBinding implements Unbinder {
    private ChooseLearningFocusFragment target;

    private View doneView;

    public ChooseLearningFocusFragment_ViewBinding(ChooseLearningFocusFragment target, View source) {
        this.target = target;

        View view;
        // The same next view serves as both the done button field and the click source.
        view = Utils.findRequiredView(source, R.id.next, "field 'doneTextView' and method 'onNextClicked'");
        // castView checks that the found view is a TextView and throws otherwise.
        target.doneTextView = Utils.castView(view, R.id.next, "field 'doneTextView'", TextView.class);
        // Kept so unbind can remove the click listener after the fragment fields are cleared.
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        target.learningFocusRecyclerView = Utils.findRequiredViewAsType(source, R.id.learning_focus_recycler_view, "field 'learningFocusRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingView'", DrawableAnimationView.class);
    }

    @Override
    public void unbind() {
        ChooseLearningFocusFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.doneTextView = null;
        target.learningFocusRecyclerView = null;
        target.toolbar = null;
        target.loadingView = null;

        doneView.setOnClickListener(null);
        doneView = null;
    }
}
