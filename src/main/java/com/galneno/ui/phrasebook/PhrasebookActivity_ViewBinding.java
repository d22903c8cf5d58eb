/*
 * Binds PhrasebookActivity's view fields by id from a source view and resolves phrasebookColor
 * from that view's context. Utils.findRequiredView and findRequiredViewAsType fail when an id is
 * missing or has the wrong type. unbind clears the view fields and works once per binding.
 */
package com.galneno.ui.phrasebook;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.RevealFillView;

public final class PhrasebookActivity_ViewBinding implements Unbinder
{

    private PhrasebookActivity activity;

    public PhrasebookActivity_ViewBinding(PhrasebookActivity activity)
    {
        // With no source given, the window's decor view is used, so every id must be present in
        // the inflated layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public PhrasebookActivity_ViewBinding(PhrasebookActivity activity, View source)
    {
        this.activity = activity;

        activity.rootViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_container, "field 'rootViewGroup'", ViewGroup.class);
        activity.revealFillView = Utils.findRequiredViewAsType(source, R.id.reveal_fill_view, "field 'revealFillView'", RevealFillView.class);
        activity.backgroundImage = Utils.findRequiredView(source, R.id.phrasebook_image, "field 'backgroundImage'");
        activity.toolbar = Utils.findRequiredView(source, R.id.dummy_toolbar, "field 'toolbar'");
        activity.backButtonImage = Utils.findRequiredViewAsType(source, R.id.back_button_image, "field 'backButtonImage'", ImageView.class);
        activity.backButton = Utils.findRequiredView(source, R.id.back_button, "field 'backButton'");
        // The color is resolved through source's context instead of the activity itself.
        activity.phrasebookColor = ContextCompat.getColor(source.getContext(), R.color.extended_learning_phrasebook);
    }

    @Override
    public void unbind()
    {
        PhrasebookActivity activity = this.activity;
        if (activity == null)
        {
            // A second unbind call throws, because the first call already set activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // phrasebookColor is an int, so it keeps its value after unbind; only the view references
        // are nulled.
        activity.rootViewGroup = null;
        activity.revealFillView = null;
        activity.backgroundImage = null;
        activity.toolbar = null;
        activity.backButtonImage = null;
        activity.backButton = null;
    }
}
