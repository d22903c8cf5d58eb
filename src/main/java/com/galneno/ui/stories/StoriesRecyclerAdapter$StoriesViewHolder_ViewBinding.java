/*
 * Looks up the story card's views in the inflated item, stores them in a StoriesViewHolder, and
 * clears them again on unbind. The holder's bind and updateOverlay read these fields, so binding
 * must finish first. Every lookup is required and throws if its id is missing.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StoriesRecyclerAdapter$StoriesViewHolder_ViewBinding implements Unbinder {

    private StoriesRecyclerAdapter.StoriesViewHolder target;

    public StoriesRecyclerAdapter$StoriesViewHolder_ViewBinding(StoriesRecyclerAdapter.StoriesViewHolder target, View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.story_home_card, "field 'container'");
        target.coverImageView = Utils.findRequiredViewAsType(source, R.id.cover_image,
                "field 'coverImageView'", ImageView.class);
        // The title id comes from ButterKnife's own R class rather than the app's, so the layout
        // must use that id for this lookup to succeed.
        target.titleView = Utils.findRequiredViewAsType(source, butterknife.R.id.title,
                "field 'titleView'", TextView.class);
        target.durationView = Utils.findRequiredViewAsType(source, R.id.story_duration,
                "field 'durationView'", TextView.class);
        target.completedImageView = Utils.findRequiredViewAsType(source, R.id.completed_image_view,
                "field 'completedImageView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,
                "field 'progressBar'", ProgressBar.class);
        target.lockedIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon,
                "field 'lockedIcon'", ImageView.class);
        // Looked up as a plain View, since only its visibility is changed.
        target.imageOverlay = Utils.findRequiredView(source, R.id.image_overlay,
                "field 'imageOverlay'");
        target.downloadIcon = Utils.findRequiredViewAsType(source, R.id.download_icon,
                "field 'downloadIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        StoriesRecyclerAdapter.StoriesViewHolder target = this.target;
        // Throws on a second unbind; after the first, the holder's view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.coverImageView = null;
        target.titleView = null;
        target.durationView = null;
        target.completedImageView = null;
        target.progressBar = null;
        target.lockedIcon = null;
        target.imageOverlay = null;
        target.downloadIcon = null;
    }
}
