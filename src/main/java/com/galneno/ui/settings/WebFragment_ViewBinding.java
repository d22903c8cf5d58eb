/*
 * Finds the fragment's WebView by id in the inflated layout, failing if it is absent or of another
 * type. On unbind it drops the fragment and view references, and a second unbind throws.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * View Binding for {@link WebFragment}.
 *
 * @see WebFragment
 */
public final class WebFragment_ViewBinding implements Unbinder {

    private WebFragment target;

    public WebFragment_ViewBinding(WebFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Target is cleared before the view so that the null check above catches a repeated call.
        this.target = null;
        target.webView = null;
    }

}
