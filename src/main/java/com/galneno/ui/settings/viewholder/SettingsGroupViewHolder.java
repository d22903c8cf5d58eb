/*
 * Renders one settings group: an optional title above a nested vertical RecyclerView of the
 * group's child nodes. The constructor gives the nested list a LinearLayoutManager. Each bindItem
 * builds a fresh SettingsGroupItemsAdapter over the node's children. That adapter gets this
 * holder's click subject and LabelledItem, so taps inside the nested rows reach the same
 * subscribers as taps on top-level rows.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.ui.settings.SettingsGroupItemsAdapter;

import rosetta.LabelledItem;
import rosetta.TreeNode;

import rx.subjects.PublishSubject;

public final class SettingsGroupViewHolder extends SettingsBaseViewHolder {

    /**
     * Not used here. It is only handed on to each nested adapter.
     */
    private final LabelledItem itemOptions;

    @BindView(R.id.settings_group_title)
    TextView settingsGroupTitle;

    @BindView(R.id.settings_item)
    RecyclerView settingsItem;

    public SettingsGroupViewHolder(final Context context,
                                   final ViewGroup parent,
                                   final PublishSubject<TreeNode> clickSubject,
                                   final LabelledItem itemOptions) {
        super(
                context,
                LayoutInflater.from(context).inflate(R.layout.settings_group, parent, false),
                clickSubject);
        this.itemOptions = itemOptions;
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        // Auto-measure lets the nested list take the height of its content inside the outer list.
        layoutManager.setAutoMeasureEnabled(true);
        settingsItem.setLayoutManager(layoutManager);
    }

    @Override
    public void bindItem(final TreeNode item) {
        // level is passed to TextView.setText(int), so it is used as a string resource id. A value
        // of 0 means the group has no title, and the title is hidden.
        if (item.level != 0) {
            settingsGroupTitle.setVisibility(View.VISIBLE);
            settingsGroupTitle.setText(item.level);
        } else {
            settingsGroupTitle.setVisibility(View.GONE);
        }
        final Context context = contextRef.get();
        if (context != null && !item.children.isEmpty()) {
            // A new adapter is created on every bind, so no row state carries over from the group
            // this holder showed before.
            final SettingsGroupItemsAdapter settingsAdapter = new SettingsGroupItemsAdapter(context, clickSubject, itemOptions);
            settingsAdapter.setItems(item.children);
            settingsItem.setAdapter(settingsAdapter);
        } else {
            // Clearing the adapter removes the previous group's rows when the node has no children
            // or the Context is gone.
            settingsItem.setAdapter(null);
        }
    }
}
