/*
 * Shows the unit titles in a full-screen dialog and hands picks and closes to the presenter. The
 * presenter is attached in onViewCreated, started in onResume and stopped in onPause; once started
 * it pushes UnitsModel values into showUnits, which forwards them to the adapter. A row tap comes
 * back as onUnitSelected and leads to a delayed dismiss, while the close button and the Back key
 * share onClose. A pending delayed dismiss is cancelled in onDestroy.
 */
package com.galneno.ui.audioonly.dialog;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.core.utils.ThrottlerSupplier;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.BaseFragment2;
import rosetta.FragmentComponent;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;

/**
 * Full-screen dialog listing the units. A pick and a close both release the units picker in the
 * presenter before dismiss runs.
 */
public final class AudioOnlyUnitsDialogFragment extends BaseFragment2 implements AudioOnlyUnitsDialogView,
        AudioOnlyUnitsDialogRecyclerViewAdapter.UnitSelectionListener {

    public static final String TAG = AudioOnlyUnitsDialogFragment.class.getSimpleName();

    @Inject
    AudioOnlyUnitsDialogPresenter presenter;

    @Inject
    ThrottlerSupplier exitHandler;

    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;

    @BindView(R.id.fragment_dialog_audio_only_recycler_view)
    RecyclerView recyclerView;

    private AudioOnlyUnitsDialogRecyclerViewAdapter adapter;

    /**
     * Pending 500 ms dismiss timer; null until the first pick, and unsubscribed in onDestroy so
     * dismiss cannot fire after the fragment is destroyed.
     */
    private Subscription dismissSubscription;

    public static AudioOnlyUnitsDialogFragment newInstance() {
        return new AudioOnlyUnitsDialogFragment();
    }

    /**
     * The picker is released at once. dismiss runs only after a 500 ms timer, delivered on the main
     * scheduler.
     */
    private void dismissAfterDelay() {
        presenter.releaseUnitsPicker();
        dismissSubscription = Completable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(mainScheduler)
                .subscribe(this::dismiss);
    }

    private void applyFullscreenStyle() {
        // 1 is the no-title dialog style
        setStyle(1, R.style.AppTheme_Fullscreen);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new AudioOnlyUnitsDialogRecyclerViewAdapter(this, LayoutInflater.from(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Back key is overridden to call onClose, so it releases the picker and dismisses
        // exactly like the close button.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onClose();
            }
        };
    }

    @Override
    protected void injectPresenter(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void showUnits(final UnitsModel units) {
        // The adapter is created in onViewCreated, before onResume starts the presenter that
        // delivers these units.
        adapter.setUnits(units);
    }

    @Override
    public void onUnitSelected(int position) {
        // The unit is selected in the presenter before the picker is released and the dismiss is
        // scheduled.
        presenter.selectUnit(position);
        dismissAfterDelay();
    }

    @OnClick(air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_close_button)
    void onClose() {
        presenter.releaseUnitsPicker();
        // Unlike a pick, this dismiss has no timer; it is handed to the throttler taken from the
        // injected supplier.
        exitHandler.get().throttleDefault(this::dismiss);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog with
        // getTheme().
        applyFullscreenStyle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(air.com.rosettastone.mobile.CoursePlaye.R.layout.fragment_dialog_audio_only, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        if (dismissSubscription != null) {
            dismissSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the presenter again, which resubscribes to the units and resets the
        // data store.
        presenter.onStart();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        setupRecyclerView();
    }
}
