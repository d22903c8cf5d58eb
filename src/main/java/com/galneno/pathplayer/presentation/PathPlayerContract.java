/*
 * Declares the two sides of the path player screen: a Presenter that is given a View2 and a
 * LessonRequest, receives lifecycle, navigation and tap callbacks, and answers queries about
 * playback, progress, hints and translation; and a View2 that renders a PathPlayerViewState and
 * shows or hides individual controls. The View2 animations and prompts return Rx Completable or
 * Single values, so the presenter can order them as a chain instead of relying on callbacks. EMPTY
 * is a View2 in which every void method does nothing, every animation completes at once, and every
 * query returns a fixed value: false, an empty list, ORIGIN, NONE or TRY_AGAIN.
 */
package com.galneno.pathplayer.presentation;

import com.galneno.core.PresenterView;
import com.galneno.core.BaseView;
import com.galneno.pathplayer.presentation.srewarnings.WarningAction;
import com.galneno.pathplayer.utils.PlayerPoint;
import com.galneno.sre.InputQuality;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rosetta.ActTranslation;
import rosetta.ActivityEvent;
import rosetta.ExecutionState;
import rosetta.ExerciseViewHooks;
import rosetta.LessonRequest;
import rosetta.PathPlayerActModel;
import rosetta.CueModel;
import rosetta.CueView;
import rosetta.PathSegmentInfo;
import rosetta.TileAnswer;
import rosetta.TranslationFeedback;

import rx.Completable;
import rx.Single;
import rx.functions.Action0;

public interface PathPlayerContract {

    /**
     * Binding PresenterView to View2 means any view handed to this presenter, EMPTY included, must
     * implement every View2 method below as well as those inherited from BaseView.
     */
    interface Presenter extends PresenterView<View2> {

        /**
         * The LessonRequest arrives in the same call as the view, so the request is already known
         * when the presenter first holds a view.
         */
        void attachView(View2 view, LessonRequest request);

        void onResume();

        void onPause();

        boolean isPlaybackFinished();

        int getCurrentIndex();

        int getProgress();

        int getTotalCount();

        Map<Integer, Boolean> getCueVisibility();

        String getTitle();

        List<PathSegmentInfo> getHints();

        boolean isPaused();

        boolean isLoading();

        boolean isHintShowing();

        boolean isTranslationVisible();

        /**
         * Unlike the plain boolean queries around it, speech state is returned as a Single, so
         * callers must subscribe to read it.
         */
        Single<Boolean> getSpeechState();

        boolean isSwipeEnabled();

        void onError(Throwable e);

        void onCuesShown();

        void cleanupResources();

        void onCueDismissed(TileAnswer cue);

        void showSettingsOverlay();

        void onActSelected(ActivityEvent act);

        void onStart();

        void onStop();

        void onBackPressed();

        void onNext();

        void onSkip();

        void stopPlayback();

        void onEyeClicked();

        void onHintTipClosed();

        void onTranslationClicked();

        void onHintDismissed();

        void onCueSelected(PathPlayerActModel cue);

        void onLessonStarted();

        void trackEvent(String name);

        void onViewReset();

        void updateOverlayState(boolean hintsEnabled, boolean translate);

        void addCue(TileAnswer cue);

        void addAct(ActivityEvent act);

        void removeCue(TileAnswer cue);

        void removeAct(ActivityEvent act);

        boolean isTutorialShowing();

        String getLessonId();

        void setPaused(boolean paused);

        void onHintRequested();

        void showSwipeHint();

        void refreshDataStore();

        boolean isLoaded();

        void onDestroy();
    }

    /**
     * Extends BaseView, so an implementation must also provide BaseView's members; EMPTY overrides
     * showText for this reason, since it is not declared here.
     */
    interface View2 extends BaseView {

        void renderState(PathPlayerViewState viewState);

        void finish();

        void resetView();

        void showCues(List<ActTranslation> activityEventList);

        void hideTranslation();

        void showTranslation();

        void setHintsEnabled(boolean enable);

        void setAudioEnabled(boolean enabled);

        void showHintButton();

        void setEyeVisible(boolean visible);

        void hideHintOverlay();

        void enableInteraction();

        /**
         * Every play and await method returns a Completable so the presenter can sequence steps
         * with andThen or run them together with merge. With EMPTY each one is
         * Completable.complete(), so such chains pass straight through.
         */
        Completable playTranslationAnimation();

        Completable playDismissAnimation();

        Completable playPauseAnimation();

        Completable playSwipeAnimation();

        Completable playHideAnimation();

        Completable playHintAnimation();

        Completable playBulbAnimation();

