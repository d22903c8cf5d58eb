/*
 * Runs a speech-practice lesson step. It prompts the learner and plays or delays the act, then
 * records speech and streams transcript updates and recognition results into view highlighting and
 * feedback. From those results it chooses to retry, warn or advance. speechState gates which
 * transitions may run, while failCount and the per-InputQuality attemptCounts decide when a retry
 * becomes a fresh scoring session or a warning screen. Subscriptions added through
 * trackSubscription are also kept in speechSubscriptions, so releaseSpeechSession can cancel them
 * together with the recognizer. The static helpers near the end let separate Rx callback classes
 * reach the private flow.
 */
package rosetta;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import air.com.rosettastone.mobile.CoursePlaye.R;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.srewarnings.WarningAction;
import com.galneno.sre.InputQuality;
import com.galneno.utils.ui.CenteredImageSpan;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;

public final class SpeechHintPresenter extends BaseLessonPresenter {

   private final SpeechRecognitionController speechUseCase;
   private final Action1<DialogFactory2.SpeechPromptChoice> actionCallback;
   private final boolean speechEnabled;
   private final String sessionKey;
   private final String sessionLabel;
   private final SegmenterFactory sessionFactory;
   private final ResourceProvider resourceProvider;
   private final boolean feedbackEnabled;
   // 0 while listening, 1 during a speech session, 2 once the steps are shown
   private int speechState;
   /**
    * Counts consecutive failed attempts per input quality. handleFailedAttempt stores 0 again
    * after the third, so each quality cycles independently.
    */
   private final Map<InputQuality, Integer> attemptCounts = new HashMap();
   /**
    * Starts as a no-op, so skipNext on a score step does nothing until completeSpeechStep or
    * completeWithHintTip installs a real action.
    */
   private Action0 retryAction = () -> {
   };
   /**
    * Non-final results that are not routed to handleFailedAttempt raise this; retryScoring
    * switches to a new scoring session once it reaches 3.
    */
   private int failCount;
   /**
    * Created lazily and set back to null on release, because an unsubscribed CompositeSubscription
    * immediately unsubscribes anything added to it later.
    */
   private CompositeSubscription speechSubscriptions;
   private SpeechRecognitionListener speechSession;

   public SpeechHintPresenter(CourseView view, SpeechRecognitionController speechUseCase, Scheduler observeScheduler, Scheduler subscribeScheduler, LessonDisplayHelper rules, MediaPlayerController player, Action1<DialogFactory2.SpeechPromptChoice> actionCallback, boolean speechDisabled, String sessionKey, String sessionLabel, SegmenterFactory sessionFactory, ResourceProvider resourceProvider, HintStore settings, AnalyticsTracker analyticsTracker, boolean autoStart, boolean feedbackEnabled, boolean suppressed, RangeSelector clock) {
      super(view, observeScheduler, subscribeScheduler, rules, player, settings, analyticsTracker, autoStart, suppressed, clock);
      this.speechUseCase = speechUseCase;
      this.actionCallback = actionCallback;
      // Stored inverted, so the later check reads as "speech on" instead of "not disabled".
      this.speechEnabled = !speechDisabled;
      this.sessionKey = sessionKey;
      this.sessionLabel = sessionLabel;
      this.sessionFactory = sessionFactory;
      this.resourceProvider = resourceProvider;
      this.feedbackEnabled = feedbackEnabled;
   }

   private void showFeedback(Spannable feedback) {
      // Always targets the cursor's current step, not the step the feedback was computed for.
      this.view.setActTitleSpan(this.stepCursor.current(), feedback);
   }

   private void handleSpeechResult(SpeechRecognitionListener.ResultEvent result) {
      // The scoring label with its pass and fail icons is shown for every result, final or not,
      // before the branch below.
      this.presentSingleFeedback(this.stepCursor.current(), null, this.buildScoringLabel(), true, PathPlayerViewState.InteractionType.SPEECH_SCORE);
      if(result.isFinal) {
         this.view.highlightActAt(this.stepCursor.current(), result.offset);
         this.complete();
         this.completeSpeechStep();
      } else {
         if(this.feedbackEnabled) {
            // the first five input-quality kinds count as failed attempts
            switch(result.source.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
               this.handleFailedAttempt(result.source);
               return;
            }
         }

         this.view.highlightActAt(this.stepCursor.current(), result.offset);
         this.incrementFailCount(result);
         this.completeWithHintTip();
      }

   }

