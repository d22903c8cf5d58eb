/*
 * Hosts the audio path player fragment and runs the reveal animation around it. onCreate reads the
 * unit, lesson, transition point and auto-continue flag from the intent, and adds a new fragment
 * with them only on first creation. The activity presenter is attached in onCreate, started in
 * onResume and stopped in onPause. The reveal and close animations use the transition point and a
 * 320 ms duration.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import rosetta.TransitionHelper;

import rx.Completable;

public abstract class BaseAudioPathPlayerActivity extends BaseBackNavigationActivity
        implements AudioPathPlayerActivityView {
    @Inject
    FragmentManager fragmentManager3;

    @Inject
    FragmentTransactor fragmentNavigator;

    @Inject
    TransitionHelper courseSettings;

    @Inject
    AudioPathPlayerActPresenter activityPresenter;

    @Inject
    LessonTransitionController lessonFlow;

    @BindView(R.id.fragment_container)
    View rootViewGroup;

    @BindView(R.id.reveal_fill_view)
    RevealFillView revealFillView;

    /**
     * Filled from the intent in onCreate. transitionData stays null when the intent carries no
     * transition_data.
     */
    private int unitNumber;
    private int lessonNumber;
    private PointFParcelable transitionData;
    private boolean continueAutomatically;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audio_path_player);
        ButterKnife.bind(this);
        activityPresenter.attachView(this);
        readIntentExtras(getIntent());
        setupClipping(transitionData != null);

        // On re-creation the FragmentManager restores the existing fragment, so a new one is added
        // only on the first creation.
        if (savedInstanceState == null) {
            fragmentNavigator.replaceFragment(
                    fragmentManager3,
                    AudioPathPlayerFragment.newInstance(unitNumber, lessonNumber, continueAutomatically),
                    R.id.fragment_container,
                    AudioPathPlayerFragment.TAG);
        }
    }

    @Override
    protected void onPause() {
        // Stopping the presenter here and starting it in onResume keeps it active only while the
        // activity is in the foreground.
        activityPresenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityPresenter.onStart();
    }

    @Override
    public void showFooter() {
        /* intentionally left empty */
    }

    @Override
    protected void injectComponent(AppComponent4 appComponent) {
        appComponent.injectBaseAudioPathPlayerActivity(this);
    }

    private void readIntentExtras(Intent intent) {
        // When the extras are missing, unit and lesson default to 0 and auto-continue defaults to
        // true.
        unitNumber = intent.getIntExtra("key_unit_number", 0);
        lessonNumber = intent.getIntExtra("key_lesson_number", 0);
        transitionData = intent.getParcelableExtra("transition_data");
        continueAutomatically = intent.getBooleanExtra("key_continue_automatically", true);
    }

    private void setupClipping(boolean isTransitionDataNotNull) {
        // The lesson transition animation is enabled only when transition data was supplied.
        lessonFlow.setAnimationEnabled(isTransitionDataNotNull);
        revealFillView.setForceClipCircle(false);
    }

    @Override
    public Completable observeClose() {
        // Expects transition_data in the intent. The 320 ms timer matches the duration showUnitTransition
        // sets.
        PointF point = transitionData.point;
        revealFillView.hide(point.x, point.y);

        return Completable.timer(320L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void showUnitTransition() {
        // Like observeClose, this needs transition_data; the reveal grows from the same point that
        // observeClose later hides toward.
        revealFillView.setAnimationDuration(320L);
        PointF point = transitionData.point;
        revealFillView.reveal(point.x, point.y);
    }

    @Override
    public void close() {
        activityPresenter.finish();
        finish();
        // Passing 0 and 0 turns off the default window exit animation.
        overridePendingTransition(0, 0);

    }

    @Override
    public void hideUnitTransition() {
        // Sets the container's background to white.
        rootViewGroup.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }
}
