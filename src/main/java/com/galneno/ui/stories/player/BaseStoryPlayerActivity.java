/*
 * Hosts the story player: it reads the story, language, unit and optional reveal point from its
 * launch intent, places a StoryPlayerFragment in the activity container, and acts as the view for
 * StoryPlayerPresenter. The presenter is started in onResume and stopped in onPause, and drives
 * the screen through showStarted, showStopped, showIdle and getCompletion, where a reveal fill
 * animation opens and closes around the stored point over 320 ms.
 */
package com.galneno.ui.stories.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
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
import rosetta.Dismissable;
import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.PointFParcelable;
import rosetta.TransitionHelper;

import rx.Completable;

public abstract class BaseStoryPlayerActivity extends BaseBackNavigationActivity implements StoryPlayerView {
    @Inject
    FragmentTransactor storyRouter;
    @Inject
    FragmentManager fragmentManager9;
    @Inject
    DialogFactory2 storyNavigator;
    @Inject
    TransitionHelper eventBus;
    @Inject
    Dismissable presenter;
    @Inject
    LessonTransitionController lessonNavigator;
    @Inject
    StoryPlayerPresenter storyPlayerPresenter;
    @BindView(R.id.reveal_fill_view)
    RevealFillView revealFillView;
    @BindView(R.id.activity_container)
    View rootView;
    private StoryPlayerFragment storyPlayerFragment;
    private PointFParcelable revealTransitionData;
    private String storyId = "";
    private String languageId = "";
    private int unitIndex = 0;

    /**
     * Keys must match those written by StoryPlayerActivity.IntentFactory; a missing string extra
     * sets its field to null, replacing the empty default, while a missing unit index stays 0.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        revealTransitionData = ((PointFParcelable) intent.getParcelableExtra(
            "key_reveal_transition_data"));
        storyId = intent.getStringExtra("story_id");
        languageId = intent.getStringExtra("language_id");
        unitIndex = intent.getIntExtra("unit_index", 0);
    }

    private void setRevealClipEnabled(boolean enabled) {
        lessonNavigator.setAnimationEnabled(enabled);
        revealFillView.setForceClipCircle(false);
    }

    public void openStory(String storyId, String languageId) {
        storyNavigator.createSimpleDialog(this, languageId, storyId);
    }

    @Override
    protected void injectComponent(AppComponent4 appComponent) {
        appComponent.injectBaseStoryPlayerActivity(this);
    }

    @Override
    public Completable getCompletion() {
        // The returned timer matches the 320 ms duration set in showStarted, so completion comes
        // after the hide animation has had that full time.
        revealFillView.hide(revealTransitionData.point.x, revealTransitionData.point.y);

        return Completable.timer(320L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void showStarted() {
        revealFillView.setAnimationDuration(320L);
        revealFillView.reveal(revealTransitionData.point.x, revealTransitionData.point.y);
    }

    @Override
    public void showIdle() {
        storyPlayerPresenter.finish();
        finish();
    }

    @Override
    public void showStopped() {
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story_player);

        // Views must be bound and the extras read before setRevealClipEnabled and the fragment
        // creation below, which use revealFillView, revealTransitionData and the story fields.
        ButterKnife.bind(this);
        storyPlayerPresenter.attachView(this);
        readIntentExtras();

        setRevealClipEnabled(revealTransitionData != null);

        // On a fresh start the fragment is created and added; after recreation the fragment
        // manager already holds it, so it is looked up by the same tag instead of being added
        // again.
        if (savedInstanceState == null) {
            storyPlayerFragment = StoryPlayerFragment.newInstance(storyId, languageId, unitIndex);
            storyRouter.replaceFragment(fragmentManager9, storyPlayerFragment, R.id.activity_container,
                "StoryPlayerFragment_TAG");
        } else {
            storyPlayerFragment =
                    ((StoryPlayerFragment) fragmentManager9.findFragmentByTag("StoryPlayerFragment_TAG"));
        }
    }

    @Override
    protected void onPause() {
        // The presenter's start and stop follow the visible lifecycle: onStop runs before
        // super.onPause, and onStart after super.onResume.
        storyPlayerPresenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        storyPlayerPresenter.onStart();
    }
}
