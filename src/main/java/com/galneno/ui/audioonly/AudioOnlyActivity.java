/*
 * Hosts the audio-only screen. onCreate injects dependencies, binds views, attaches
 * lifecyclePresenter and reads an optional reveal point from the launching intent. It then shows
 * either the portrait or the landscape audio-only fragment in activity_container. The
 * AudioOnlyActivityView methods play a circular reveal at that point, reverse it while waiting for
 * playback end, restore the background on error, or close the screen on skip. lifecyclePresenter
 * is started in onResume and stopped in onPause.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.coreui.view.RevealFillView;
import com.galneno.ui.BaseBackNavigationActivity;
import com.galneno.ui.lessons.LessonTransitionController;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.FragmentTransactor;
import rosetta.IntFloatFunction;
import rosetta.PointFParcelable;

import rx.Completable;
import rx.functions.Func0;

public final class AudioOnlyActivity extends BaseBackNavigationActivity implements AudioOnlyActivityView {

    @Inject FragmentManager fragmentManager2;
    @Inject IntFloatFunction fragmentFactory;
    @Inject AudioOnlyPresenterContract lifecyclePresenter;
    @Inject LessonTransitionController presenter;
    @Inject FragmentTransactor navigator2;
    @BindView(R.id.activity_container) View rootView;
    @BindView(R.id.reveal_fill_view) RevealFillView revealFillView;
    /**
     * Reveal origin from the launching intent; null when the activity was started through
     * createIntent.
     */
    private PointFParcelable revealData;

    public static Intent createIntent(final Context context) {
        // A null extra is stored, so readRevealData later yields null and onCreate disables the
        // reveal animation.
        return createIntentWithReveal(context, null);
    }

    public static Intent createIntentWithReveal(final Context context, final PointFParcelable revealData) {
        Intent intent = new Intent(context, AudioOnlyActivity.class);
        intent.putExtra("key_reveal_transition_data", revealData);
        return intent;
    }

    private void readRevealData() {
        revealData = getIntent().getParcelableExtra("key_reveal_transition_data");
    }

    /**
     * The transition controller animates only for a first start that has reveal data; the fill
     * view is told not to force a circular clip in either case.
     */
    private void prepareRevealState(final boolean startWasAnimated) {
        presenter.setAnimationEnabled(startWasAnimated);
        revealFillView.setForceClipCircle(false);
    }

    @Override
    protected void injectComponent(final AppComponent4 appComponent) {
        appComponent.injectAudioOnlyActivity(this);
    }

    @Override
    public Completable waitForPlaybackEnd() {
        // The background is cleared first so the hiding fill view is what shows. The 320 ms timer
        // equals the duration set in showDownloadStarted. Needs revealData to be non-null.
        rootView.setBackgroundColor(Color.TRANSPARENT);

        revealFillView.hide(revealData.point.x, revealData.point.y);
        return Completable.timer(320L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void showDownloadStarted() {
        revealFillView.setAnimationDuration(320L);
        revealFillView.reveal(revealData.point.x, revealData.point.y);
    }

    @Override
    public void showAudioSkipped() {
        // The presenter is finished before the activity, and the zero transitions close the screen
        // without a window animation.
        lifecyclePresenter.finish();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showAudioError() {
        // Puts back the opaque audio_only_background that waitForPlaybackEnd cleared.
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.audio_only_background));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_only);
        ButterKnife.bind(this);
        lifecyclePresenter.attachView(this);

        // Reveal data must be read before prepareRevealState tests it. Example: a first launch
        // through createIntentWithReveal gives true, but the same activity recreated with a saved
        // state gives false, so the reveal is not replayed.
        readRevealData();
        prepareRevealState(revealData != null && savedInstanceState == null);

        // Tag and fragment factory come from the same isPortrait test, so the tag always names the
        // class of the fragment shown.
        final String tag = isPortrait() ? AudioOnlyPortraitFragment.TAG : AudioOnlyFragment.TAG;
        final Func0<Fragment> fragmentSupplier = isPortrait() ? AudioOnlyPortraitFragment::newInstance : AudioOnlyFragment::newInstance;
        navigator2.showFragment(fragmentManager2, fragmentSupplier.call(), R.id.activity_container, tag);
    }

    @Override
    protected void onPause() {
        // The presenter is stopped before super.onPause and started after super.onResume.
        lifecyclePresenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecyclePresenter.onStart();
    }

    private boolean isPortrait() {
        // Returns the negation of navigator2.isActivityVisible for this activity; both fragment
        // choices in onCreate depend on it.
        return !navigator2.isActivityVisible(this);
    }
}
