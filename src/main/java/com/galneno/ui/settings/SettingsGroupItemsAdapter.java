/*
 * Shows a flat list of settings rows in a RecyclerView and picks a row layout from each node's
 * kind. getItemViewType turns a node's kind into its enum ordinal, and onCreateViewHolder turns
 * that number back into the enum to choose a view holder, so both methods must keep using the same
 * enum. Every holder gets the shared itemClicks subject, and only the subtitle row also gets the
 * settings delegate. setItems replaces the whole list and redraws every row.
 */
package com.galneno.ui.settings;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.ui.settings.viewholder.LearningLanguageSettingsItemViewHolder;
import com.galneno.ui.settings.viewholder.ManageSubscriptionsViewHolder;
import com.galneno.ui.settings.viewholder.SettingsBaseViewHolder;
import com.galneno.ui.settings.viewholder.SettingsItemViewHolder;
import com.galneno.ui.settings.viewholder.SubtitleSettingsItemViewHolder;

import java.util.Collections;
import java.util.List;

import rosetta.LabelledItem;
import rosetta.SettingsItemType;
import rosetta.TreeNode;

import rx.subjects.PublishSubject;

public class SettingsGroupItemsAdapter extends RecyclerView.Adapter<SettingsBaseViewHolder> {
    private final Context context;
    private final PublishSubject<TreeNode> itemClicks;
    private final LabelledItem settingsDelegate;
    /**
     * Starts empty, so the adapter reports zero rows until setItems is called; the list passed in
     * is kept by reference, not copied.
     */
    private List<TreeNode> items = Collections.emptyList();

    public SettingsGroupItemsAdapter(final Context context,
                            final PublishSubject<TreeNode> itemClicks,
                            final LabelledItem settingsDelegate) {
        this.context = context;
        this.itemClicks = itemClicks;
        this.settingsDelegate = settingsDelegate;
    }

    @Override
    public void onBindViewHolder(SettingsBaseViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public SettingsBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is an index into SettingsItemType.values(); it is valid only because it
        // came from getItemViewType on the same enum.
        final SettingsItemType viewTypeRow = SettingsItemType.values()[viewType];

        switch (viewTypeRow) {
            case SETTINGS_ITEM:
                return new SettingsItemViewHolder(context, parent, itemClicks);
            case LEARNING_LANGUAGE:
                return new LearningLanguageSettingsItemViewHolder(context, parent, itemClicks);
            case SUBTITLE_ITEM:
                return new SubtitleSettingsItemViewHolder(context, parent, itemClicks, settingsDelegate);
            case MANAGE_SUBSCRIPTIONS:
                return new ManageSubscriptionsViewHolder(context, parent, itemClicks);
            // BUY_LANGUAGE rows reuse the plain settings row holder.
            case BUY_LANGUAGE:
                return new SettingsItemViewHolder(context, parent, itemClicks);
            default:
                throw new IllegalStateException("Unsupported RowType: " + viewTypeRow);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).kind.ordinal();
    }

    /**
     * Must not be null, because getItemCount and getItemViewType read the list directly.
     */
    public void setItems(List<TreeNode> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
