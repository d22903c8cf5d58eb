/*
 * RecyclerView adapter for the settings list. setSettingsData takes a ContentGroup's items and
 * title and appends one shared footer row. Each row's SettingsItemType ordinal is its view type,
 * and onCreateViewHolder turns that back into a group or footer holder. Group holders push
 * selected items into selectionSubject, the footer pushes clicks into footerSubject, and consumers
 * read both through throttled observables.
 */
package com.galneno.ui.settings;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.ui.settings.viewholder.SettingsBaseViewHolder;
import com.galneno.ui.settings.viewholder.SettingsFooterViewHolder;
import com.galneno.ui.settings.viewholder.SettingsGroupViewHolder;

import java.util.Collections;
import java.util.List;

import rosetta.ContentGroup;
import rosetta.LabelledItem;
import rosetta.SettingsItemType;
import rosetta.TreeNode;
import rosetta.ViewClicks;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once in the static block with kind FOOTER and shared by every adapter instance.
     */
    private static TreeNode footerItem;

    private final PublishSubject<Void> footerSubject = PublishSubject.create();
    private List<TreeNode> items = Collections.emptyList();
    private String subtitle = "";
    private final Context context;

    private final PublishSubject<TreeNode> selectionSubject = PublishSubject.create();
    private final LabelledItem listener;

    static {
        TreeNode.Builder builder = new TreeNode.Builder();
        builder.setKind(SettingsItemType.FOOTER);
        footerItem = builder.build();
    }

    public Observable<TreeNode> selectionEvents() {
        return ViewClicks.throttle(this.selectionSubject);
    }

    public Observable<Void> footerClicks() {
        return ViewClicks.throttle(this.footerSubject);
    }

    /**
     * Keeps the group's own list and appends to it, so that list must accept add and the caller's
     * list gains the footer. Passing the same group again appends a second footer row.
     */
    public void setSettingsData(ContentGroup contentGroup) {
        this.items = contentGroup.items;
        // The subtitle reaches footer holders when they are created, not when they are bound.
        this.subtitle = contentGroup.title;
        items.add(footerItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The kind's ordinal is the view type, and onCreateViewHolder reverses it with values(): a
        // FOOTER row yields FOOTER's ordinal, which maps back to FOOTER.
        return this.items.get(position).kind.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that don't extend SettingsBaseViewHolder are left unbound.
        if (holder instanceof SettingsBaseViewHolder) {
            ((SettingsBaseViewHolder) holder).bindItem(this.items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsItemType rowType = SettingsItemType.values()[viewType];
        switch (rowType) {
            case SETTINGS_GROUP:
                return new SettingsGroupViewHolder(this.context, parent, this.selectionSubject, this.listener);
            case FOOTER:
                return new SettingsFooterViewHolder(this.context, parent, this.footerSubject, this.subtitle);
            default:
                // Any kind other than SETTINGS_GROUP and FOOTER fails here, at creation time.
                throw new IllegalStateException("Unsupported RowType: " + rowType);
        }
    }

    public SettingsAdapter(Context context, LabelledItem listener) {
        this.context = context;
        this.listener = listener;
    }
}
