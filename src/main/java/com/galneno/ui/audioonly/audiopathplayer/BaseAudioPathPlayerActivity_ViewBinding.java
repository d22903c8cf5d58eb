/*
 * Binds the activity's fragment container and reveal fill view by id from the given root view,
 * which defaults to the window's decor view. A missing view makes binding fail. unbind clears both
 * fields and may be called only once.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.RevealFillView;

public class BaseAudioPathPlayerActivity_ViewBinding implements Unbinder {
    private BaseAudioPathPlayerActivity target;

    public BaseAudioPathPlayerActivity_ViewBinding(BaseAudioPathPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseAudioPathPlayerActivity_ViewBinding(BaseAudioPathPlayerActivity target, View source) {
        this.target = target;

        target.rootViewGroup = Utils.findRequiredView(source, R.id.fragment_container, "field 'rootViewGroup'");
        target.revealFillView = Utils.findRequiredViewAsType(source, R.id.reveal_fill_view, "field 'revealFillView'", RevealFillView.class);
    }

    @Override
    public void unbind() {
        BaseAudioPathPlayerActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootViewGroup = null;
        target.revealFillView = null;
    }
}
