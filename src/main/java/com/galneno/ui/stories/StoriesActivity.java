/*
 * Hosts the stories screen. It builds launch intents that may carry a reveal start point, and on
 * first creation it places a StoriesHomeFragment in the activity container under a fixed tag. It
 * implements the content-view callbacks (showStarted, showNotStarted, showSkipped,
 * observeCompletion) and attaches itself to the injected presenter in onCreate, starting it in
 * onResume and stopping it in onPause. The reveal point read from the intent is shared by the
 * reveal and hide animations, and both use the same duration. After recreation it finds the
 * existing home fragment by tag instead of adding another one.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import rosetta.AudioPlayer2;
import rosetta.AppComponent4;
import rosetta.Dismissable;
import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.IntFloatFunction;
import rosetta.PointFParcelable;
import rosetta.TransitionHelper;

import rx.Completable;

public final class StoriesActivity extends BaseBackNavigationActivity implements StoriesContentView {

    /**
     * Length in milliseconds of the reveal in showStarted. observeCompletion's timer uses the same
     * value, so its Completable ends when the hide animation is due to end.
     */
    private static final long REVEAL_ANIMATION_DURATION = 320L;
    /**
     * Intent extra key that carries the reveal start point from createIntentWithRevealData to
     * readRevealData.
     */
    private static final String KEY_REVEAL_TRANSITION_DATA = "key_reveal_transition_data";
    /**
     * Tag under which the home fragment is added, so the recreation branch of onCreate can look it
     * up instead of adding a duplicate.
     */
    private static final String HOME_FRAGMENT_TAG = "StoriesHomeFragment_TAG";

    @BindView(R.id.reveal_fill_view)
    RevealFillView revealFillView;

    @BindView(R.id.activity_container)
    View rootView;

    @Inject
    StoriesView storiesPresenter;

    @Inject
    FragmentTransactor fragmentNavigator;

    @Inject
    FragmentManager fragmentManager;

    @Inject
    IntFloatFunction pathPlayerNavigator;

    @Inject
    TransitionHelper viewAnimator;

    @Inject
    AudioPlayer2 storiesTracker;

    @Inject
    DialogFactory2 dialogNavigator;

    @Inject
    LessonTransitionController unlockController;

    @Inject
    Dismissable lessonRouter;

    /**
     * Set in onCreate, either as a new instance or as the instance the fragment manager restored.
     */
    private StoriesHomeFragment homeFragment;

    /**
     * Point taken from the launching intent. It is null when the activity was started through
     * createIntent. showStarted and observeCompletion read its x and y.
     */
    private PointFParcelable revealTransitionData;

    /**
     * Gets the Intent to open Stories.
     *
     * @param context activity context
     * @return the Intent to open this activity
     */
    public static Intent createIntent(Context context) {
        // Delegates with a null point, so the extra is stored as null and readRevealData later
        // yields null.
        return createIntentWithRevealData(context, null);
    }

    /**
     * Gets the Intent to open Stories.
     *
     * @param context                activity context
     * @param revealTransitionPoint  start point of the reveal animation, may be null
     * @return the Intent to open this activity
     */
    public static Intent createIntentWithRevealData(Context context, PointFParcelable revealTransitionPoint) {
        Intent intent = new Intent(context, StoriesActivity.class);
        intent.putExtra(KEY_REVEAL_TRANSITION_DATA, revealTransitionPoint);
        return intent;
    }

    private void readRevealData() {
        // getIntent still returns the launching intent after recreation, so the same point is read
        // back each time onCreate runs.
        revealTransitionData = getIntent().getParcelableExtra(KEY_REVEAL_TRANSITION_DATA);
    }

    private void prepareReveal(boolean isCircular) {
        // The flag is handed to the lesson transition controller as its animation switch, and
        // circle clipping on the fill view is turned off.
        unlockController.setAnimationEnabled(isCircular);
        revealFillView.setForceClipCircle(false);
    }

    @Override
    public void showText(String title, String message) {
        // Shows a simple dialog through the injected dialog factory, passing message before title.
        dialogNavigator.createSimpleDialog(this, message, title);
    }

    @Override
    protected void injectComponent(AppComponent4 appComponent) {
        // Fills the @Inject fields of this activity from the app component.
        appComponent.injectStoriesActivity(this);
    }

    public void addHomeFragment() {
        // Uses the container id and HOME_FRAGMENT_TAG. This tag is what onCreate looks up after
        // recreation.
        fragmentNavigator.replaceFragment(fragmentManager, homeFragment, R.id.activity_container,
                HOME_FRAGMENT_TAG);
    }

    @Override
    public Completable observeCompletion() {
        // Clears the root background before the fill view hides back toward the reveal point.
        rootView.setBackgroundColor(Color.TRANSPARENT);
        revealFillView.hide(revealTransitionData.point.x, revealTransitionData.point.y);
        // The timer only waits the same 320 ms as the animation. It does not observe the animation
        // itself.
        return Completable.timer(REVEAL_ANIMATION_DURATION, TimeUnit.MILLISECONDS);
    }

    @Override
    public void showStarted() {
        // The duration is set before reveal is started so the reveal runs for 320 ms.
        revealFillView.setAnimationDuration(REVEAL_ANIMATION_DURATION);
        revealFillView.reveal(revealTransitionData.point.x, revealTransitionData.point.y);
    }

    @Override
    public void showSkipped() {
        // The presenter is finished first, then the activity. overridePendingTransition(0, 0)
        // right after finish turns off the exit animation.
        storiesPresenter.finish();
        finish();

        overridePendingTransition(0, 0);
    }

    @Override
    public void showNotStarted() {
        // Gives the root the stories cards background colour from resources.
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.stories_cards_background));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stories);
        // Views are bound before the presenter is attached, so the view fields used by the show
        // methods are already set.
        ButterKnife.bind(this);
        storiesPresenter.attachView(this);

        readRevealData();
        // Animation is enabled only when the intent carried a reveal point and this is a fresh
        // start. For example, after a rotation savedInstanceState is non-null, so the flag is
        // false even with a point.
        prepareReveal(revealTransitionData != null && savedInstanceState == null);

        if (savedInstanceState == null) {
            StoryInstructionFragment.newInstance();
            homeFragment = StoriesHomeFragment.newInstance();
            addHomeFragment();
        } else {
            StoryInstructionFragment instructionFragment = (StoryInstructionFragment) fragmentManager
                    .findFragmentByTag(StoryInstructionFragment.TAG);
            // The fragment manager restores added fragments itself, so the home fragment is found
            // by tag. If none is found, a fresh instance is created but not added here.
            homeFragment = (StoriesHomeFragment) fragmentManager
                    .findFragmentByTag(HOME_FRAGMENT_TAG);
            if (homeFragment == null) {
                homeFragment = StoriesHomeFragment.newInstance();
            }
        }
    }

    @Override
    protected void onPause() {
        // The presenter is stopped before super.onPause and started after super.onResume,
        // mirroring each other.
        storiesPresenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        storiesPresenter.onStart();
    }
}
