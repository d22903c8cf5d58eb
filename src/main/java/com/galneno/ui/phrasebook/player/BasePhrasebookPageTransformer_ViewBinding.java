/*
 * Binds the transformer's three view fields by id from a source view, and clears them again on
 * unbind. Each lookup is required, so a page layout missing any of the three ids fails at bind
 * time. Unbind may run only once and throws on a second call.
 */
package com.galneno.ui.phrasebook.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BasePhrasebookPageTransformer_ViewBinding implements Unbinder {
    private BasePhrasebookPageTransformer target;

    public BasePhrasebookPageTransformer_ViewBinding(BasePhrasebookPageTransformer target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
        target.frontView = Utils.findRequiredView(source, R.id.front_container, "field 'frontView'");
        target.backView = Utils.findRequiredView(source, R.id.back_container, "field 'backView'");
    }

    @Override
    public void unbind() {
        BasePhrasebookPageTransformer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind hits the null
        // check.
        this.target = null;

        target.containerView = null;
        target.frontView = null;
        target.backView = null;
    }
}