   private void resetSpeechStep(ActivityEvent item) {
      // Ignored once steps are shown (state 2). markNeedsRefresh is the override here, so it may
      // show the ACT_END tip or advance the step.
      if(this.speechState != 2) {
         this.disable();
         this.view.showActWarning(item);
         this.applyCompletion(item);
         this.markNeedsRefresh();
      }
   }

   private void startSpeechStep(ActivityEvent item) {
      this.disable();
      this.presentSingleFeedback(item, null, this.resourceProvider.getStringById(R.string.hints_speech_step_listen), true, PathPlayerViewState.InteractionType.SPEECH_LISTEN);
      // The state must return to 0 so that restartIfRepeating and retryScoring ignore input left
      // over from a previous session.
      this.speechState = 0;
      // Bookmarked lessons only play audio. Until the speech hint has been shown once, control
      // goes to finishWith; onSpeechHintShown records the key, so later steps take the last
      // branch.
      if(this.rules.isBookmarkedLesson(item)) {
         this.playActAudio(item);
      } else if(!this.settings.wasShown("speech_hint_shown")) {
         this.finishWith(new ActionRunner(this, item));
      } else {
         this.startListening(item, true);
      }

   }

   private void startListening(ActivityEvent item, boolean withHint) {
      // A started lesson plays and listens at once; otherwise the view waits 600 ms before the act
      // is marked completed, with no playback.
      if(this.rules.isLessonStarted(item)) {
         this.playAndListen(item, withHint);
      } else {
         this.playAfterDelay(item, withHint);
      }

   }

   private void playAndListen(ActivityEvent item, boolean withHint) {
      this.view.highlightAct(item);
      // Calls super.finishUnit directly, which bypasses this class's finishUnit override and its
      // player and state-1 checks.
      this.trackSubscription((withHint?this.showPendingHints():Completable.complete()).andThen(super.finishUnit(item)).andThen(this.view.markActCompleted(item)).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(new StepCompleteAction(this), new SpeechHintErrorAction(this)));
   }

