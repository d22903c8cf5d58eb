/*
 * Renders the fixed manage-subscriptions row of the settings list. The title text is always the
 * same string resource. A tap pushes the bound node into the shared click subject only when the
 * node is visible.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import rosetta.TreeNode;

import rx.subjects.PublishSubject;

public final class ManageSubscriptionsViewHolder extends SettingsBaseViewHolder {

    @BindView(R.id.settings_item_title)
    TextView settingsItemText;

    public ManageSubscriptionsViewHolder(final Context context,
                                         final ViewGroup parent,
                                         final PublishSubject<TreeNode> clickSubject) {
        super(context,
                LayoutInflater.from(context).inflate(R.layout.settings_item, parent, false),
                clickSubject);
    }

    @Override
    public void bindItem(final TreeNode item) {
        settingsItemText.setText(R.string._manage_subscriptions_settings);
        // Holders are recycled, so the else branch must remove the listener. Without it, a hidden
        // node would still react to taps left over from an earlier visible item.
        if (item.visible) {
            settingsItemText.setOnClickListener(v -> clickSubject.onNext(item));
        } else {
            settingsItemText.setOnClickListener(null);
        }
    }
}
