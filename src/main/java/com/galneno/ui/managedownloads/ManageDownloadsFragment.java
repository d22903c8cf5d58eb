/*
 * Screen for managing course unit downloads. onCreateView binds the views and attaches the
 * injected presenter, which is started on resume and stopped on pause; the presenter then pushes
 * data back through the ManageDownloadsView methods. showCourses builds the adapters, wires unit
 * selections to presenter.onUnitAction and fades the list in, while showRows only patches the
 * adapter already built. Each dialog routes its buttons and its dismissal back to presenter
 * methods, so the presenter can clear whatever pending state opened it.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.core.utils.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.TextLayoutParams;

import rx.functions.Action0;

public final class ManageDownloadsFragment extends LegacyAnalyticsBase implements ManageDownloadsView {
    /**
     * The class's full name, for use as a fragment tag.
     */
    public static final String TAG = ManageDownloadsFragment.class.getName();

    /**
     * Set by injectManageDownloadsFragment in initPresenter; onCreateView dereferences it, so
     * injection has to happen first.
     */
    @Inject
    ManageDownloadsPresenter presenter;

    @Inject
    DialogFactory2 dialogFactory;

    @Inject
    CollectionHelper stringResolver;

    /**
     * Used for the negative buttons of the info and deletion dialogs.
     */
    @BindColor(R.color.dialog_positive_color)
    int safeActionColor;

    /**
     * Used for the deletion dialog's delete button.
     */
    @BindColor(R.color.dialog_negative_color)
    int dangerousActionColor;

    @BindView(R.id.manage_downloads_recycler_view)
    RecyclerView manageDownloadsRecyclerView;

    @BindView(R.id.manage_downloads_unavailable_text)
    TextView manageDownloadsUnavailable;

    /**
     * The adapters stay null until the first showCourses call builds them.
     */
    private ManageDownloadsAdapter downloadsAdapter;
    private ManageCoursesDownloadAdapter coursesDownloadAdapter;
    private RecyclerView.LayoutManager layoutManager;

    public static ManageDownloadsFragment newInstance() {
        return new ManageDownloadsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view =
                inflater.inflate(R.layout.fragment_manage_downloads, container, false);

        // Views and colors are bound before the presenter is attached, so any view call it makes
        // from attachView finds them set.
        bindButterKnife(this, view);
        presenter.attachView(this);

        return view;
    }

    /**
     * Reads downloadsAdapter, so it is only reached from showCourses after the adapters exist.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        manageDownloadsRecyclerView.setLayoutManager(layoutManager);
        manageDownloadsRecyclerView.setAdapter(downloadsAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(manageDownloadsRecyclerView, 0);
        animateRecyclerViewIn();
    }

    private void animateRecyclerViewIn() {
        // The list is reset to the top, made visible but transparent and placed at y 300. After
        // 100 ms it fades to full opacity over 300 ms while moving by -300, ending at y 0.
        layoutManager.scrollToPosition(0);
        manageDownloadsRecyclerView.setVisibility(View.VISIBLE);
        manageDownloadsRecyclerView.setAlpha(0f);
        manageDownloadsRecyclerView.setY(300.0f);
        manageDownloadsRecyclerView.animate()
                .setDuration(300L)
                .setStartDelay(100L)
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator())
                .yBy(-300.0f)
                .start();
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the base class pauses, mirroring onResume, where it
        // starts after the base class resumes.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectManageDownloadsFragment(this);
    }

    @Override
    public void showCourses(final List<CourseDownloadRow> courses, boolean hideUnitDownloadIcons) {
        // Every call builds fresh adapters and a fresh selection subscription, replacing the
        // previous adapters; the course adapter starts empty and receives the rows through
        // updateCourses.
        coursesDownloadAdapter = new ManageCoursesDownloadAdapter(new ArrayList<>(), stringResolver);
        downloadsAdapter = new ManageDownloadsAdapter(coursesDownloadAdapter, hideUnitDownloadIcons);

        // Each unit the user selects in a course row goes to presenter.onUnitAction.
        coursesDownloadAdapter.observeSelections()
                .subscribe(unit -> handleUnitAction(unit));

        coursesDownloadAdapter.updateCourses(courses);
        // Attaching and animating come last, so the list appears with its rows already loaded.
        setupRecyclerView();
    }

    @Override
    public void showRows(List<CourseDownloadItem> courses) {
        // Updates that arrive before the first showCourses are dropped, because there is no
        // adapter to apply them to yet.
        if (coursesDownloadAdapter != null) {
            coursesDownloadAdapter.applyDownloadUpdates(courses);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMobileDataWarning(TextLayoutParams phrases, Action0 onBypass) {
        // The caller's onBypass and the presenter's clearUnitError are handed to the dialog
        // factory as the two outcomes of the warning.
        dialogFactory.showInputDialog(getContext(),
                getString(R.string.manage_downloads_mobile_internet_dialog_content),
                onBypass,
                presenter::clearUnitError);
    }

    @Override
    public void showDownloadPrompt(final TextLayoutParams phrases) {
        // With no context attached nothing is shown; confirming forwards the phrase params' text
        // and fontName to showLessonTitle, and any dismissal clears the pending action.
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);

            builder.title(R.string.manage_downloads_unit_download_dialog_title);
            builder.content(getString(R.string.manage_downloads_unit_download_dialog_content));
            builder.positiveText(R.string.manage_downloads_download);
            builder.onPositive((dialog, which) -> presenter.showLessonTitle(phrases.text, phrases.fontName));
            builder.negativeText(R.string.manage_downloads_cancel);

            MaterialDialog dialog = builder.build();
            dialog.setOnDismissListener(d -> presenter.clearPendingAction());
            dialog.show();
        });
    }

    @Override
    public void showInfoDialog(final int titleStringResId, final int textStringResId) {
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);

            builder.title(titleStringResId);
            builder.content(textStringResId);
            builder.positiveText(R.string.Ok);
            builder.negativeText(R.string.manage_downloads_do_not_show_again);
            // The "do not show again" button calls presenter.onPause.
            builder.onNegative((dialog, which) -> presenter.onPause());
            builder.negativeColor(safeActionColor);

            MaterialDialog dialog = builder.build();
            // Dismissal clears the presenter's progress selection.
            dialog.setOnDismissListener(d -> presenter.clearProgressSelection());
            dialog.show();
        });
    }

    @Override
    public void showUnitDownloaded(final CourseUnitState unit) {
        String unitInfo = getString(R.string.manage_downloads_unit_deletion_dialog_unit_subtitle);
        String content = getString(R.string.manage_downloads_unit_deletion_dialog_top_content);

        // The unit subtitle comes first and the top content second, joined by the s_nl_nl_s format
        // resource.
        final String dialogMessage = getString(R.string.s_nl_nl_s, unitInfo, content);

        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);

            builder.title(R.string.manage_downloads_unit_deletion_dialog_title);
            builder.content(dialogMessage);
            builder.positiveText(R.string.manage_downloads_unit_deletion_dialog_delete);
            // Deleting, drawn in dangerousActionColor, passes the same unit back to
            // presenter.onRemoveUnit; cancel uses safeActionColor.
            builder.onPositive((dialog, which) -> presenter.onRemoveUnit(unit));
            builder.positiveColor(dangerousActionColor);
            builder.negativeText(R.string.manage_downloads_cancel);
            builder.negativeColor(safeActionColor);

            MaterialDialog dialog = builder.build();
            // Any dismissal clears the selected unit in the presenter.
            dialog.setOnDismissListener(d -> presenter.clearSelectedUnit());

            dialog.show();
        });
    }

    @Override
    public void showNotEnoughStorage(TextLayoutParams phrases) {
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.content(getString(R.string.manage_downloads_unit_not_enough_storage_dialog_message));
            builder.positiveText(R.string.Ok);

            MaterialDialog dialog = builder.build();
            // Closing the storage message clears the unit overlay.
            dialog.setOnDismissListener(d -> presenter.clearUnitOverlay());
            dialog.show();
        });
    }

    @Override
    public void showNoInternet() {
        getContextOptional().ifPresent(context -> {
            // clearDialogState is the only presenter callback given to the list dialog.
            dialogFactory.showListDialog(context,
                    R.string.manage_downloads_no_internet_dialog_title,
                    R.string.manage_downloads_no_internet_dialog_download_lessons_content,
                    null,
                    R.string.Ok,
                    0,
                    null,
                    presenter::clearDialogState);
        });
    }

    @Override
    public void hideLoading2() {
        // Swaps the list for the unavailable message.
        manageDownloadsRecyclerView.setVisibility(View.GONE);
        manageDownloadsUnavailable.setVisibility(View.VISIBLE);
    }

    private void handleUnitAction(CourseUnitState unit) {
        // Selections are forwarded unchanged.
        presenter.onUnitAction(unit);
    }
}