   private void playAfterDelay(ActivityEvent item, boolean withHint) {
      this.view.highlightAct(item);
      // The timer runs on subscribeScheduler, but delivery is switched back to observeScheduler
      // before markActCompleted so the view is touched there.
      this.trackSubscription((withHint?this.showPendingHints():Completable.complete()).andThen(Completable.timer(600L, TimeUnit.MILLISECONDS, this.subscribeScheduler)).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).andThen(this.view.markActCompleted(item)).subscribe(new StepCompleteAction(this), new SpeechHintErrorAction(this)));
   }

   private void resetFailCount() {
      this.failCount = 0;
   }

   private void handleWarningAction(WarningAction action) {
      // Only TRY_AGAIN and DISABLE_SPEECH are handled; any other action is ignored.
      switch(action) {
      case TRY_AGAIN:
         this.retryScoring();
         break;
      case DISABLE_SPEECH:
         this.actionCallback.call(DialogFactory2.SpeechPromptChoice.DISABLE_SPEECH);
      }

   }

   private void restartIfRepeating(ActivityEvent item) {
      // Repeats only for the step still under the cursor and only while a speech session is
      // active, so stale requests are dropped.
      if(this.isCurrentItem(item) && this.speechState == 1) {
         this.startRepeatStep();
      }

   }

   private void retryScoring() {
      // Example: with failCount 2 the act is downloaded again and practice restarted in parallel;
      // with failCount 3 startScoringSession runs, which resets failCount to 0. Outside state 1
      // nothing happens.
      if(this.speechState == 1) {
         if(this.failCount < 3) {
            // Added with addSubscription only, so releaseSpeechSession does not cancel it.
            this.addSubscription(Completable.merge(this.view.downloadAct(this.stepCursor.current()), this.view.startPractice()).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(new StepCompleteAction(this), new SpeechHintErrorAction(this)));
         } else {
            this.startScoringSession(this.stepCursor.current());
         }

      }
   }

   private void subscribeResults(List<ActivityEvent> items) {
      Stream.of(items).filter(new PlayableLessonPredicate(this.rules)).forEach(new CourseViewAction(this.view));
   }

   private Completable buildRecordingCompletable(ActivityEvent item, String sessionKey, String sessionLabel) {
      // fromAction defers the recording until subscription, so in startRepeatStep it starts only
      // after reviewAct completes.
      return Completable.fromAction(new RecordingAction(this, item, sessionKey, sessionLabel));
   }

   private void startRepeatStep() {
      ActivityEvent item = this.stepCursor.current();
      // A started lesson gets the repeat prompt; otherwise the produce prompt.
      this.presentSingleFeedback(item, null, this.resourceProvider.getStringById(this.rules.isLessonStarted(item)?R.string.hints_speech_step_repeat:R.string.hints_speech_step_produce), true, PathPlayerViewState.InteractionType.SPEECH_REPEAT);
      if(this.speechEnabled) {
         this.view.selectAct(item);
      }

      // Completion is ignored; only errors are reported, through SpeechHintErrorAction.
      this.trackSubscription(this.view.reviewAct(item).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).andThen(this.buildRecordingCompletable(item, this.sessionKey, this.sessionLabel)).subscribe(() -> {
      }, new SpeechHintErrorAction(this)));
   }

   private void trackSubscription(Subscription subscription) {
      this.addSubscription(subscription);
      if(this.speechSubscriptions == null) {
         this.speechSubscriptions = new CompositeSubscription();
      }

      this.speechSubscriptions.add(subscription);
   }

   private void releaseSpeechSession() {
      // Subscriptions are cancelled before the recognizer so no callback reaches a cancelled
      // session. Repeat calls find both fields null and do nothing.
      this.unsubscribeAll();
      if(this.speechSession != null) {
         this.speechSession.cancel();
         this.speechSession = null;
      }

   }

   private void attachSpan(SpannableStringBuilder builder, Object what) {
      // The span covers only the last character.
      // The builder must not be empty, or the start index is -1.
      builder.setSpan(what, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   }

   private void unsubscribeAll() {
      if(this.speechSubscriptions != null) {
         this.speechSubscriptions.unsubscribe();
         this.speechSubscriptions = null;
      }

   }

   private ImageSpan createIconSpan(int iconResId) {
      Drawable icon = this.resourceProvider.getDrawable(iconResId);
      // Bounds are set to the intrinsic size because ImageSpan draws the drawable at its bounds;
      // without them it would draw at zero size.
      icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
      // Centered vertically in the line, unlike createImageSpan, which keeps ImageSpan's default
      // alignment.
      return new CenteredImageSpan(icon);
   }

   private ImageSpan createImageSpan(int barResId) {
      Drawable bar = this.resourceProvider.getDrawable(barResId);
      bar.setBounds(0, 0, bar.getIntrinsicWidth(), bar.getIntrinsicHeight());
      return new ImageSpan(bar);
   }

   private SpeechRecognitionListener.TranscriptListener createSpeechListener(ReplaySubject<SpeechRecognitionListener.TranscriptUpdate> updates, ReplaySubject<SpeechRecognitionListener.ResultEvent> results) {
      // Bridges the recognizer's callbacks into the two subjects. ReplaySubject keeps every event,
      // so events are not lost if they arrive before a subscriber attaches.
      return new SpeechRecognitionListener.TranscriptListener() {
         @Override
         public void onUpdate(SpeechRecognitionListener.TranscriptUpdate update) {
            updates.onNext(update);
         }

         @Override
         public void onResult(SpeechRecognitionListener.ResultEvent result) {
            results.onNext(result);
         }
      };
   }

   private Spannable buildSpannable(SpeechRecognitionListener.TranscriptUpdate update) {
      return this.rules.buildHighlightedText(update.text, update.activeSegments, update.segments);
   }

   private CharSequence buildScoringLabel() {
      // Each attachSpan turns the last appended space into an image. For example, "    " followed
      // by the pass icon leaves three plain spaces before the icon. The trailing three spaces stay
      // plain.
      SpannableStringBuilder result = new SpannableStringBuilder(this.resourceProvider.getStringById(R.string.hints_speech_step_scoring));
      ImageSpan passSpan = this.createIconSpan(R.drawable.hint_pass);
      ImageSpan donutABSpan = this.createImageSpan(R.drawable.speech_donut_a_10);
      ImageSpan failSpan = this.createIconSpan(R.drawable.hint_fail);
      ImageSpan donutCDSpan = this.createImageSpan(R.drawable.speech_donut_a_2);
      result.append("    ");
      this.attachSpan(result, passSpan);
      result.append("  ");
      this.attachSpan(result, donutABSpan);
      result.append("    ");
      this.attachSpan(result, failSpan);
      result.append("  ");
      this.attachSpan(result, donutCDSpan);
      result.append("   ");
      return result;
   }

   private void startScoringSession(ActivityEvent item) {
      // Skipped in state 2. Resets failCount so the next round of retries starts from zero.
      if(this.speechState != 2) {
         this.resetFailCount();
         this.view.showActStatus(item);
         this.trackSubscription(Completable.merge(this.view.startPractice(), this.view.resumeAct(item)).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(new DeferredPresenterCall(this, item), new SpeechHintErrorAction(this)));
      }
   }

   private int getAttemptCount(InputQuality quality) {
      // A quality with no entry yet counts as 0 attempts.
      return Optional3.ofNullable(this.attemptCounts.get(quality)).orElse(Integer.valueOf(0)).intValue();
   }

   private void advanceSpeechStep() {
      // While blocked, the advance is stored as a pending action instead of running. At the end of
      // the cursor the steps restart; otherwise the next step is taken.
      if(this.blocked) {
         this.setPendingAction(new PendingAdvanceAction(this));
      } else if(this.stepCursor.isAtEnd()) {
         this.restartSteps();
      } else {
         this.advanceStep();
      }

   }

   private void handleFailedAttempt(InputQuality source) {
      // Example for one source: stored 0 becomes 1 and the act is retried; 1 becomes 2 and it is
      // retried again; 2 becomes 3, the warnings load and 0 is stored.
      int attempts = this.getAttemptCount(source) + 1;
      if(attempts >= 3) {
         this.addSubscription(this.view.loadWarnings(source).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(new WarningsLoadedAction(this), new SpeechHintErrorAction(this)));
         attempts = 0;
      } else {
         // On a speech-score step the completion action is ReleaseAction2; otherwise the
         // controller restarts.
         Action0 doOnCompleted = this.isSpeechScoreStep()?ReleaseAction2.INSTANCE:new ControllerStartAction(this);
         // Checks the recording, waits 2 s and downloads the act again before the chosen action
         // runs.
         this.addSubscription(this.view.checkActRecording(this.stepCursor.current(), source).delay(2L, TimeUnit.SECONDS).observeOn(this.observeScheduler).andThen(this.view.downloadAct(this.stepCursor.current())).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(doOnCompleted, new SpeechHintErrorAction(this)));
      }

      this.attemptCounts.put(source, Integer.valueOf(attempts));
   }

   private boolean shouldShowHintTip() {
      // retryCount comes from the base class. The tip is due from the second retry until its key
      // is recorded as shown.
      return this.retryCount >= 2 && !this.settings.wasShown("hint_tip_shown");
   }

   private void incrementFailCount(SpeechRecognitionListener.ResultEvent result) {
      ++this.failCount;
   }

   private boolean isCurrentItem(ActivityEvent item) {
      return item.equals(this.stepCursor.current());
   }

   private boolean isSpeechScoreStep() {
      // Needs both an active download and a current state of SPEECH_SCORE.
      return this.view.isDownloading() && this.currentState.type == PathPlayerViewState.InteractionType.SPEECH_SCORE;
   }

   @Override
   protected void startWithList(List<ActivityEvent> items) {
      // Results are wired to the view before the base class starts the list.
      this.subscribeResults(items);
      super.startWithList(items);
   }

   @Override
   public void onLessonChanged(TileAnswer lesson) {
   }

   @Override
   public void onUnitSelected(ActivityEvent item) {
      // Only acts on a completed presenter. It resets to state 0, tears down the session and stops
      // playback before starting practice. This subscription is not tracked, so release does not
      // cancel it.
      if(this.isCompleted()) {
         this.complete();
         this.speechState = 0;
         this.releaseSpeechSession();
         this.player.stop();
         this.view.startPractice().subscribe(new BindAction(this, item), new SpeechHintErrorAction(this));
      }

   }

   @Override
   public void onUnitChanged(ActivityEvent item) {
   }

   @Override
   protected final void playStep(ActivityEvent item, boolean immediate) {
      // A shown ACT_START tip takes the place of the speech step; startSession later branches on
      // lastTip.kind to resume it.
      if(!this.tryShowTip(BaseLessonPresenter.TipType.ACT_START)) {
         this.startSpeechStep(item);
      }

   }

   public void onSpeechHintShown(ActivityEvent item) {
      // Recording the key makes startSpeechStep skip the hint branch from now on. Listening then
      // starts without pending hints.
      this.settings.setHintKeyShown("speech_hint_shown", true);
      this.startListening(item, false);
   }

   public void onRepeatRequested() {
      this.restartIfRepeating(this.stepCursor.current());
   }

   public void onSpeechSkipped(ActivityEvent item) {
      this.resetSpeechStep(item);
   }

   public void onScoringRequested(ActivityEvent item) {
      this.startScoringSession(item);
   }

   public void onScoringRetry(ActivityEvent item) {
      this.startScoringSession(item);
   }

   protected int getMode() {
      return 2;
   }

   public void startSpeechSession(ActivityEvent item, String expectedText, String replacementChoices) {
      // Entering state 1 enables retryScoring, restartIfRepeating and the state-1 branch of
      // finishUnit.
      this.speechState = 1;
      this.markCompleted();
      this.enable();
      String courseId = this.rules.getLessonName(item);
      String unitId = this.rules.getLessonProgress(item).name;
      String locale = this.rules.formatTitle(item, expectedText);
      WordSegmentation segmentation = this.sessionFactory.createSegmenter(courseId, unitId, replacementChoices);
      // Both subjects and their subscriptions exist before recognize is called, so the listener
      // has somewhere to deliver from the first event.
      ReplaySubject<SpeechRecognitionListener.TranscriptUpdate> updates = ReplaySubject.create();
      ReplaySubject<SpeechRecognitionListener.ResultEvent> results = ReplaySubject.create();
      // Any earlier session reference is replaced here without being cancelled.
      this.speechSession = new SpeechRecognitionListener(this.createSpeechListener(updates, results), courseId, segmentation);
      // Span building runs on subscribeScheduler; only the span update returns to
      // observeScheduler.
      this.trackSubscription(updates.observeOn(this.subscribeScheduler).map(new TranscriptMapper(this)).observeOn(this.observeScheduler).subscribe(new SpannableSetter(this), new SpeechHintErrorAction(this)));
      this.trackSubscription(results.subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(new SpeechResultHandler(this), new SpeechHintErrorAction(this)));
      // Recognition completion does nothing further; results arrive through the subjects instead.
      this.trackSubscription(this.speechUseCase.recognize(new SpeechRecognitionController.RecognitionRequest(locale, this.speechSession)).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(ClearSessionAction.INSTANCE, new SpeechHintErrorAction(this)));
   }

   @Override
   protected void markNeedsRefresh() {
      super.markNeedsRefresh();
      // After the base refresh, the ACT_END tip takes precedence over advancing.
      if(!this.tryShowTip(BaseLessonPresenter.TipType.ACT_END)) {
         this.advanceSpeechStep();
      }

   }

   @Override
   public void reset() {
      super.reset();
      this.cancelDelay();
      this.releaseSpeechSession();
      if(this.stepCursor != null) {
         // Uses addSubscription, not trackSubscription, so this resume survives the release just
         // performed.
         this.addSubscription(this.view.resumeAct(this.stepCursor.current()).subscribe(SpeechSessionResetAction.instance, new SpeechHintErrorAction(this)));
      }

   }

   @Override
   public void setRecorder(PathSegmentInfo recorder) {
      // A new recorder starts with a fresh failure count.
      this.resetFailCount();
      super.setRecorder(recorder);
   }

   public void completeSpeechStep() {
      ActivityEvent item = this.stepCursor.current();
      // Captures the current item once, so later retries target this step even if the cursor
      // moves.
      Action0 callback = this.isSpeechScoreStep()?() -> {
      }:new ScoringRetryAction(this, item);
      // skipNext on a score step then reruns a scoring session for this item.
      this.retryAction = () -> {
         this.startScoringSession(item);
      };
      this.completeAndRun(item, callback);
   }

   public void completeWithHintTip() {
      ActivityEvent item = this.stepCursor.current();
      this.view.showActStatus(item);
      Action0 callback;
      // HandleResetAction does nothing, so when the hint tip is due or this is a score step,
      // nothing restarts after playback.
      if(!this.shouldShowHintTip() && !this.isSpeechScoreStep()) {
         callback = new ControllerStartAction(this);
      } else {
         callback = HandleResetAction.INSTANCE;
      }

      this.retryAction = new ControllerStartAction(this);
      this.playAndAdvance(item, callback);
   }

   @Override
   public void startSession() {
      super.startSession();
      // Resumes at the speech step if the last tip was shown at act start; otherwise the step
      // advances.
      if(this.lastTip.kind == ExecutionState.EventKind.ACT_START) {
         this.startSpeechStep(this.stepCursor.current());
      } else {
         this.advanceSpeechStep();
      }

   }

   @Override
   protected void onStep(ActivityEvent item) {
      this.view.showActWarning(item);
   }

   @Override
   protected void startSteps(List<ActivityEvent> items) {
      super.startSteps(items);
      this.disable();
      // State 2 makes resetSpeechStep and startScoringSession ignore further calls.
      this.speechState = 2;
      this.releaseSpeechSession();
      this.resetFailCount();
      ActivityEvent item = this.stepCursor.current();
      this.view.showActStatus(item);
      this.addSubscription(this.view.resumeAct(item).subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(new TeardownAction(this), new SpeechHintErrorAction(this)));
   }

   @Override
   public Completable finishUnit(ActivityEvent item) {
      // While audio plays the unit completes immediately, without finishing.
      if(this.player.isPlaying()) {
         return Completable.complete();
      } else if(this.speechState == 1) {
         this.releaseSpeechSession();
         this.view.showActStatus(this.stepCursor.current());
         return super.finishUnit(item).onErrorComplete().doOnCompleted(new SpeechCompleteAction(this)).subscribeOn(this.observeScheduler);
      } else {
         return super.finishUnit(item);
      }
   }

   @Override
   public void skipNext() {
      super.skipNext();
      // retryScoring itself does nothing outside state 1.
      if(this.isSpeechScoreStep()) {
         this.retryAction.call();
      } else {
         this.retryScoring();
      }

   }

   @Override
   public void stop() {
      this.releaseSpeechSession();
      // The status is shown only when a cursor exists and is not empty.
      if(this.stepCursor != null && !this.stepCursor.isEmpty()) {
         this.view.showActStatus(this.stepCursor.current());
      }

      super.stop();
   }

   // Entry points for the Rx callback classes (the speech steps' own flow stays private).

   static void invokeRetryScoring(SpeechHintPresenter presenter) {
      presenter.retryScoring();
   }

   static void invokeShowFeedback(SpeechHintPresenter presenter, Spannable feedback) {
      presenter.showFeedback(feedback);
   }

   static void startSpeechStepFor(SpeechHintPresenter presenter, ActivityEvent item) {
      presenter.startSpeechStep(item);
   }

   static void startRepeatStepFor(SpeechHintPresenter presenter) {
      presenter.startRepeatStep();
   }

   static void advanceSpeechStepFor(SpeechHintPresenter presenter) {
      presenter.advanceSpeechStep();
   }

   static void handleWarningActionFor(SpeechHintPresenter presenter, WarningAction action) {
      presenter.handleWarningAction(action);
   }

   static Spannable buildSpannableFor(SpeechHintPresenter presenter, SpeechRecognitionListener.TranscriptUpdate update) {
      return presenter.buildSpannable(update);
   }

   static void handleSpeechResultFor(SpeechHintPresenter presenter, SpeechRecognitionListener.ResultEvent result) {
      presenter.handleSpeechResult(result);
   }

   // Completion actions that do nothing (ReleaseAction2, ClearSessionAction, SpeechSessionResetAction, HandleResetAction).

   static void access$3700() {
   }

   static void clearSpeechSession() {
   }

   static void resetSession() {
   }

   static void handleReset() {
   }
}
