/*
 * ButterKnife binding that fills the activity's reveal fill view and root container from a source
 * view and clears them again on unbind.
 */
package com.galneno.ui.stories.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.RevealFillView;

public class BaseStoryPlayerActivity_ViewBinding implements Unbinder {
    private BaseStoryPlayerActivity target;

    public BaseStoryPlayerActivity_ViewBinding(BaseStoryPlayerActivity target) {
        // Uses the window's decor view as the search root, so both ids must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public BaseStoryPlayerActivity_ViewBinding(BaseStoryPlayerActivity target, View source) {
        this.target = target;

        target.revealFillView = Utils.findRequiredViewAsType(source, R.id.reveal_fill_view,
            "field 'revealFillView'", RevealFillView.class);
        // The findRequired calls throw if an id is absent, naming the field in the message.
        target.rootView = Utils.findRequiredView(source, R.id.activity_container, "field 'rootView'");
    }

    @Override
    public void unbind() {
        BaseStoryPlayerActivity target = this.target;
        // A second unbind call throws because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.revealFillView = null;
        target.rootView = null;
    }
}
