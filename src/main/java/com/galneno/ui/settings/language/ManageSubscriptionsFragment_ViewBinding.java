/*
 * Wires the manage-subscriptions fragment to its layout. The constructor fills the two card fields
 * and attaches click listeners that call the fragment's handlers, and unbind undoes all of it. The
 * clickable buttons are kept in fields so unbind can detach their listeners. A binding can be
 * unbound only once.
 */
package com.galneno.ui.settings.language;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ManageSubscriptionsFragment_ViewBinding implements Unbinder {
    private ManageSubscriptionsFragment target;

    private View googlePlaySubscribersButton;
    private View webSubscribersButton;

    public ManageSubscriptionsFragment_ViewBinding(ManageSubscriptionsFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field or method if the id is missing from the
        // layout.
        target.googlePlaySubscribers = Utils.findRequiredView(source, R.id.card_google_play_subscribers, "field 'googlePlaySubscribers'");
        target.webSubscribers = Utils.findRequiredView(source, R.id.card_web_subscribers, "field 'webSubscribers'");
        View view;
        view = Utils.findRequiredView(source, R.id.google_play_subscribers, "method 'onManageInGooglePlayClick'");
        // Kept so unbind can later remove this button's listener.
        googlePlaySubscribersButton = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onManageInGooglePlayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.web_subscribers, "method 'onSubscribeOnTheWebClick'");
        webSubscribersButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubscribeOnTheWebClick();
            }
        });
    }

    @Override
    public void unbind() {
        ManageSubscriptionsFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching fields that
        // were already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.googlePlaySubscribers = null;
        target.webSubscribers = null;

        googlePlaySubscribersButton.setOnClickListener(null);
        googlePlaySubscribersButton = null;
        webSubscribersButton.setOnClickListener(null);
        webSubscribersButton = null;
    }
}
