/*
 * Renders a plain settings row. The title comes from the node's level, used as a string resource
 * id. A tap sends the node into the shared click subject only when the node is visible.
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

public final class SettingsItemViewHolder extends SettingsBaseViewHolder {

    @BindView(R.id.settings_item_title)
    TextView settingsItemText;

    public SettingsItemViewHolder(final Context context,
                                  final ViewGroup parent,
                                  final PublishSubject<TreeNode> clickSubject) {
        super(
                context,
                LayoutInflater.from(context).inflate(R.layout.settings_item, parent, false),
                clickSubject);
    }

    @Override
    public void bindItem(final TreeNode item) {
        settingsItemText.setText(item.level);
        if (item.visible) {
            // The lambda captures this bind's node. A later bind replaces the listener, so a tap
            // always reports the node currently shown.
            settingsItemText.setOnClickListener(v -> clickSubject.onNext(item));
        } else {
            // The listener is removed for hidden nodes, so a recycled row does not keep a stale
            // tap handler.
            settingsItemText.setOnClickListener(null);
        }
    }
}
