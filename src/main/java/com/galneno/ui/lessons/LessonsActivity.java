/*
 * Reads the unit, course, lesson position and optional transition bounds from its launching
 * intent, puts a LessonsOverviewFragment into its container on a fresh start, and asks the
 * presenter to start the lesson on each resume. Child fragments report colours through
 * showUnitProgress, which sets the reveal view's colours and derives a darker colour from the unit
 * colour. The presenter calls back into showCompletionScreen, showLessonStarted and showNextLesson
 * to drive the reveal view. setLessonCompleted is what actually closes the activity; finish() is
 * redirected to the transition controller's lesson animation.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindFloat;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.coreui.view.RevealFillView;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import rosetta.Dismissable;
import rosetta.FragmentTransactor;
import rosetta.IntFloatFunction;
import rosetta.TransitionHelper;

/**
 * Hosts a LessonsOverviewFragment and plays the reveal transition around it.
 */
public final class LessonsActivity extends BaseActivity implements LessonsActivityView {

    @Inject
    FragmentManager fragmentManager;
    @Inject
    FragmentTransactor statusBarColorer;
    @Inject
    Dismissable lessonNavigator;
    @Inject
    TransitionHelper uiHelper;
    @Inject
    LessonsActivityPresenter presenter;
    @Inject
    LessonTransitionController animationController;
    @Inject
    IntFloatFunction colorDarkener;
    @BindView(R.id.activity_container)
    View containerView;
    @BindView(R.id.reveal_fill_view)
    RevealFillView revealFillView;
    @BindFloat(R.dimen.status_bar_darkness_multiplier)
    float statusBarColorMultiplier;
    @BindFloat(R.dimen.lessons_toolbar_darken_multiplier)
    float toolbarDarkenMultiplier;
    private LessonsOverviewFragment overviewFragment;
    private LessonBounds transitionData;
    private boolean shouldRevealOnStart;
    /**
     * Both ids start empty. onResume starts a lesson only when both are non-empty, which also
     * covers a missing extra, because getStringExtra then returns null and TextUtils.isEmpty
     * treats null as empty.
     */
    private String unitId = "";
    private String courseId = "";

    /**
     * Build an intent for this Activity.
     *
     * @return The Intent
     */
    public static Intent createIntent(Context context, String unitId, String courseId) {
        // A plain launch: no details, path index 0, chunk 0, and not opened after sign-in.
        return buildIntent(context, unitId, courseId, false, 0, 0, false);
    }

    /**
     * Create an intent with transition bounds, which allows playing the transition animation.
     */
    public static Intent createIntentWithTransition(
            Context context, String unitId, String courseId, LessonBounds transitionData) {
        Intent intent = createIntent(context, unitId, courseId);
        // LessonBounds is read back in onCreate with getParcelableExtra, so it must be Parcelable.
        intent.putExtra("transition_data", transitionData);
        return intent;
    }

    public static Intent buildIntent(Context context, String unitId, String courseId,
                                     boolean doStartNextLesson, int position, int chunkPosition, boolean isOpenedAfterSignIn) {
        Intent intent = new Intent(context, LessonsActivity.class);
        intent.putExtra("unit_id", unitId);
        intent.putExtra("course_id", courseId);
        intent.putExtra("should_show_details", doStartNextLesson);
        intent.putExtra("path_index", position);
        intent.putExtra("chunk_index", chunkPosition);
        intent.putExtra("is_opened_after_auto_sign_in", isOpenedAfterSignIn);
        return intent;
    }

    private void prepareReveal(int colorBefore, int colorAfter) {
        revealFillView.setColors(colorBefore, colorAfter);
        revealFillView.setForceClipCircle(false);
    }

    @Override
    public void showCompletionScreen() {
        revealFillView.setAnimationDuration(300L);
        PointF touchPoint = transitionData.touchPoint;
        revealFillView.reveal(touchPoint.x, touchPoint.y);
    }

    @Override
    protected void injectComponent(AppComponent4 component) {
        component.injectLessonsActivity(this);
    }

    @Override
    public void showNextLesson() {
        revealFillView.resetRadius();
    }

    @Override
    public void showUnitProgress(int colorBefore, int colorAfter) {
        prepareReveal(colorBefore, colorAfter);

        // Two-step darkening: the unit colour is scaled by the toolbar multiplier, and that result
        // is scaled again by the status-bar multiplier before it is passed to statusBarColorer.
        int toolbarColor = colorDarkener.applyScale(colorAfter, toolbarDarkenMultiplier);
        statusBarColorer.setRequestedOrientation(
                this, colorDarkener.applyScale(toolbarColor, statusBarColorMultiplier));
    }

    @Override
    public void finish() {
        // super.finish is not called, so a finish() call only starts the lesson animation; the
        // activity closes in setLessonCompleted.
        animationController.playLessonAnimation();
    }

    @Override
    public void showLessonStarted() {
        revealFillView.setAnimationDuration(300L);
        revealFillView.hide(transitionData.contentBounds.centerX(), transitionData.contentBounds.centerY());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lessons);
        ButterKnife.bind(this);

        presenter.attachView(this);

        final Intent callingIntent = getIntent();

        unitId = callingIntent.getStringExtra("unit_id");

        courseId = callingIntent.getStringExtra("course_id");

        transitionData = callingIntent.getParcelableExtra("transition_data");

        boolean showDetails = callingIntent.getBooleanExtra("should_show_details", false);
        int position = callingIntent.getIntExtra("path_index", 0);
        // Defaults to -1 when the extra is absent, although buildIntent always writes a chunk
        // index.
        int chunkPosition = callingIntent.getIntExtra("chunk_index", -1);

        // The reveal plays only on a first launch that carried transition bounds; after
        // recreation, the saved state turns it off.
        shouldRevealOnStart = transitionData != null && savedInstanceState == null;

        // Only a fresh start adds the fragment and tracks the sign-in flag. On recreation the
        // FragmentManager has already restored the fragment, so it is found by tag instead of
        // being added a second time.
        if (savedInstanceState == null) {
            overviewFragment =
                    LessonsOverviewFragment.newInstance(
                            unitId, courseId, showDetails, position, chunkPosition);
            statusBarColorer.replaceFragment(
                    fragmentManager, overviewFragment, R.id.activity_container,
                    LessonsOverviewFragment.TAG);

            boolean isOpenedAfterSignIn = getIntent().getBooleanExtra("is_opened_after_auto_sign_in", false);
            presenter.trackRatingChoice(isOpenedAfterSignIn);
        } else {
            overviewFragment =
                    (LessonsOverviewFragment) fragmentManager.findFragmentByTag(LessonsOverviewFragment.TAG);
        }

        animationController.setAnimationEnabled(shouldRevealOnStart);
    }

    @Override
    protected void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onStart();
        if (!TextUtils.isEmpty(unitId) && !TextUtils.isEmpty(courseId)) {
            presenter.startLesson(unitId, courseId, shouldRevealOnStart);
        }
    }

    @Override
    public void setLessonCompleted(boolean wasInterrupted) {
        presenter.finish();
        // super.finish bypasses the overridden finish and its animation. An interrupted completion
        // also turns off the window transition by passing 0 and 0.
        super.finish();

        if (wasInterrupted) {
            overridePendingTransition(0, 0);
        }
    }
}
