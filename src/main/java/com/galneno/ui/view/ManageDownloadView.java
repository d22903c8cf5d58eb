/*
 * Abstract base card for download-management items. It inflates a shared layout into itself, binds
 * the child views, builds a dependency component from the application's language component, and
 * hands that component to the subclass. Subclasses decide how a view model is shown through
 * bindViewModel. Clicks on the download toggle or the progress view push the current view model
 * into a BehaviorSubject that the owner may set. setupComponent runs inside this constructor, so a
 * subclass's own field initializers and constructor body run only after it returns.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.coreui.view.AspectRatioCardView;

import javax.inject.Inject;

import rosetta.ImageSlotListener;
import rosetta.ComponentFactory4;

import rx.subjects.BehaviorSubject;

public abstract class ManageDownloadView<ViewModel> extends LinearLayout {

    @Inject ImageSlotListener imageLoader;
    @Inject ResourceProvider resourceUtils;

    @BindView(R.id.root_container) AspectRatioCardView rootViewGroup;
    @BindView(butterknife.R.id.title) TextView title;
    @BindView(R.id.icon_center) ImageView iconCenter;
    @BindView(R.id.icon_left) ImageView iconLeft;
    @BindView(R.id.icon_right) ImageView iconRight;
    @BindView(R.id.big_title) TextView bigTitle;
    @BindView(R.id.download_toggle) Button downloadToggle;
    @BindView(R.id.download_progress_view) FilledProgressView downloadProgressView;
    @BindView(R.id.download_image_toggle) ImageView downloadImageToggle;
    @BindView(R.id.download_overlay) FrameLayout downloadOverlay;

    private ViewModel downloadViewModel;
    private BehaviorSubject<ViewModel> clickSubject;
    private ComponentFactory4 component;

    public ManageDownloadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManageDownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final View inflated = inflate(context, R.layout.manage_download_item, this);
        // inflate with this as root attaches the layout to this view and returns this view, so the
        // bind fills this view's own fields.
        ButterKnife.bind(inflated);

        component = ComponentFactory4.Factory.create(GalneNoApplication.from(context).getLanguageComponent());
        // Called before the subclass constructor has finished, so an override may use only fields
        // it sets itself or that were bound above.
        setupComponent(component);
    }

    protected abstract void setupComponent(ComponentFactory4 component);

    protected abstract void bindViewModel(ViewModel viewModel);

    public ViewModel getDownloadViewModel() {
        return downloadViewModel;
    }

    /**
     * Stored before binding, so the value that clicks emit matches what was last displayed.
     */
    public void setDownloadViewModel(ViewModel downloadViewModel) {
        this.downloadViewModel = downloadViewModel;
        bindViewModel(downloadViewModel);
    }

    @OnClick({R.id.download_toggle, R.id.download_progress_view})
    public void onUnitDownloadToggleClick() {
        // Clicks arriving before setClickSubject are dropped. A BehaviorSubject also replays the
        // last emitted view model to later subscribers.
        if (clickSubject != null) {
            clickSubject.onNext(downloadViewModel);
        }
    }

    public void setClickSubject(BehaviorSubject<ViewModel> clickSubject) {
        this.clickSubject = clickSubject;
    }
}
