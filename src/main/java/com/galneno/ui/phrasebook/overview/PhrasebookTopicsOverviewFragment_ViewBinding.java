/*
 * Binds PhrasebookTopicsOverviewFragment's annotated fields to its inflated layout. The
 * constructor looks up each required view by id and casts it where the field type needs it. It
 * also installs debouncing click listeners that call the fragment's @OnClick methods and resolves
 * the colour and dimension resources. unbind reverses this, nulling the fields and removing the
 * listeners; a second unbind throws.
 */
package com.galneno.ui.phrasebook.overview;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.ScrollObservableRecyclerView;
import com.galneno.ui.view.UseOfflineDownloadProgressButton;

public final class PhrasebookTopicsOverviewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it, and a null value is how a repeated unbind is
     * detected.
     */
    private PhrasebookTopicsOverviewFragment target;
    /**
     * The clickable views are kept so unbind can remove their listeners after the target's fields
     * have been nulled.
     */
    private View backButtonView;
    private View buyAllButtonView;
    private View progressButtonView;

    public PhrasebookTopicsOverviewFragment_ViewBinding(final PhrasebookTopicsOverviewFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field that needed it.
        target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
        target.rootView = Utils.findRequiredView(source, R.id.phrasebook_topics, "field 'rootView'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Group.class);
        target.toolbarBackground = Utils.findRequiredView(source, R.id.toolbar_background, "field 'toolbarBackground'");
        // A single lookup serves both the field and the click method, which is why the description
        // names both.
        View back_button = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackButtonClick'");
        target.backButton = back_button;
        this.backButtonView = back_button;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        back_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
        target.backButtonImage = Utils.findRequiredViewAsType(source, R.id.fragment_back_button_image, "field 'backButtonImage'", ImageView.class);
        target.phrasesRecyclerView = Utils.findRequiredViewAsType(source, R.id.phrases_recycler_view, "field 'phrasesRecyclerView'", ScrollObservableRecyclerView.class);
        View buy_all_button = Utils.findRequiredView(source, R.id.buy_all_button, "field 'buyAllLessonsView' and method 'onBuyAllLessonsClick'");
        // castView throws with the field named if the view found for this id is not a TextView.
        target.buyAllLessonsView = Utils.castView(buy_all_button, R.id.buy_all_button, "field 'buyAllLessonsView'", TextView.class);
        this.buyAllButtonView = buy_all_button;
        buy_all_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuyAllLessonsClick();
            }
        });
        target.useOfflineText = Utils.findRequiredViewAsType(source, R.id.use_offline_text, "field 'useOfflineText'", TextView.class);
        View phrasebook_download_progress_button = Utils.findRequiredView(source, R.id.phrasebook_download_progress_button, "field 'phrasebookDownloadProgressButton' and method 'onProgressButtonClick'");
        target.phrasebookDownloadProgressButton = Utils.castView(phrasebook_download_progress_button, R.id.phrasebook_download_progress_button, "field 'phrasebookDownloadProgressButton'", UseOfflineDownloadProgressButton.class);
        this.progressButtonView = phrasebook_download_progress_button;
        phrasebook_download_progress_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProgressButtonClick();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the colour through the view's context, which also covers older
        // API levels.
        target.safeActionColor = ContextCompat.getColor(context, R.color.dialog_positive_color);
        // getDimension returns the size in pixels as a float, matching the float field.
        target.MAX_TOOLBAR_ELEVATION = res.getDimension(R.dimen.phrasebook_max_toolbar_elevation);
    }

    @Override
    public void unbind() {
        PhrasebookTopicsOverviewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.loadingIndicator = null;
        target.rootView = null;
        target.toolbar = null;
        target.toolbarBackground = null;
        target.backButton = null;
        target.backButtonImage = null;
        target.phrasesRecyclerView = null;
        target.buyAllLessonsView = null;
        target.useOfflineText = null;
        target.phrasebookDownloadProgressButton = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.buyAllButtonView.setOnClickListener(null);
        this.buyAllButtonView = null;
        this.progressButtonView.setOnClickListener(null);
        this.progressButtonView = null;
    }
}
