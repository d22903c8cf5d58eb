/*
 * Phrasebook download card: a ManageDownloadView for LessonPathItem that also serves as the
 * ManagePhrasebookView for its injected presenter. During the super constructor it injects its
 * dependencies, attaches itself to the presenter and subscribes the presenter to a BehaviorSubject
 * of button states; setupViews then fills in the fixed phrasebook title, icon and background. Each
 * view model's status maps to a DownloadButtonState that styles the toggle and overlay, and toggle
 * clicks send the last applied state to the presenter. The presenter is started and stopped with
 * window attach and detach, and the dialog buttons call back into the presenter.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.ui.managedownloads.DownloadButtonState;
import com.galneno.ui.managedownloads.ManagePhrasebookPresenter;
import com.galneno.ui.managedownloads.ManagePhrasebookView;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.LessonPathItem;
import rosetta.ComponentFactory4;

import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public final class ManagePhrasebookDownloadView extends ManageDownloadView<LessonPathItem> implements ManagePhrasebookView {

    /**
     * Both colors are filled by the binding constructor and used for dialog button colors.
     */
    @BindColor(R.color.dialog_positive_color) int safeActionColor;
    @BindColor(R.color.dialog_negative_color) int dangerousActionColor;

    @Inject ManagePhrasebookPresenter downloadPresenter;
    @Inject Resources resources;
    @Inject DialogFactory2 dialogFactory;

    /**
     * Assigned inside the super constructor through setupComponent. It has no initializer, so the
     * value is kept after super returns.
     */
    private BehaviorSubject<DownloadButtonState> stateSubject;
    /**
     * This initializer runs after the super constructor returns, so the card starts as UNAVAILABLE
     * until a view model or presenter call changes it.
     */
    private DownloadButtonState downloadState = DownloadButtonState.UNAVAILABLE;

    public ManagePhrasebookDownloadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagePhrasebookDownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the bound views and the injected imageLoader already exist.
        setupViews();
    }

    private void showPhrasebookIcon() {
        imageLoader.loadImage(R.drawable.extras_phrasebook, iconCenter);
        iconLeft.setVisibility(GONE);
        iconRight.setVisibility(GONE);
        iconCenter.setVisibility(VISIBLE);
    }

    private void setupViews() {
        rootViewGroup.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.phrasebook_background));
        title.setMaxLines(1);
        title.setText(R.string._phrasebook_title);
        bigTitle.setText(R.string._phrasebook_title);
        showPhrasebookIcon();
    }

    private void updateProgress(LessonPathItem viewModel) {
        downloadProgressView.setProgressAndMax(viewModel.getTotal(), viewModel.getProgress());
    }

    private void applyDownloadState(DownloadButtonState downloadState) {
        // Remembered so the next toggle click reports the state currently shown.
        this.downloadState = downloadState;
        downloadToggle.setBackgroundResource(downloadState.background);
        downloadToggle.setTextColor(ContextCompat.getColor(getContext(), downloadState.textColor));
        downloadToggle.setText(downloadState.message);
        // DOWNLOADING and QUEUED show the overlay with a pause icon and PAUSED shows it with a
        // resume icon. Every other state hides the overlay with INVISIBLE, which keeps its layout
        // space; the image toggle keeps whatever drawable it had.
        switch (downloadState) {
            case DOWNLOADING:
            case QUEUED:
                downloadOverlay.setVisibility(VISIBLE);
                downloadImageToggle.setBackgroundResource(R.drawable.icon_pause_download_unit_white);
                break;
            case PAUSED:
                downloadOverlay.setVisibility(VISIBLE);
                downloadImageToggle.setBackgroundResource(R.drawable.icon_resume_download_unit_white);
                break;
            default:
                downloadOverlay.setVisibility(INVISIBLE);
                break;
        }
    }

    private DownloadButtonState toDownloadState(LessonPathItem viewModel) {
        // DOWNLOADED becomes AVAILABLE, and any status not listed here becomes UNAVAILABLE.
        switch (viewModel.getStatus()) {
            case QUEUED:
                return DownloadButtonState.QUEUED;
            case DOWNLOADING:
                return DownloadButtonState.DOWNLOADING;
            case PAUSED:
                return DownloadButtonState.PAUSED;
            case DOWNLOADED:
                return DownloadButtonState.AVAILABLE;
            default:
                return DownloadButtonState.UNAVAILABLE;
        }
    }

    @Override
    public void showDownloadConfirmation() {
        final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getContext());
        builder.title(R.string.manage_downloads_unit_download_dialog_title);
        builder.content(resources.getString(R.string.manage_downloads_phrasebook_download_dialog_content));
        builder.positiveText(R.string.manage_downloads_download);
        // Confirming calls onPauseClicked on the presenter; the cancel button has no handler of
        // its own.
        builder.onPositive((dialog, which) -> downloadPresenter.onPauseClicked());
        builder.negativeText(R.string.manage_downloads_cancel);
        builder.show();
    }

    @Override
    public void showMobileDataWarning() {
        final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getContext());
        builder.title(R.string.lesson_overview_mobile_internet_dialog_title);
        builder.content(resources.getString(R.string.lesson_overview_mobile_internet_dialog_content));
        builder.positiveText(R.string.manage_downloads_download);
        builder.onPositive((dialog, which) -> downloadPresenter.onPauseClicked());
        builder.negativeText(R.string.manage_downloads_cancel);
        builder.show();
    }

    @Override
    public void showText(String title, String message) {
        dialogFactory.createSimpleDialog(getContext(), title, message);
    }

    @Override
    public void showNoInternetDialog() {
        final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getContext());
        builder.title(R.string.lesson_overview_no_internet_dialog_title);
        builder.content(R.string.lesson_overview_no_internet_dialog_download_lessons_content);
        builder.positiveText(R.string.Ok);
        builder.show();
    }

    @Override
    protected void setupComponent(ComponentFactory4 component) {
        // Injection must come first because subscribeToClicks uses the injected presenter. Both
        // run from the super constructor.
        component.injectPhrasebookDownload(this);
        subscribeToClicks();
    }

    public void subscribeToClicks() {
        downloadPresenter.attachView(this);
        stateSubject = BehaviorSubject.create();
        // The subscription is not stored. Each state sent by onDownloadToggleClick reaches
        // onDownloadStateChanged.
        stateSubject.subscribe(downloadPresenter::onDownloadStateChanged);
    }

    @Override
    protected void bindViewModel(LessonPathItem viewModel) {
        // Sets progress first, then derives the button state from the same item's status.
        updateProgress(viewModel);
        applyDownloadState(toDownloadState(viewModel));
    }

    @Override
    public void updateDownloadItem(LessonPathItem item) {
        // Presenter updates go through the same path but do not replace the base class's stored
        // view model, so getDownloadViewModel keeps the earlier value.
        bindViewModel(item);
    }

    @Override
    public void showDialog(String title, String message, Action0 callback) {
        dialogFactory.createDialog(getContext(), title, message, callback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is started after the view is attached and stopped before it detaches.
        downloadPresenter.onStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        downloadPresenter.onStop();
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.download_toggle, R.id.download_image_toggle})
    public void onDownloadToggleClick() {
        // Sends the state currently shown, not the state the click leads to; the presenter decides
        // the outcome.
        stateSubject.onNext(downloadState);
    }

    @Override
    public void showNotEnoughStorageDialog() {
        final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getContext());
        builder.content(resources.getString(R.string.manage_downloads_unit_not_enough_storage_dialog_message));
        builder.positiveText(R.string.Ok);
        builder.show();
    }

    @Override
    public void setPhrasebookAvailableOfflineState(boolean isPhrasebookAvailableOffline) {
        // Only AVAILABLE or UNAVAILABLE result here, so the overlay is hidden either way.
        applyDownloadState(isPhrasebookAvailableOffline ? DownloadButtonState.AVAILABLE : DownloadButtonState.UNAVAILABLE);
    }

    @Override
    public void showDeleteDialog() {
        final Resources resources = getResources();
        final String unitTitle = resources.getString(R.string.manage_downloads_unit_deletion_dialog_unit_subtitle);
        // The message is built from a two-argument format string: the subtitle first, then the top
        // content.
        final String message = resources.getString(R.string.s_nl_nl_s, unitTitle, resources.getString(R.string.manage_downloads_unit_deletion_dialog_top_content));

        final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getContext());
        builder.title(R.string.manage_downloads_unit_deletion_dialog_title);
        builder.content(message);
        builder.positiveText(R.string.manage_downloads_unit_deletion_dialog_delete);
        // Confirming the deletion calls onDownloadClicked. The delete button uses the dangerous
        // color and cancel uses the safe one.
        builder.onPositive((dialog, which) -> downloadPresenter.onDownloadClicked());
        builder.positiveColor(dangerousActionColor);
        builder.negativeText(R.string.manage_downloads_cancel);
        builder.negativeColor(safeActionColor);
        builder.show();
    }

    @Override
    public void showDownloadedDialog() {
        final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getContext());
        builder.title(R.string.manage_downloads_unit_downloaded_dialog_title);
        builder.content(R.string.manage_downloads_unit_downloaded_dialog_content);
        builder.positiveText(R.string.Ok);
        builder.negativeText(R.string.manage_downloads_do_not_show_again);
        // Choosing not to show this again calls onDisconnect; OK only dismisses the dialog.
        builder.onNegative((dialog, which) -> downloadPresenter.onDisconnect());
        builder.negativeColor(safeActionColor);
        builder.show();
    }
}
