/*
 * Binds and releases the group title TextView and nested RecyclerView of SettingsGroupViewHolder.
 * The constructor looks up both views by id and type. unbind clears the holder reference and both
 * fields.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SettingsGroupViewHolder_ViewBinding implements Unbinder {

    private SettingsGroupViewHolder target;

    public SettingsGroupViewHolder_ViewBinding(final SettingsGroupViewHolder holder, final View view) {
        target = holder;
        // Fails at construction if settings_group_title or settings_item is missing or has an
        // unexpected view type.
        holder.settingsGroupTitle = Utils.findRequiredViewAsType(
                view, R.id.settings_group_title, "field 'settingsGroupTitle'", TextView.class);
        holder.settingsItem = Utils.findRequiredViewAsType(
                view, R.id.settings_item, "field 'settingsItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        final SettingsGroupViewHolder holder = target;
        // A repeat unbind finds target already null and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        holder.settingsGroupTitle = null;
        // Clearing the RecyclerView field drops the holder's link to the nested list and its
        // adapter.
        holder.settingsItem = null;
    }
}
