/*
 * Drives a lesson step in which the learner picks tiles for each hint of the step, layered on
 * BaseLessonPresenter's step flow. playStep sends a step either to act audio or to showTile.
 * showTile builds tileTracker, a StepCursor of TileHintGroup objects with one per hint item, and
 * presents the current group's tiles. Each tile choice arrives in onLessonChanged; onHintCompleted
 * moves to the next group, and after the last group the step sound plays. Then markNeedsRefresh
 * leads to finishTileAct, which clears tileTracker and moves the step cursor on. The autoAdvance
 * flag, fixed by the chosen constructor, decides whether hintless steps are marked completed or
 * begin progress.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;

public final class TileHintPresenter extends BaseLessonPresenter {
    /**
     * attach applies this to each LoadedStep before TileLoadSubscriber receives it; the second
     * constructor uses IdentityTransformer.INSTANCE.
     */
    private final Observable.Transformer<LoadedStep, LoadedStep> tileTransformer;
    /**
     * This is null until showTile builds it for a step with hints, and finishTileAct resets it to
     * null. onLessonChanged checks it for null, but advanceTile and showTileHintPrompt use it
     * without a check.
     */
    private StepCursor<TileHintGroup> tileTracker;
    private final ResourceProvider stringProvider;
    /**
     * This is true only with the first constructor. Then a hintless step is marked completed and
     * toggles tileHintPending, instead of calling beginProgress.
     */
    private final boolean autoAdvance;
    private final boolean hintsEnabled;
    /**
     * startSteps sets this and prepareList clears it, in both cases only for a hintless current
     * step in autoAdvance mode; while it is set, requestTileHint does nothing.
     */
    private boolean tileHintPending;
    private final AnalyticsLogger2 errorReporter;

    /**
     * This constructor applies the given tileTransformer in attach and sets autoAdvance, so
     * steps without hints are marked completed instead of starting progress.
     */
    public TileHintPresenter(final CourseView view,
                             final Scheduler subscribeScheduler,
                             final Scheduler observeScheduler,
                             final LessonDisplayHelper lessonDisplayHelper,
                             final MediaPlayerController player,
                             final Observable.Transformer<LoadedStep, LoadedStep> tileTransformer,
                             final boolean hintsEnabled,
                             final HintStore settings,
                             final ResourceProvider stringProvider,
                             final AnalyticsTracker analytics,
                             final boolean shuffleHint,
                             final boolean playPairs,
                             final RangeSelector elapsedClock,
                             final AnalyticsLogger2 errorReporter) {
        super(view, subscribeScheduler, observeScheduler, lessonDisplayHelper,
                player, settings, analytics, shuffleHint, playPairs, elapsedClock);
        this.tileTransformer = tileTransformer;
        this.stringProvider = stringProvider;
        this.autoAdvance = true;
        this.hintsEnabled = hintsEnabled;
        this.errorReporter = errorReporter;
    }

    public TileHintPresenter(final CourseView view,
                             final Scheduler subscribeScheduler,
                             final Scheduler observeScheduler,
                             final LessonDisplayHelper lessonDisplayHelper,
                             final MediaPlayerController player,
                             final boolean hintsEnabled,
                             final HintStore settings,
                             final ResourceProvider stringProvider,
                             final AnalyticsTracker analytics, boolean shuffleHint, boolean playPairs,
                             final RangeSelector elapsedClock,
                             final AnalyticsLogger2 errorReporter) {
        super(view, subscribeScheduler, observeScheduler, lessonDisplayHelper, player, settings,
                analytics, shuffleHint, playPairs, elapsedClock);
        this.stringProvider = stringProvider;
        this.tileTransformer = IdentityTransformer.INSTANCE;
        this.autoAdvance = false;
        this.hintsEnabled = hintsEnabled;
        this.errorReporter = errorReporter;
    }

    /**
     * Static entry point into the private showTileHintPrompt.
     */
    public static void showTileHintPromptFor(TileHintPresenter presenter) {
        presenter.showTileHintPrompt();
    }

    public Completable getTilePrompt() {
        // Returns the player's Completable for removing the tile prompt track.
        return player.removeTrack(R.raw.tile_prompt);
    }

    @Override
    public void onUnitChanged(ActivityEvent tile) {

    }

    @Override
    public void onLessonChanged(TileAnswer tile) {
        // A tile choice is handled only while the base presenter reports isCompleted.
        if (!isCompleted()) {
            return;
        }

        // Without a tracker there is no group to compare against. The case is logged as a
        // NullPointerException carrying the tile text and the act item id, and the view's empty
        // state is hidden.
        if (tileTracker == null) {
            errorReporter.logException(
                new NullPointerException("" +
                    "tile tracker null on " +
                    tile.text.get() +
                    " " +
                    tile.act.item.getId()));
            view.hideEmptyState();
            return;
        }

        complete();

        TileHintGroup correctTile = tileTracker.current();
        // Matching is by text. A group labelled "cat" matches only a tile whose text is "cat".
        if (correctTile.matchesTile(tile)) {
            // On a match, the current step's act audio plays before the hint is completed through
            // HintCompletedAction.
            ActivityEvent reference = stepCursor.current();
            view.playActAudio(reference);
            completeAndRun(tile.act, new HintCompletedAction(this));
        } else {
            // On a wrong tile the group does not change; playAndAdvance runs AdvanceAction
            // afterwards.
            playAndAdvance(tile.act, new AdvanceAction(this));
        }

    }

    /**
     * Calls super.attach directly, so tileTransformer and TileLoadSubscriber from the override
     * below are not used on this path.
     */
    public void presentTile(PathSegmentInfo segmentInfo,
                            Action1<ProgressBreakdown> onError,
                            Action1<Throwable> onComplete,
                            int tracking,
                            LoadedStep next) {
        super.attach(next, segmentInfo, onError, onComplete, tracking);
        refreshTileState();
    }

    public TileHintGroup createHintGroup(ActivityEvent event, Integer index) {
        // The Integer index is unboxed here, so a null index throws NullPointerException.
        return new TileHintGroup(event, index);
    }

    public void requestTileHint(ActivityEvent evt) {
        // This is ignored while a hintless step sits between startSteps and prepareList in
        // autoAdvance mode.
        if (tileHintPending) {
            return;
        }

        view.showActCompletion(evt);
        markNeedsRefresh();
    }

    public void markTileHintShown() {
        // This key must stay identical to the one read in showTileHintPrompt, where it decides
        // whether FinishTileAction runs.
        settings.setHintKeyShown("tile_hint_shown", true);
    }

    /**
     * Holds one hint of a step: the label used for matching and the tiles offered for that hint.
     */
    final class TileHintGroup {
        public final String text;
        public final List<TileAnswer> tiles;

        public TileHintGroup(ActivityEvent base, int index) {
            // The index counts only values that pass ObjectPredicate, the same filter getHintCount
            // uses, so indices 0 to getHintCount-1 are valid.
            ItemHolder hint = getHintItems(base).get(index);
            this.tiles = filterByRules(buildTiles(base, hint));
            this.text = formatHint(hint);
        }

        private String formatHint(ItemHolder hint) {
            // The label is the first item that passes TileAnswerExtractor, mapped by
            // HintLabelFilter; if there is no such item, it falls back to
            // EmptyStringProvider.instance.
            return Stream.of(hint.items)
                    .filter(TileAnswerExtractor.INSTANCE)
                    .map(HintLabelFilter.INSTANCE)
                    .findFirst()
                    .orElseGet(EmptyStringProvider.instance);
        }

        private List<TileAnswer> buildTiles(ActivityEvent event, ItemHolder hint) {
            // The correct tile is the first item that passes TileAnswerExtractor; get() assumes
            // that such an item exists.
            TileAnswer chosen = Stream.of(hint.items)
                    .filter(TileAnswerExtractor.INSTANCE)
                    .map(new TileMatchMapper(event))
                    .findFirst()
                    .get();

            // at most two distractor tiles next to the correct one
            int needed = Math.min(3, getItemCount()) - 1;

            // needed is capped by getItemCount(). With 5 items, min(3,5)-1 = 2, and with 2 items,
            // min(3,2)-1 = 1. That many OtherTileExtractor items become distractors.
            List<TileAnswer> filtered = Stream.of(hint.items)
                    .filter(OtherTileExtractor.INSTANCE)
                    .map(new TileMatchMapper(event))
                    .limit(needed)
                    .collect(CollectorUtils.toList());

            // The correct tile goes last, after the distractors; filterByRules then decides the
            // final list.
            filtered.add(chosen);
            return filtered;
        }

        private List<ItemHolder> getHintItems(final ActivityEvent step) {
            // The cast throws ClassCastException for any kept value that is not an ItemHolder.
            return Stream.of(rules.getLessonProgress(step).values)
                    .filter(ObjectPredicate.INSTANCE)
                    .map((value) -> (ItemHolder) value)
                    .collect(CollectorUtils.toList());
        }

        public boolean matchesTile(final TileAnswer answer) {
            return text.equals(answer.text.get());
        }

    }

    @Override
    protected void playStep(ActivityEvent step, final boolean manualAdvance) {
        // If an ACT_START tip is shown, the step is not played now.
        if (tryShowTip(TipType.ACT_START)) {
            return;
        }

        // Bookmarked lessons skip the tiles and only play the act audio.
        if (rules.isBookmarkedLesson(step)) {
            playActAudio(step);
        } else {
            showTile(step, manualAdvance);
        }
    }

    @Override
    public void playActAudio(final ActivityEvent step) {
        view.showActLocked(step);
        // In autoAdvance mode a hintless step counts as completed at once.
        if (autoAdvance && hasNoHints(step)) {
            markCompleted();
        }

        // BoundAction0 for this step runs after a 500 ms delay.
        scheduleStep(step, 500L, new BoundAction0(this, step));
    }

    @Override
    protected void prepareList(List<ActivityEvent> steps) {
        ActivityEvent step = stepCursor.current();
        // This clears the pending flag that startSteps set for a hintless step.
        if (autoAdvance && hasNoHints(step)) {
            tileHintPending = false;
        }

        super.prepareList(steps);

        refreshTileState();

        // Each step is then passed to a ConfuserRestoreConsumer bound to the view.
        Stream
                .of(steps)
                .forEach(new ConfuserRestoreConsumer(view));
    }

    @Override
    protected void markNeedsRefresh() {
        super.markNeedsRefresh();

        // If an ACT_END tip is shown, finishing the act waits.
        if (!tryShowTip(TipType.ACT_END)) {
            finishTileAct();
        }
    }

    @Override
    public void setRecorder(PathSegmentInfo player) {
        super.setRecorder(player);
        refreshTileState();
    }

    @Override
    public void attach(LoadedStep next,
                         PathSegmentInfo segment,
                         Action1<ProgressBreakdown> updateHandler,
                         Action1<Throwable> completeHandler,
                         int remaining) {
        // TileLoadSubscriber receives the transformed step together with the segment, both
        // handlers and the remaining count.
        TileLoadSubscriber subscriber = new TileLoadSubscriber(this,
                segment, updateHandler, completeHandler, remaining);

        // The step is emitted once and transformed by tileTransformer. It is subscribed on
        // subscribeScheduler and delivered on observeScheduler. Errors go to ErrorAction.
        addSubscription(Observable.just(next)
                .compose(tileTransformer)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        subscriber,
                         new ErrorAction(this)
                ));
    }

    @Override
    public void startSession() {
        super.startSession();

        // A session resumed at an ACT_START tip replays the act audio; otherwise the act is
        // finished.
        if (lastTip.kind == ExecutionState.EventKind.ACT_START) {
            ActivityEvent step = stepCursor.current();
            playActAudio(step);
        } else {
            finishTileAct();
        }
    }

    @Override
    protected void onStep(ActivityEvent step) {
        // Act audio is requested once per hint: a step with 3 hint items makes 3 playActAudio
        // calls, and a step with 0 hints makes none.
        int repeat = getHintCount(step);
        for (int i = 0; i < repeat; i++) {
            view.playActAudio(step);
        }

        view.showActCompletion(step);
    }

    @Override
    public Completable finishUnit(final ActivityEvent step) {
        // Skipped hints and replays only play the step sound. Otherwise the hint chain starts at
        // once, and a ReplaySubject relays its completion, so a caller that subscribes after it
        // finished still sees completion.
        if (!shouldSkipHint(step) && !inReplay) {
            ReplaySubject<Object> subject = ReplaySubject.create();
            Completable sequence = createHintCompletable(step);
            addSubscription(sequence
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new SubjectCompletionAction(subject),
                        new ErrorAction(this)
                    ));
            return subject.toCompletable();
        } else {
            return player.playSource(step.getSound());
        }
    }

    @Override
    protected void startSteps(List<ActivityEvent> steps) {
        // In autoAdvance mode a hintless current step is marked pending, so requestTileHint is
        // ignored until prepareList clears it.
        ActivityEvent current = stepCursor.current();
        if (autoAdvance && hasNoHints(current)) {
            tileHintPending = true;
        }

        super.startSteps(steps);
        view.clearSelection();
        Stream
            .of(steps)
            .forEach(new PresenterConsumer(this.view));
    }

    public Completable concatTileCompletion(ActivityEvent step,
                                            Completable acc,
                                            Object token) {
        // A BasicText token appends playback of its sound, an ItemHolder appends the
        // SupplierAdapter part, and any other token leaves the chain unchanged. Completable.defer
        // postpones building each part until the chain reaches it, so the parts run one after
        // another.
        if (token instanceof BasicText) {
            Sound sound = step.findSound(((BasicText) token).soundResource);
            return acc.concatWith(
                        Completable.defer(new AudioCompletableFactory(this, sound))
                    );
        } else if (token instanceof ItemHolder) {
            return acc.concatWith(
                        Completable.defer(new SupplierAdapter(this))
                    );
        }
        return acc;
    }

    public boolean shouldAdvance(Object token) {
        // Only BasicText tokens are checked, by their sound resource; every other token allows
        // advancing.
        if (token instanceof BasicText) {
            return checksMatch(((BasicText) token).soundResource);
        }
        return true;
    }

    public Completable createTileCompletable(Sound s) {
        return player.playSource(s);
    }


    private void showTile(final ActivityEvent step,
                          final boolean manualAdvance) {
        // Hintless steps show no tiles. They are marked completed in autoAdvance mode and
        // otherwise begin progress, then play act audio.
        if (hasNoHints(step)) {
            if (autoAdvance) {
                markCompleted();
            } else {
                beginProgress();
            }

            playActAudio(step);
            return;
        }

        // The groups are built once per act, one for each hint index from 0 to count-1, and are
        // reused until finishTileAct resets the tracker.
        if (tileTracker == null) {
            List<TileHintGroup> hintGroups = Stream.range(0, getHintCount(step))
                    .map(new IndexMapper(this, step))
                    .collect(CollectorUtils.toList());
            tileTracker = StepCursor.of(hintGroups);
        }

        complete();
        view.showActLocked(step);

        // The current group's tiles are presented as a TILE interaction with the hints_tile_step
        // string.
        presentSingleFeedback(
                    step,
                    tileTracker.current().tiles,
                    stringProvider.getStringById(R.string.hints_tile_step),
                    true,
                    PathPlayerViewState.InteractionType.TILE
                );

        // Manual advance shows the tile prompt now. Otherwise the hint audio plays first, with
        // errors turned into completion, and then ActionAdapter runs.
        if (manualAdvance) {
            showTileHintPrompt();
        } else {
            Completable completable = selectHintCompletable(step);
            addSubscription(completable
                    .onErrorComplete()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new ActionAdapter(this),
                                new ErrorAction(this)
                    ));
        }
    }

    private Completable selectHintCompletable(final ActivityEvent step) {
        // Trace: if shouldPlayTileDirectly or hintsEnabled is true, shouldSkipHint is also true,
        // so finishUnit only plays the step sound; otherwise the full hint chain is built.
        return shouldPlayTileDirectly(step) || hintsEnabled ?
                finishUnit(step) :
                createHintCompletable(step);
    }

    private boolean shouldSkipHint(final ActivityEvent step) {
        // Any one of these conditions makes finishUnit skip the hint chain.
        return shouldPlayTileDirectly(step) ||
                stepCursor.contains(step) ||
                needsRefresh ||
                rules.isBookmarkedLesson(step) ||
                hasNoHintsWithFlag(step) ||
                hintsEnabled;
    }

    private void showTileHintPrompt() {
        List<TileAnswer> tiles = tileTracker.current().tiles;
        view.showUnits(tiles);
        applyRulesToList(tiles);
        markCompleted();
        // The first time, FinishTileAction runs through finishWith. Once the tile_hint_shown key
        // is stored, pending hints are shown instead and CleanupAction handles their completion.
        if (!settings.wasShown("tile_hint_shown")) {
            finishWith(new FinishTileAction(this));
        } else {
            Completable completable = showPendingHints();
            addSubscription(completable.subscribe(CleanupAction.INSTANCE,
                new ErrorAction(this)));
        }
    }

    private void refreshTileState() {
        // Waits for playback across every item of the step cursor.
        waitForPlayback(stepCursor.getItems());
    }

    private boolean hasNoHints(final ActivityEvent event) {
        return getHintCount(event) == 0;
    }

    private int getHintCount(final ActivityEvent event) {
        // Counts the values that pass ObjectPredicate, the same filter that defines the hint items
        // in TileHintGroup.
        return (int) Stream.of(rules.getLessonProgress(event).values)
                .filter(ObjectPredicate.INSTANCE)
                .count();
    }

    private Completable createHintCompletable(final ActivityEvent step) {
        // Folds every progress value through CompletableFunction into one chain, starting from an
        // already complete Completable.
        return Stream.of(rules.getLessonProgress(step).values)
                    .reduce(Completable.complete(),
                            new CompletableFunction(this, step));
    }

    private void finishTileAct() {
        // While blocked, finishing is postponed as a pending MarkNeedsRefreshAction.
        if (blocked) {
            setPendingAction(new MarkNeedsRefreshAction(this));
        } else {
            // Dropping the tracker makes the next showTile rebuild the groups for its step.
            tileTracker = null;
            view.showActCompletion(stepCursor.current());
            // If the cursor has another step, the steps restart; at the last step, the step
            // advances instead.
            if (stepCursor.hasNext()) {
                restartSteps();
            } else {
                advanceStep();
            }
        }
    }

    void onHintCompleted() {
        advanceTile();
    }

    private void advanceTile() {
        // Shows the next hint group. After the last group, the step sound plays (errors ignored),
        // then MarkNeedsRefreshAction runs 500 ms later.
        if (tileTracker.hasNext()) {
            List<TileAnswer> tiles = tileTracker.next().tiles;
            view.showUnits(tiles);
            applyRulesToList(tiles);
            markCompleted();
        } else {
            ActivityEvent step = stepCursor.current();
            view.clearSelection();
            addSubscription(player.playSource(step.getSound())
                    .onErrorComplete()
                    .delay(500, TimeUnit.MILLISECONDS, subscribeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new MarkNeedsRefreshAction(this))
            );
        }
    }

    private boolean hasMatchingTile(ActivityEvent step) {
        // True if any progress value passes HintTilePredicate.
        return Stream.of(rules.getLessonProgress(step).values)
                .anyMatch(HintTilePredicate.INSTANCE);
    }

    private boolean hasNoHintsWithFlag(ActivityEvent step) {
        // Only hintless steps of the current lesson pass this check in shouldSkipHint.
        return rules.isCurrentLesson(step) && getHintCount(step) == 0;
    }

    private boolean shouldPlayTileDirectly(ActivityEvent step) {
        ValuesBlock current = rules.getLessonProgress(step);
        // rule needs a matching tile and every value to pass DelegatingPredicate. An empty value
        // list passes allMatch but fails anyMatch, so rule is false for it.
        boolean rule = hasMatchingTile(step) &&
                anyTileMatches(current.values);
        // Direct play also requires the lesson to be started.
        return rules.isLessonStarted(step) &&
                (hasNoHints(step) || rule);
    }

    private boolean anyTileMatches(final List<Object> data) {
        // This uses allMatch, so every value must satisfy DelegatingPredicate, and an empty list
        // yields true.
        return Stream.of(data)
                .allMatch(new DelegatingPredicate(this));
    }

    // Completion action that does nothing (CleanupAction).
    static void access$3700() {
    }
}
