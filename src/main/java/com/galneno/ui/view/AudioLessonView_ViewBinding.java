/*
 * Connects an AudioLessonView to its layout. The constructor looks up each required child by id,
 * stores it in the view's fields, and reads the card elevation dimension. It also attaches
 * debounced click listeners to the download, play-background and lock views, each calling the
 * matching handler. unbind clears those fields and listeners. It can succeed only once; a second
 * call throws IllegalStateException.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AudioLessonView_ViewBinding implements Unbinder {
    private AudioLessonView target;

    /**
     * The three clickable views, held here so unbind can remove their listeners even after the
     * target's fields are cleared.
     */
    private View view2131362546;
    private View view2131362553;
    private View view2131362549;

    /**
     * Uses the view itself as the root for every id lookup.
     */
    public AudioLessonView_ViewBinding(AudioLessonView target) {
        this(target, target);
    }

    public AudioLessonView_ViewBinding(final AudioLessonView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.downloadViewsContainer = Utils.findRequiredViewAsType(source, R.id.download_items_container, "field 'downloadViewsContainer'", ViewGroup.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_audio_lesson, "field 'imageView'", ImageView.class);
        target.completedIcon = Utils.findRequiredViewAsType(source, R.id.icon_completed, "field 'completedIcon'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
        // One lookup serves both the field and the click handler named in the message.
        view = Utils.findRequiredView(source, R.id.icon_download, "field 'iconDownloadView' and method 'onDownloadIconClicked'");
        target.iconDownloadView = view;
        view2131362546 = view;
        // The debouncing listener drops a rapid repeat click instead of calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadIconClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_play_background, "field 'playIconBackground' and method 'onPlayIconClicked'");
        target.playIconBackground = view;
        view2131362553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayIconClicked();
            }
        });
        target.playIcon = Utils.findRequiredView(source, R.id.icon_play, "field 'playIcon'");
        view = Utils.findRequiredView(source, R.id.icon_lock, "field 'iconLock' and method 'onLockIconClicked'");
        target.iconLock = view;
        view2131362549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLockIconClicked();
            }
        });
        target.downloadProgressView = Utils.findRequiredViewAsType(source, R.id.download_progress_view, "field 'downloadProgressView'", FilledProgressView.class);

        // The elevation comes from the resources of the source's context, in pixels, and is
        // applied by AudioLessonView after binding returns.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.elevation = res.getDimension(R.dimen.audio_only_lesson_card_elevation);
    }

    @Override
    public void unbind() {
        AudioLessonView target = this.target;
        // Clearing target first makes any later call fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadViewsContainer = null;
        target.imageView = null;
        target.completedIcon = null;
        target.titleView = null;
        target.subtitleView = null;
        target.timeView = null;
        target.iconDownloadView = null;
        target.playIconBackground = null;
        target.playIcon = null;
        target.iconLock = null;
        target.downloadProgressView = null;

        // Removing the listeners stops detached views from calling handlers on the view.
        view2131362546.setOnClickListener(null);
        view2131362546 = null;
        view2131362553.setOnClickListener(null);
        view2131362553 = null;
        view2131362549.setOnClickListener(null);
        view2131362549 = null;
    }
}
