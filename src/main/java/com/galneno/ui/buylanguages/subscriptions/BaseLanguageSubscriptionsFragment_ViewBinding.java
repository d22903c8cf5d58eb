/*
 * Sets the fragment's two view fields from an inflated layout for ButterKnife, and nulls them
 * again on unbind.
 */
package com.galneno.ui.buylanguages.subscriptions;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;

public class BaseLanguageSubscriptionsFragment_ViewBinding implements Unbinder {
    private BaseLanguageSubscriptionsFragment target;

    public BaseLanguageSubscriptionsFragment_ViewBinding(BaseLanguageSubscriptionsFragment target, View source) {
        this.target = target;

        // Optional lookup: if the layout has no languageImage, the field stays null.
        target.languageImageView = Utils.findOptionalViewAsType(source, R.id.languageImage, "field 'languageImageView'", ImageView.class);
        // Required lookup: if the layout has no loadingView, this throws an exception.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", DrawableAnimationView.class);
    }

    @Override
    public void unbind() {
        BaseLanguageSubscriptionsFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.languageImageView = null;
        target.loadingView = null;
    }
}
