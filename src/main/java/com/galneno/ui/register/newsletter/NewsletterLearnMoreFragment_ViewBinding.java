/*
 * Butter Knife binding for NewsletterLearnMoreFragment: the constructor finds the text view and
 * back button in the inflated layout, wires the button to onBackButtonClicked and loads the
 * privacy-policy string, and unbind later drops those references.
 */
package com.galneno.ui.register.newsletter;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NewsletterLearnMoreFragment_ViewBinding implements Unbinder {
    private NewsletterLearnMoreFragment target;

    private View backButtonView;

    public NewsletterLearnMoreFragment_ViewBinding(NewsletterLearnMoreFragment target, View source) {
        this.target = target;

        View view;
        target.newsletterLearnMoreTextView = Utils
                .findRequiredViewAsType(source, R.id.learn_more_text, "field 'newsletterLearnMoreTextView'", TextView.class);
        // findRequiredView throws IllegalStateException quoting the description if the id is
        // missing; the button is kept in backButtonView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClicked'");
        backButtonView = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling through to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });

        Resources res = source.getContext().getResources();

        target.privacyPolicyText = res.getString(R.string.newsletter_privacy_policy);
    }

    @Override
    public void unbind() {
        NewsletterLearnMoreFragment target = this.target;

        // A second unbind fails here rather than running on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.newsletterLearnMoreTextView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
