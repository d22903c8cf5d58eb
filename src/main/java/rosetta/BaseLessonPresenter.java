/*
 * Drives playback of one lesson's steps on a CourseView. attach stores the loaded lesson, builds
 * the progress tracker and installs the progress and error callbacks; loadLesson then starts the
 * playlist, either at once or after the view syncs progress. A StepCursor walks the steps,
 * LessonDisplayHelper rules pick which view calls each step gets, and subclasses supply playStep
 * and onStep. Async work is Rx Completables that join one CompositeSubscription, so stop can
 * cancel them together. currentSubscription and delaySubscription each hold one chain that is
 * cancelled before a new one replaces it. Flags such as completed, ready, holdActive, inReplay and
 * loaded hold the playback phase that the status queries report.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.progress.LessonProgressTracker;
import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseLessonPresenter implements PathPlayerController2 {

    /**
     * Set by pause and finishWith, cleared by clearSuppressed.
     */
    private boolean suppressed;
    /**
     * Index given to attach; tipForType passes it to tipProvider as the start of each tip query.
     */
    protected int currentIndex;
    /**
     * Flipped by isFinished; when true startPlaylist uses startSteps instead of applyEachStep,
     * isReady reports false and setRecorder scrolls to top.
     */
    protected boolean inReplay;
    /**
     * Null until attach; canReplay checks for null, but getItemCount and setRecorder dereference
     * it directly.
     */
    private LoadedStep lessonState; // nullable
    /**
     * Last non-empty tip found by tryShowTip, recorded even when it was not shown; isMuted shows
     * it again and isLoading tests its kind.
     */
    protected ExecutionState lastTip;

    /**
     * Run at most once by showControls and then cleared; release drops it without running it.
     */
    protected Action0 pendingAction;
    protected StepCursor<ActivityEvent> stepCursor;
    protected final LessonDisplayHelper rules;
    private Action1<ProgressBreakdown> progressCallback;
    /**
     * Set by reset, cleared by onDestroy; while true showControls does nothing and isRecording
     * returns true.
     */
    protected boolean pendingAdvance;
    protected final CourseView view;
    private Action1<Throwable> errorHandler;
    protected final MediaPlayerController player;
    protected final boolean tipsEnabled;

    /**
     * Replaced in setRecorder because stop unsubscribes this composite, and an unsubscribed
     * CompositeSubscription at once unsubscribes anything added to it later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();  // non-null
    /**
     * Holds a copy of the list last passed to loadLesson.
     */
    private final List<ActivityEvent> pendingItems = new ArrayList();  // non-null
    /**
     * While false, isFinished changes no state and only reports inReplay.
     */
    private boolean enabled = true;
    protected PathPlayerViewState currentState = PathPlayerViewState.EMPTY;
    protected final RangeSelector tipProvider;
    /**
     * The single pending timed step; scheduleDelayed and scheduleStep call cancelDelay before
     * storing a new one.
     */
    private Subscription delaySubscription;
    protected final Scheduler subscribeScheduler;
    private boolean holdActive;
    /**
     * Set at the end of startPlaylist; hasNext and isReady read it.
     */
    private boolean loaded;
    /**
     * Created in attach; stopAndNotify, playAndAdvance, beginProgress and runCompletable
     * dereference it, so they need attach first.
     */
    private LessonProgressTracker progressPresenter;
    protected final HintStore settings;
    protected boolean blocked;
    private boolean completed;
    private boolean muted;
    private boolean ready;
    /**
     * Chain started by finishWith or playAndAdvance; replaceSubscription cancels the previous one
     * and resume cancels and clears it.
     */
    private Subscription currentSubscription;  // nullable
    protected boolean needsRefresh;
    /**
     * Counts playAndAdvance calls; the third call adds loading the first step's audio and resets
     * it to 0, and restartSteps also zeroes it.
     */
    protected int retryCount;
    protected final Scheduler observeScheduler;

    /**
     * The cursor starts empty, the last tip starts as ExecutionState.EMPTY and the progress
     * callback starts as ProgressDismissAction.instance until attach installs the caller's.
     */
    public BaseLessonPresenter(CourseView courseView, Scheduler observeScheduler, Scheduler subscribeScheduler, LessonDisplayHelper lessonDisplayRules, MediaPlayerController mediaController, HintStore hintStore, AnalyticsTracker stateComposite, boolean flag, boolean tipsEnabled, RangeSelector tipProvider) {
        this.lastTip = ExecutionState.EMPTY;
        this.stepCursor = StepCursor.empty();
        this.progressCallback = ProgressDismissAction.instance;
        this.view = courseView;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.rules = lessonDisplayRules;
        this.player = mediaController;
        this.settings = hintStore;
        this.tipsEnabled = tipsEnabled;
        this.tipProvider = tipProvider;
    }

    /**
     * Cancels any earlier timer so only one delayed action is pending. The timer runs on
     * subscribeScheduler and the action runs on observeScheduler, with errors sent to ErrorAction;
     * playActAudio uses it with 800 ms.
     */
    private void scheduleDelayed(long delay, Action0 action) {
        cancelDelay();
        addSubscription(delaySubscription = Completable.timer(delay, TimeUnit.MILLISECONDS, subscribeScheduler)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(action, new ErrorAction(this)));
    }

    @Override
    public void onUnitSelected(ActivityEvent item) {
    }

    private void clearHold() {
        this.holdActive = false;
    }

    private void markReady() {
        this.ready = true;
    }

    private void setHold() {
        this.holdActive = true;
    }

    private void clearSuppressed(boolean z) {
        if (this.suppressed) {
            this.suppressed = false;
        }
    }

    public void onStepSelected(ActivityEvent item) {
        handleStepItem(item);
    }

    public void onStepChanged(ActivityEvent step) {
        handleStepItem(step);
    }

    /**
     * Shared by onStepSelected and onStepChanged; setting needsRefresh makes a later onDestroy
     * skip replaying the first step.
     */
    private void handleStepItem(ActivityEvent event) {
        view.showActCompletion(event);
        markNeedsRefresh();
    }

    @Override
    public void pause() {
        this.suppressed = true;
    }

    @Override
    public void resume() {
        // Cancels the current chain, which fires any doOnUnsubscribe action it carries, then
        // forgets it.
        Subscription subscription = this.currentSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
            this.currentSubscription = null;
        }

    }

    /**
     * A still-live previous chain is unsubscribed first, which fires its doOnUnsubscribe callback;
     * callers also add the new chain to subscriptions so stop cancels it too.
     */
    private void replaceSubscription(Subscription subscription) {
        Subscription subscription2 = this.currentSubscription;
        if (subscription2 != null && !subscription2.isUnsubscribed()) {
            this.currentSubscription.unsubscribe();
        }

        this.currentSubscription = subscription;
    }

    /**
     * Counts the steps before the cursor index that pass StepRuleFilter, e.g. cursor index 3 over
     * A, B, C, D with only B failing the filter gives 2.
     */
    private int computeProgress() {
        Stream<ActivityEvent> stream = Stream.of(this.stepCursor.getItems()).limit(this.stepCursor.index());
        LessonDisplayHelper rules = this.rules;
        return (int) stream
                .filter(new StepRuleFilter(rules))
                .count();
    }

    @Override
    public void stop() {
        // Audio is stopped before the chains are cancelled; the composite stays unsubscribed until
        // setRecorder replaces it.
        stopPlayer();
        subscriptions.unsubscribe();
    }


    @Override
    public void release() {
        // Blocks and drops the pending action; showControls clears blocked again.
        pendingAction = null;
        blocked = true;
    }

    private void saveTip(ExecutionState ExecutionState) {
        this.settings.setHintKeyShown(ExecutionState.text, true);
    }

    /**
     * ACT_START and ACT_END query tipProvider over currentIndex and the cursor index, STEP_END
     * over currentIndex alone; the default branch throws if TipType gains a constant that this
     * switch does not handle.
     */
    private ExecutionState tipForType(TipType type) {
        switch (type) {
            case ACT_START:
                return tipProvider.selectSpan(currentIndex, stepCursor.index());
            case ACT_END:
                return tipProvider.selectBetween(currentIndex, stepCursor.index());
            case STEP_END:
                return tipProvider.selectAt(currentIndex);
            default:
                throw new UnimplementedSwitchClauseException("Unimplemented LessonZero tip type " + type);
        }
    }

    /**
     * Sets completed, ready (reported by isStopped) and holdActive (reported by isPaused)
     * together; complete clears all three.
     */
    public final void markCompleted() {
        this.completed = true;
        markReady();
        setHold();
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    /**
     * Works as a toggle when enabled. In replay it applies applyRules to each step, stops audio,
     * marks the lesson completed, leaves replay and plays the first step. Otherwise, if completed,
     * it runs applyToAll, clears the completion flags, stops audio and enters replay. For example,
     * a completed lesson returns true on the first call, and the next call returns false and
     * restarts at the first step with completed set again.
     */
    @Override
    public final boolean isFinished() {
        if (this.enabled) {
            List<ActivityEvent> steps = this.stepCursor.getItems();
            if (inReplay) {
                prepareList(steps);
                stopPlayer();
                markCompleted();
                inReplay = false;
                playStep(stepCursor.getFirst(), false);
            } else if (isCompleted()) {
                startSteps(steps);
                complete();
                stopPlayer();
                inReplay = true;
            }
        }
        return inReplay;
    }

    @Override
    public void onDestroy() {
        // Clears the block and the pending reset, then either keeps needsRefresh set after a step
        // change or plays the first step as a fresh start.
        blocked = false;
        pendingAdvance = false;
        if (needsRefresh) {
            markNeedsRefresh();
        } else {
            playStep(stepCursor.getFirst(), false);
        }
    }

    protected abstract void playStep(ActivityEvent item, boolean isResume);

    @Override
    public boolean isPaused() {
        return holdActive;
    }

    @Override
    public boolean isPlaying() {
        return inReplay;
    }

    @Override
    public final boolean isReady() {
        // True only after startPlaylist has run and while not replaying.
        return loaded && !inReplay;
    }

    @Override
    public final boolean isStopped() {
        return ready;
    }

    @Override
    public final Optional3<ProgressBreakdown> getProgress() {
        // Empty until attach creates the tracker; each call builds a new breakdown.
        LessonProgressTracker progressPresenter = this.progressPresenter;
        if (progressPresenter == null) {
            return Optional3.empty();
        }
        return Optional3.of(progressPresenter.build());
    }

    @Override
    public final boolean canReplay() {
        // True only after attach stored a state whose items list is non-null.
        LoadedStep loadedStep = this.lessonState;
        return loadedStep != null && loadedStep.items != null;
    }

    /**
     * Marks suppressed and subscribes to view.loadActs; action0 is wrapped in UnsubscribeAction
     * and fires when this chain is unsubscribed by a replacement, resume, stop or clear.
     */
    protected void finishWith(Action0 action0) {
        this.suppressed = true;
        Completable completable = this.view.loadActs();
        replaceSubscription(completable.doOnUnsubscribe(new UnsubscribeAction(action0)).subscribe(ResetAction5.INSTANCE, new ErrorAction(this)));
        addSubscription(this.currentSubscription);
    }

    @Override
    public Completable finishUnit(ActivityEvent activityEvent) {
        return this.player.playSource(activityEvent.getSound());
    }

    @Override
    public final Completable saveProgress(TileAnswer TileAnswer) {
        // Plays the act's sound through PlayerLoader when it has one; otherwise returns a
        // Completable that is already complete.
        return Optional3.ofNullable(TileAnswer.act.getSound()).map(new PlayerLoader(this.player)).orElse(Completable.complete());
    }

    @Override
    public void setMuted(boolean z) {
        this.muted = z;
    }

    @Override
    public void showControls() {
        // Ignored while a reset is pending; the pending action is cleared only after its call
        // returns, so one that throws stays set.
        if (!this.pendingAdvance) {
            this.blocked = false;
            Action0 action0 = this.pendingAction;
            if (action0 != null) {
                action0.call();
                this.pendingAction = null;
            }
        }
    }

    @Override
    public void hideControls() {
        this.view.resetCourseProgress().subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(ResetSessionAction.INSTANCE, new ErrorAction(this));
    }

    @Override
    public void reset() {
        this.pendingAdvance = true;
    }

    /**
     * Rebuilds the composite that stop may have closed and runs ResultHandler on each step before
     * the cursor index. It then clears the selection when tips are enabled, scrolls to top in
     * replay and restarts the attached lesson's items with the resume flag true. It needs attach
     * first, since it reads lessonState.
     */
    @Override
    public void setRecorder(PathSegmentInfo recorderController) {
        this.subscriptions = new CompositeSubscription();
        List<ActivityEvent> items = this.lessonState.items;
        this.view.notifyDataChanged();
        Stream.of(this.stepCursor.getItems()).limit(this.stepCursor.index()).forEach(new ResultHandler(this));
        if (isTipEnabled()) {
            this.view.clearSelection();
        }
        if (this.inReplay) {
            this.view.scrollToTop();
        }
        startPlaylist(items, true);
    }

    @Override
    public void startSession() {
        this.view.hideRetryButton();
    }

    @Override
    public boolean isMuted() {
        // Returns whether any tip has been recorded and, as a side effect, shows that tip again.
        if (this.lastTip == ExecutionState.EMPTY) {
            return false;
        }
        this.view.showSpeechFeedback(this.lastTip);
        return true;
    }

    @Override
    public boolean isLoading() {
        boolean z = false;
        // True only when the last recorded tip is of kind STEP_END.
        if (this.lastTip.kind == ExecutionState.EventKind.STEP_END) {
            z = true;
        }
        return z;
    }

    @Override
    public final boolean hasNext() {
        return this.loaded;
    }

    @Override
    public boolean isRecording() {
        return this.pendingAdvance;
    }

    @Override
    public void skipNext() {
        this.view.startPractice().subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(() -> {
        }, new ErrorAction(this));
    }

    @Override
    public final void initialize() {
        this.view.showError();
    }

    protected final void reportError(Throwable th) {
        // Errors are dropped when attach has not installed a handler.
        Action1<Throwable> action1 = this.errorHandler;
        if (action1 != null) {
            action1.call(th);
        }
    }

    protected void cancelDelay() {
        Subscription subscription = this.delaySubscription;
        // The field is nulled only when the subscription was still live; a finished one stays
        // referenced but is skipped next time.
        if (subscription != null && !subscription.isUnsubscribed()) {
            this.delaySubscription.unsubscribe();
            this.delaySubscription = null;
        }
    }

    @Override
    public void clear() {
        // Unsubscribes the current members but, unlike stop, leaves the composite usable for later
        // additions.
        this.subscriptions.clear();
    }

    protected abstract void onStep(ActivityEvent activityEvent);

    private void stopPlayer() {
        this.player.stop();
    }

    /**
     * Reverses markCompleted by clearing completed, ready and holdActive.
     */
    protected final void complete() {
        this.completed = false;
        clearReady();
        clearHold();
    }

    private void clearReady() {
        this.ready = false;
    }

    protected final boolean checksMatch(String str) {
        // Exact case-sensitive comparison with a fixed constant; a null argument gives false.
        return "ba2dd00d0e017e755b1585ce62aaf30893071d1b".equals(str);
    }

    protected final void addSubscription(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    private void stopAndNotify(Action1<ProgressBreakdown> action1) {
        stopPlayer();
        // Stops audio before handing a fresh breakdown to the callback; needs the tracker created
        // by attach.
        action1.call(this.progressPresenter.build());
    }

    protected final void processList(List<ActivityEvent> list) {
        Stream<ActivityEvent> stream = Stream.of(list);
        // Passes each step that passes StepRuleFilter to the view through PresenterConsumer.
        stream.filter(new StepRuleFilter(this.rules)).forEach(new PresenterConsumer(this.view));
    }

    protected final void applyCompletion(ActivityEvent activityEvent) {
        // The three checks are independent, so one step may get several view calls;
        // hasCompletionDisplay tests the same three rules.
        if (this.rules.isLessonOpen(activityEvent)) {
            this.view.showActLocked(activityEvent);
        }
        if (this.rules.isLessonLocked(activityEvent)) {
            this.view.showActTitle(activityEvent);
        }
        if (this.rules.isLessonFinished(activityEvent)) {
            this.view.showActPreview(activityEvent);
        }
    }

    protected final boolean allSatisfy(List<ActivityEvent> list) {
        Stream<ActivityEvent> stream = Stream.of(list);
        return stream.allMatch(new RuleChecker(this.rules));
    }

    protected final boolean anyNeedsWait(List<ActivityEvent> list) {
        return Stream.of(list).anyMatch(new ModelFilter(this));
    }

    static void access$4000() {
    }

    static void access$4100() {
    }

    static void access$4200(ProgressBreakdown progress) {
    }

    /**
     * Static bridge that gives other classes the private hasCompletionDisplay result.
     */
    static boolean checkNeedsUpdate(BaseLessonPresenter presenter, ActivityEvent activityEvent) {
        return presenter.hasCompletionDisplay(activityEvent);
    }

    protected void startSteps(List<ActivityEvent> list) {
        applyToAll(list);
    }

    protected final boolean isMarked(TileAnswer TileAnswer) {
        return this.rules.canSelectUnit(TileAnswer);
    }

    protected final boolean isRestricted(TileAnswer TileAnswer) {
        return this.rules.isUnitComplete(TileAnswer);
    }

    protected void prepareList(List<ActivityEvent> list) {
        applyEach(list);
    }

    protected final void playAndAdvance(ActivityEvent activityEvent, Action0 action0) {
        // Stops audio, bumps retryCount and records the passed-step count on the tracker.
        // Unlocking the act runs alongside startPractice unless the current state's type must be
        // dismissed by hand. Calls 1 and 2 skip loading audio; call 3 appends loading the first
        // step's audio and resets the count to 0. action0 runs through doOnUnsubscribe.
        clearSuppressed(false);
        this.retryCount++;
        stopPlayer();
        this.progressPresenter.increment(computeProgress());
        Completable andThen = Completable.merge(this.view.unlockAct(activityEvent), this.currentState.type.shouldBeManuallyDismissed ? Completable.complete() : this.view.startPractice());
        if (this.retryCount >= 3) {
            andThen = andThen.andThen(this.view.loadActAudio(this.stepCursor.getFirst()));
            this.retryCount = 0;
        }
        replaceSubscription(andThen
                .subscribeOn(this.observeScheduler)
                .observeOn(this.observeScheduler)
                .doOnUnsubscribe(action0)
                .subscribe(() -> {
                }, new ErrorAction(this)));
        addSubscription(this.currentSubscription);
    }

    protected final void applyToAll(List<ActivityEvent> list) {
        Stream.of(list).forEach(new ApplyToAllConsumer(this));
    }

    protected final void onStepFinished(ActivityEvent activityEvent) {
        this.view.showActLocked(activityEvent);
        this.view.showActPreview(activityEvent);
        if (!this.rules.isLessonPlayable(activityEvent)) {
            this.view.showActTitle(activityEvent);
        }
    }

    /**
     * Returns true only when tips are enabled and the provider's tip is non-empty, not active and
     * not shown before. Saving the tip's text as shown means each key appears at most once.
     */
    protected boolean tryShowTip(TipType tipType) {
        if (!this.tipsEnabled) {
            return false;
        }
        ExecutionState tipForType = tipForType(tipType);
        if (tipForType != ExecutionState.EMPTY) {
            this.lastTip = tipForType(tipType);
            if (tipForType.active || this.settings.wasShown(tipForType.text)) {
                return false;
            }
            this.view.showSpeechFeedback(tipForType);
            saveTip(tipForType);
            return true;
        }
        return false;
    }

    /**
     * When z is true, playback waits for view.syncProgress and then runs ItemsRunnable with the
     * list; otherwise startWithList starts it at once. attach passes muted as z.
     */
    protected final void loadLesson(List<ActivityEvent> list, boolean z) {
        this.pendingItems.clear();
        this.pendingItems.addAll(list);
        this.stepCursor = createStepCursor(list);
        this.view.showActs(list);
        if (z) {
            addSubscription(this.view.syncProgress()
                              .subscribeOn(this.subscribeScheduler)
                              .observeOn(this.observeScheduler)
                              .subscribe(new ItemsRunnable(this, list), new ErrorAction(this)));
        } else {
            startWithList(list);
        }
    }

    /**
     * When any step needs waiting, WaitConsumer runs on every step and FinishLessonAction follows
     * a 1000 ms timer; otherwise audio stops and the progress callback gets the breakdown at once.
     */
    protected final void advanceStep() {
        List<ActivityEvent> steps = this.stepCursor.getItems();
        view.clearSelection();
        markReady();
        if (anyNeedsWait(steps)) {
            addSubscription(waitForPlayback(steps)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new FinishLessonAction(this), new ErrorAction(this)));
        } else {
            stopAndNotify(progressCallback);
        }
    }

    protected final void applyRulesToList(List<TileAnswer> list) {
        // The two checks are independent, so one answer may be both highlighted and shown with
        // details.
        for (TileAnswer TileAnswer : list) {
            if (this.isRestricted(TileAnswer)) {
                this.view.highlightUnit(TileAnswer);
            }
            if (this.shouldSkip(TileAnswer)) {
                this.view.showUnitDetails(TileAnswer);
            }
        }
    }

    private boolean shouldSkip(TileAnswer tileAnswer) {
        return this.rules.isUnitHidden(tileAnswer);
    }

    /**
     * Zips the contexts from mapToSteps, in the order rules.shuffle returns, with the events in
     * their original order and joins each pair through ReducerInstance; the zip stops at the
     * shorter stream.
     */
    protected List<ActivityEvent> filterPlayable(List<ActivityEvent> list) {
        return Stream.zip(
                Stream.of(this.mapToSteps(list)),
                Stream.of(list),
                (Combiner<ActivityContext, ActivityEvent, ActivityEvent>) ReducerInstance.INSTANCE)
                .collect(CollectorUtils.toList());
    }

    /**
     * Copy of the event with its context replaced by step; the item, image and sounds are kept.
     */
    static ActivityEvent access$3700(ActivityContext step, ActivityEvent event) {
        return new ActivityEvent(event.item, step, event.image, event.sounds);
    }

    /**
     * WaitConsumer runs on every step when this method is called, not on subscription; the
     * returned timer only adds the one-second wait.
     */
    protected final Completable waitForPlayback(List<ActivityEvent> list) {
        Stream.of(list).forEach(new WaitConsumer(this));
        return Observable.timer(1000L, TimeUnit.MILLISECONDS, this.subscribeScheduler).toCompletable();
    }

    private List<ActivityContext> mapToSteps(List<ActivityEvent> items) {
        return filterByRules(Stream.of(items)
                .map((ActivityEvent event) -> event.context)
                .collect(CollectorUtils.toList()));
    }

    public void startList(List list) {
        startWithList(list);
    }

    private void applyRules(ActivityEvent activityEvent) {
        if (!this.rules.isLessonVisible(activityEvent)) {
            this.view.openAct(activityEvent);
        }
        if (!this.rules.isLessonStarted(activityEvent)) {
            this.view.showActHint(activityEvent);
        }
        if (!this.rules.isLessonPinned(activityEvent)) {
            this.view.showActThumbnail(activityEvent);
        }
    }

    private boolean hasCompletionDisplay(ActivityEvent activityEvent) {
        return this.rules.isLessonOpen(activityEvent)
                || this.rules.isLessonLocked(activityEvent)
                || this.rules.isLessonFinished(activityEvent);
    }

    protected final void applyEach(List<ActivityEvent> list) {
        Stream.of(list).forEach(this::applyRules);
    }

    /**
     * The step's sound plays first and the j ms delay starts when it completes, so playActAudio's
     * 500 ms is a pause after the audio ends.
     */
    protected final void scheduleStep(ActivityEvent activityEvent, long j, Action0 action0) {
        cancelDelay();
        addSubscription(this.delaySubscription = finishUnit(activityEvent)
                .delay(j, TimeUnit.MILLISECONDS, this.subscribeScheduler)
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(action0, new ErrorAction(this)));
    }

    protected final void beginProgress() {
        clearSuppressed(true);
        // Records the count of passed steps as finished on the tracker.
        this.progressPresenter.markFinished(computeProgress());
    }

    /**
     * Positive counterpart of applyRules: visible shows locked, started shows the title, pinned
     * shows the preview, and each check is independent.
     */
    protected final void applyEachStep(List<ActivityEvent> list) {
        for (ActivityEvent activityEvent : list) {
            if (this.rules.isLessonVisible(activityEvent)) {
                this.view.showActLocked(activityEvent);
            }
            if (this.rules.isLessonStarted(activityEvent)) {
                this.view.showActTitle(activityEvent);
            }
            if (this.rules.isLessonPinned(activityEvent)) {
                this.view.showActPreview(activityEvent);
            }
        }
    }

    /**
     * Replay applies applyToAll, otherwise applyEachStep, before the first step plays; loaded is
     * set only after playStep returns, so hasNext and isReady are false while it runs.
     */
    protected void startPlaylist(List<ActivityEvent> list, boolean z) {
        view.showProgress();
        if (inReplay) {
            startSteps(list);
        } else {
            applyEachStep(list);
        }
        playStep(stepCursor.getFirst(), z);
        loaded = true;
    }

    protected void startWithList(List<ActivityEvent> list) {
        startPlaylist(list, false);
    }

    protected final <T> List<T> filterByRules(List<T> list) {
        return this.rules.shuffle(list);
    }

    protected final void setProgressCallback(Action1<ProgressBreakdown> action1) {
        this.progressCallback = action1;
    }

    protected final void setErrorHandler(Action1<Throwable> action1) {
        this.errorHandler = action1;
    }

    protected void setPendingAction(Action0 action0) {
        this.pendingAction = action0;
    }

    /**
     * Updates the tracker before subscribing; action0 runs on completion, with errors sent to
     * ErrorAction.
     */
    protected final void runCompletable(Completable completable, Action0 action0) {
        clearSuppressed(true);
        this.progressPresenter.markFinished(computeProgress());
        addSubscription(completable.subscribeOn(this.observeScheduler).observeOn(this.observeScheduler).subscribe(action0, new ErrorAction(this)));
    }

    protected final void completeAndRun(ActivityEvent activityEvent, Action0 action0) {
        // Cache removal and the optional startPractice run together, and saving the act state
        // starts only after both complete.
        runCompletable(Completable.merge(this.view.removeActFromCache(activityEvent), this.currentState.type.shouldBeManuallyDismissed ? Completable.complete() : this.view.startPractice())
                .concatWith(this.view.saveActState(activityEvent)), action0);
    }

    @Override
    public PathPlayerViewState getCurrentState() {
        return this.currentState;
    }

    @Override
    public void attach(LoadedStep lessonState, PathSegmentInfo segmentInfo, Action1<ProgressBreakdown> progressCallback,
            Action1<Throwable> errorHandler, int currentIndex) {
        // The tracker size comes from rules.getIndexOf for the lesson and its start from
        // getInitialProgress; it must exist before loadLesson can trigger playback.
        int stepCount = this.rules.getIndexOf(lessonState.lesson);
        this.progressPresenter = new LessonProgressTracker(stepCount, getInitialProgress());
        this.lessonState = lessonState;
        this.currentIndex = currentIndex;
        setProgressCallback(progressCallback);
        setErrorHandler(errorHandler);
        loadLesson(lessonState.items, this.muted);
    }

    public void notifyProgress() {
        stopAndNotify(this.progressCallback);
    }

    /**
     * Playable acts get BindAction after a plain 800 ms timer; others play their sound, wait 500
     * ms and then run DeferredCallAction. Either path cancels any pending delayed step.
     */
    protected void playActAudio(ActivityEvent activityEvent) {
        this.view.highlightAct(activityEvent);
        if (this.rules.isLessonPlayable(activityEvent)) {
            scheduleDelayed(800L, new BindAction(this, activityEvent));
        } else {
            scheduleStep(activityEvent, 500L, new DeferredCallAction(this, activityEvent));
        }
    }

    protected final void restartSteps() {
        // Clears the refresh mark and retry count, then replays the cursor's current step instead
        // of its first step.
        this.needsRefresh = false;
        this.retryCount = 0;
        playStep(this.stepCursor.current(), false);
    }

    protected final void enable() {
        this.enabled = true;
    }

    protected final void disable() {
        this.enabled = false;
    }

    protected void presentSingleFeedback(ActivityEvent activityEvent, List<TileAnswer> answers, CharSequence text,
            boolean keep, PathPlayerViewState.InteractionType type) {
        List<ActivityEvent> events = new ArrayList<>(1);
        events.add(activityEvent);
        presentFeedback(events, answers, text, keep, type);
    }

    protected void presentFeedback(List<ActivityEvent> events, List<TileAnswer> answers, CharSequence text,
            boolean keep, PathPlayerViewState.InteractionType type) {
        // With keep the state becomes currentState, which playAndAdvance and completeAndRun read
        // through shouldBeManuallyDismissed; without it the view still receives it.
        PathPlayerViewState feedback = new PathPlayerViewState(events, answers, text, type);
        if (keep) {
            this.currentState = feedback;
        }
        this.view.setNavigator(feedback);
    }

    protected Completable showPendingHints() {
        // The zoom hint takes priority when there are at least 5 steps and it has not been shown;
        // otherwise the swipe hint applies from the fourth launch on. Neither branch marks its key
        // as shown.
        if (this.stepCursor.getItems().size() > 4 && !this.settings.wasShown("zoom_hint_shown")) {
            return this.view.showZoomHint(this.stepCursor.getFirst());
        }
        if (this.settings.getLaunchCount() >= 4 && !this.settings.wasShown("automatic_swipe_hint_shown")) {
            return this.view.loadCourseProgress();
        }
        return Completable.complete();
    }

    protected final int getItemCount() {
        // Requires attach to have stored the lesson state.
        return this.lessonState.items.size();
    }

    /**
     * Start value for the progress tracker built in attach; subclasses may override it.
     */
    protected int getInitialProgress() {
        return 0;
    }

    protected boolean isTipEnabled() {
        return true;
    }

    protected void markNeedsRefresh() {
        this.needsRefresh = true;
    }

    protected void onStepsFinished() {
        markCompleted();
    }

    protected void onLessonFinished() {
        markCompleted();
    }

    /**
     * Overridable factory that loadLesson calls for each new list.
     */
    protected StepCursor<ActivityEvent> createStepCursor(List<ActivityEvent> list) {
        return StepCursor.of(list);
    }

    enum TipType {
        ACT_START,
        ACT_END,
        STEP_END
    }
}
