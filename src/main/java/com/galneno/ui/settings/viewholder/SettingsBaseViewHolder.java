/*
 * Common base for the settings list row holders. It keeps the shared click subject, through which
 * rows report taps, and a weak reference to the Context. Subclasses must read the Context through
 * contextRef and handle a null result.
 */
package com.galneno.ui.settings.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

import rosetta.TreeNode;

import rx.subjects.PublishSubject;

public abstract class SettingsBaseViewHolder extends RecyclerView.ViewHolder {

    protected final PublishSubject<TreeNode> clickSubject;
    protected final WeakReference<Context> contextRef;

    public SettingsBaseViewHolder(final Context context,
                                  final View itemView,
                                  final PublishSubject<TreeNode> clickSubject) {
        super(itemView);
        // A weak reference lets a holder kept by the RecyclerView pool avoid keeping an activity
        // Context alive.
        contextRef = new WeakReference<>(context);
        this.clickSubject = clickSubject;
        // Binding runs in the base constructor, before any subclass constructor body. @BindView
        // fields are therefore already set when a subclass uses them, as SettingsGroupViewHolder
        // does with settingsItem.
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * Called for each node shown. Implementations must reset any listener or state they set,
     * because holders are reused for other nodes.
     */
    public abstract void bindItem(TreeNode treeNode);
}
