/*
 * Shows the settings screen as a list of groups and acts as the view the settings presenter
 * drives. The presenter is attached when the view is created, started on resume and stopped on
 * pause. The adapter's selection and footer-click streams are subscribed on resume, throttled
 * through the UI executor, passed to the presenter, and dropped on pause. The presenter answers
 * through the show and hide methods, which open dialogs from the dialog factory or toggle the
 * loading spinner. Dialog outcomes feed back into the presenter's pending-action queue.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.analytics.DialogResult;
import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Inject;

import rosetta.ContentGroup;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.LabelledItem;
import rosetta.LegacyAnalyticsBase;

import rx.subscriptions.CompositeSubscription;

/**
 * Fragment for the settings Activity.
 */
public final class MainSettingsFragment extends LegacyAnalyticsBase implements SettingsView {
    public static final String TAG = MainSettingsFragment.class.getSimpleName();

    @BindView(R.id.settings_groups) RecyclerView settingsGroupsRecyclerView;
    @BindView(R.id.loading_indicator) View loadingSpinner;

    @Inject LabelledItem groupSource;
    @Inject ThrottlerSupplier uiThreadExecutor;
    @Inject DialogFactory2 dialogFactory;
    @Inject SettingsPresenter presenter;

    @BindColor(R.color.dialog_negative_color) int signOutColor;
    @BindColor(R.color.dialog_positive_color) int cancelSignOutColor;

    private SettingsAdapter groupAdapter;
    private MaterialDialog signOutDialog;

    /**
     * Holds the adapter event subscriptions for one resumed period; it is null while paused and
     * rebuilt by subscribeToEvents.
     */
    private CompositeSubscription subscriptions;

    public static MainSettingsFragment newInstance() {
        return new MainSettingsFragment();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectMainSettingsFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bindButterKnife(this, view);

        // showSettingsData writes to groupAdapter, so the adapter is created before the presenter
        // is attached.
        setUpRecyclerView();
        presenter.attachView(this);

        return view;
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        settingsGroupsRecyclerView.setLayoutManager(layoutManager);
        groupAdapter = new SettingsAdapter(getContext(), groupSource);
        settingsGroupsRecyclerView.setAdapter(groupAdapter);
    }

    @Override
    public void onPause() {
        // Teardown happens before super.onPause, mirroring onResume, where subscribing and
        // starting come after super.onResume.
        presenter.onStop();
        unsubscribeAll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeToEvents();
        presenter.onStart();
    }

    private void unsubscribeAll() {
        // Tolerates a null or already-unsubscribed set, so a repeated pause does nothing more. The
        // field is reset to null so the next resume builds a fresh CompositeSubscription, because
        // an unsubscribed composite would at once unsubscribe anything added to it.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    @Override
    public void showTipsReset() {
        // Confirm goes to onSignOutConfirmed and cancel to onSignOutCancelled; both dequeue the
        // presenter's pending action and record the dialog result.
        dialogFactory.showDeleteDialog(getContext(), this::onSignOutConfirmed, this::onSignOutCancelled);
    }

    @Override
    public void showNothingToRestore() {
        dialogFactory.showErrorDialog(getContext());
    }

    @Override
    public void showRestoreSuccess() {
        dialogFactory.showSettingsDialog(getContext());
    }

    @Override
    public void showRestoreFailed() {
        dialogFactory.showEmptyDialog(getContext());
    }

    @Override
    public void showRestoring() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showNotOnline() {
        // Nothing is shown without a context. A button press or a cancel both dequeue the pending
        // action, so the queue moves on however the dialog is closed.
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder dialogBuilder = dialogFactory.createDialogBuilder(context);
            dialogBuilder.content(R.string.settings_not_currently_online);
            dialogBuilder.onAny((dialog, action) -> presenter.dequeuePendingAction());
            dialogBuilder.cancelListener(dialogInterface -> presenter.dequeuePendingAction());
            dialogBuilder.positiveText(R.string.Ok);
            dialogBuilder.show();
        });
    }

    @Override
    public void showSettingsData(ContentGroup group) {
        groupAdapter.setSettingsData(group);
    }

    @Override
    public void clearOverlays() {
        // Only the sign-out confirmation is tracked here; the other dialogs this fragment opens
        // are not dismissed by this call.
        if (signOutDialog != null) {
            signOutDialog.dismiss();
        }
    }

    @Override
    public void showSignOutConfirm() {
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder dialogBuilder = dialogFactory.createDialogBuilder(context);
            dialogBuilder.content(R.string.settings_sign_out_dialog_text);
            dialogBuilder.positiveText(R.string.settings_sign_out);
            dialogBuilder.onPositive((dialog, action) -> presenter.openSettingsDetails());
            // Cancel, sign-out and back all end in this dismiss, so onReturn runs once.
            dialogBuilder.dismissListener(dialogInterface -> presenter.onReturn());
            dialogBuilder.negativeColorRes(R.color.colorPrimary);
            dialogBuilder.positiveColorRes(R.color.colorPrimary);
            dialogBuilder.negativeText(R.string.settings_cancel);

            // The dialog is kept so clearOverlays can dismiss it, and the accessibility
            // description is set on the view of the dialog that was actually shown.
            signOutDialog = dialogBuilder.show();
            signOutDialog.getView().setContentDescription(getString(R.string.sign_out_content_descriptor));
        });
    }

    private void subscribeToEvents() {

        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }

        // Each event is wrapped in throttleDefault on the supplied UI executor, and stream errors
        // go to Crashlytics rather than ending in a crash.
        if (groupAdapter != null) {
            subscriptions.add(groupAdapter.selectionEvents().subscribe(group ->
                uiThreadExecutor.get().throttleDefault(() ->
                    presenter.handleSettingSelected(group)
                ), FirebaseCrashlytics.getInstance()::recordException));

            subscriptions.add(groupAdapter.footerClicks().subscribe(unused ->
                uiThreadExecutor.get().throttleDefault(presenter::bindEvents),
                FirebaseCrashlytics.getInstance()::recordException));
        }
    }

    private void onSignOutCancelled() {
        presenter.dequeuePendingAction();
        analyticsTracker2.trackDialogResult(DialogResult.CANCEL.getValue());
    }

    private void onSignOutConfirmed() {
        // Confirming releases presenter resources before dequeuing, which cancelling does not do.
        presenter.releaseResources();
        presenter.dequeuePendingAction();
        analyticsTracker2.trackDialogResult(DialogResult.OK.getValue());
    }
}