        Completable playFinishAnimation();

        Completable awaitCompletion();

        PlayerPoint getAnalyticsEvent();

        boolean isOverlayVisible();

        void showOverlay();

        void hideOverlay();

        /**
         * Restates a BaseView method; the Action0 is an Rx no-argument callback handed over with
         * the dialog text.
         */
        @Override
        void showDialog(String title, String body, Action0 action);

        void showSpeechFeedback(TranslationFeedback feedback);

        void showLessonZeroTip(ExecutionState exerciseState);

        void hideSpeechFeedback();

        void showLoading();

        void hideLoading();

        /**
         * Turns act models into exercise views; EMPTY returns an empty list for any input.
         */
        List<ExerciseViewHooks.ExerciseView> getCueSequence(List<PathPlayerActModel> cues);

        CueView decideNavigation(CueModel input);

        void showPauseScreen();

        void hideCueContainer();

        void showCueContainer();

        void showSwipeHint();

        void hideSwipeHint();

        void showTutorialTip();

        void dismissHint();

        void hideTutorialTip();

        /**
         * The user's choice arrives as the single WarningAction emitted by the returned Single.
         */
        Single<WarningAction> showRetryPrompt(InputQuality inputQuality);

        Completable playTutorialTip();

        Single<Boolean> isSpeechAvailable();
    }

    /**
     * A shared stateless instance: it holds no fields, so one object can serve every caller.
     */
    View2 EMPTY = new View2() {
        @Override
        public void showSpeechFeedback(TranslationFeedback feedback) {

        }

        @Override
        public void showLessonZeroTip(ExecutionState exerciseState) {

        }

        @Override
        public void renderState(PathPlayerViewState viewState) {

        }

        @Override
        public void finish() {

        }

        @Override
        public void resetView() {

        }

        // showText comes from BaseView, not View2, and is overridden here so the anonymous class
        // compiles.
        @Override
        public void showText(String title, String text) {

        }

        @Override
        public void showCues(List<ActTranslation> activityEventList) {

        }

        @Override
        public void hideTranslation() {

        }

        @Override
        public void showTranslation() {

        }

        @Override
        public void setHintsEnabled(boolean enable) {

        }

        @Override
        public void setAudioEnabled(boolean enabled) {

        }

        @Override
        public void showHintButton() {

        }

        @Override
        public void setEyeVisible(boolean visible) {

        }

        @Override
        public void hideHintOverlay() {

        }

        @Override
        public void enableInteraction() {

        }

        @Override
        public Completable playTranslationAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable playDismissAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable playPauseAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable playSwipeAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable playHideAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable playHintAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable playBulbAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable playFinishAnimation() {
            return Completable.complete();
        }

        @Override
        public Completable awaitCompletion() {
            return Completable.complete();
        }

        @Override
        public PlayerPoint getAnalyticsEvent() {
            // ORIGIN is returned as the fixed point when there is no real view to measure.
            return PlayerPoint.ORIGIN;
        }

        @Override
        public boolean isOverlayVisible() {
            return false;
        }

        @Override
        public void showOverlay() {

        }

        @Override
        public void hideOverlay() {

        }

        @Override
        public void showDialog(String title, String body, Action0 action) {

        }

        @Override
        public void hideSpeechFeedback() {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public List<ExerciseViewHooks.ExerciseView> getCueSequence(List<PathPlayerActModel> cues) {
            // Collections.emptyList() is immutable, so a caller that tries to add to the result
            // gets UnsupportedOperationException.
            return Collections.emptyList();
        }

        @Override
        public CueView decideNavigation(CueModel input) {
            // NONE is returned for every input, so no navigation target is ever chosen through
            // EMPTY.
            return CueView.NONE;
        }

        @Override
        public void showPauseScreen() {

        }

        @Override
        public void hideCueContainer() {

        }

        @Override
        public void showCueContainer() {

        }

        @Override
        public void showSwipeHint() {

        }

        @Override
        public void showTutorialTip() {

        }

        @Override
        public void hideSwipeHint() {

        }

        @Override
        public void dismissHint() {

        }

        @Override
        public void hideTutorialTip() {

        }

        @Override
        public Single<WarningAction> showRetryPrompt(InputQuality inputQuality) {
            // Emits TRY_AGAIN immediately instead of waiting for a user's choice.
            return Single.just(WarningAction.TRY_AGAIN);
        }

        @Override
        public Completable playTutorialTip() {
            return Completable.complete();
        }

        @Override
        public Single<Boolean> isSpeechAvailable() {
            // Reports speech as unavailable by emitting false at once.
            return Single.just(false);
        }
    };
}
