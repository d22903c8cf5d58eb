/*
 * Presents one step of a lesson path on top of BaseLessonPresenter. It builds a step cursor from
 * the activities and starts each act either as bookmarked audio or as an intro tile. When the
 * cursor is refreshed, it advances to the next step or restarts. playStep and startSession gate
 * act starts behind tips: startSession resumes an ACT_START or STEP_END based on lastTip.
 * currentStep holds the TileAnswer built by showStepIntro and is reused by the hint handlers and
 * by onUnitChanged. firstStep, set in attach, decides whether a refresh shows the playable acts
 * before restarting.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import java.util.Collections;
import java.util.List;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action1;

public class PathStepPresenter extends BaseLessonPresenter {

    /**
     * Null until showStepIntro first runs; the hint handlers and onUnitChanged read it.
     */
    private TileAnswer currentStep;
    /**
     * Set in attach from rules.isItemEnabled(path) and read only by markNeedsRefresh.
     */
    private boolean firstStep;

    private final ResourceProvider preferences;

    public PathStepPresenter(final CourseView view, final Scheduler domainScheduler,
                             final Scheduler uiScheduler, final LessonDisplayHelper rules,
                             final MediaPlayerController mediaPlayerController,
                             final HintStore preferences, final ResourceProvider resourceProvider,
                             final AnalyticsTracker analyticsTracker, final boolean isAvatarEnabled,
                             final boolean isInternalMode, final RangeSelector rangeSelector) {
        super(view, domainScheduler, uiScheduler, rules, mediaPlayerController, preferences,
                analyticsTracker, isAvatarEnabled, isInternalMode, rangeSelector);

        // The HintStore named preferences goes to the superclass, while this class's preferences
        // field keeps the ResourceProvider, used for the hint text in showStepIntro.
        this.preferences = resourceProvider;
    }

    @Override
    protected final void playStep(final ActivityEvent activity, final boolean fromStart) {
        // When a tip is shown, the act is not started here; startSession later calls startStepFlow
        // when lastTip's kind is ACT_START.
        if (!tryShowTip(TipType.ACT_START)) {
            startStepFlow(activity);
        }
    }

    private TileAnswer toStepItem(final ActivityEvent activity) {
        // When every cursor item satisfies allSatisfy, the tile is built from the activity and its
        // image; otherwise it is built from the lesson name the rules give for the activity.
        if (allSatisfy(stepCursor.getItems())) {
            return new TileAnswer(activity, activity.image);
        }

        return new TileAnswer(rules.getLessonName(activity), activity);
    }

    private void startStepFlow(final ActivityEvent activity) {
        // Bookmarked lessons go straight to act audio and skip the intro tile, so currentStep is
        // not updated on that branch.
        if (rules.isBookmarkedLesson(activity)) {
            playActAudio(activity);
        } else {
            showStepIntro(activity);
        }
    }

    @Override
    protected final void markNeedsRefresh() {
        super.markNeedsRefresh();

        // While blocked, the refresh is stored as a pending ViewRefreshAction rather than run now.
        if (blocked) {
            setPendingAction(new ViewRefreshAction(PathStepPresenter.this));
        } else {
            final List<ActivityEvent> activities = stepCursor.getItems();
            // The first commit's cursor test (isFinished) is the one CueChoicePresenter reads as hasNext: an
            // answer on the step's last act ends the step.
            if (!stepCursor.hasNext()) {
                // A STEP_END tip postpones the advance; startSession calls advanceStep later when
                // lastTip's kind is STEP_END.
                if (tryShowTip(TipType.STEP_END)) {
                    return;
                }

                advanceStep();
            } else {
                // Only on the path's first step, while acts remain, are the playable acts shown
                // and each step applied before the lesson restarts.
                if (firstStep) {
                    view.showActs(filterPlayable(activities));
                    applyEachStep(activities);
                }

                // Runs whenever acts remain, whether or not this is the first step.
                restartSteps();
            }
        }
    }

    @Override
    public final void onLessonChanged(final TileAnswer tileAnswer) {
    }

    @Override
    public final void onUnitChanged(final ActivityEvent activity) {
        // Nothing happens unless the presenter reports completion.
        if (isCompleted()) {
            complete();

            // This branch is taken when the changed activity has the same item id as the cursor's
            // current activity.
            if (isCurrentStep(activity)) {
                final Completable removeActFromCache = view.removeActFromCache(activity);
                final Completable saveActState = view.saveActState(activity);
                // Uses currentStep, which only showStepIntro sets.
                final Completable moveActToUnit = view.moveActToUnit(PathStepPresenter.this.currentStep, activity);
                final Completable startPractice = view.startPractice();
                // merge subscribes to startPractice and removeActFromCache together, and
                // concatWith starts saveActState and moveActToUnit only after both have completed.
                final Completable merge = Completable.merge(startPractice, removeActFromCache);
                final Completable concatWith = merge.concatWith(Completable.merge(saveActState, moveActToUnit));
                runCompletable(concatWith, new ViewRefreshAction(PathStepPresenter.this));
            } else {
                playAndAdvance(activity, new AdvanceAction(PathStepPresenter.this));
            }
        }
    }

    @Override
    public final void attach(final LoadedStep path, final PathSegmentInfo options,
                           final Action1<ProgressBreakdown> onProgress,
                           final Action1<Throwable> onError, final int index) {
        // firstStep is set before super.attach runs, so it already holds the new value for
        // anything the base attach triggers.
        firstStep = rules.isItemEnabled(path);
        super.attach(path, options, onProgress, onError, index);
    }

    @Override
    protected final void startSteps(final List<ActivityEvent> activities) {
        super.startSteps(activities);
        view.clearSelection();
    }

    private boolean isCurrentStep(final ActivityEvent activity) {
        // Compares item ids rather than object identity, so a different ActivityEvent instance for
        // the same item still counts as current.
        return activity.item.getId().equals(stepCursor.current().item.getId());
    }

    static void access$3700() {
    }

    static void access$3900() {
    }

    @Override
    protected void onStep(final ActivityEvent activity) {
        view.showActCompletion(activity);
    }

    @Override
    public void startSession() {
        super.startSession();

        // Resumes whichever action a tip last held back: an act start re-enters startStepFlow, and
        // a step end advances.
        if (lastTip.kind == ExecutionState.EventKind.ACT_START) {
            startStepFlow(stepCursor.current());
        } else if (lastTip.kind == ExecutionState.EventKind.STEP_END) {
            advanceStep();
        }
    }

    public void markFirstHintShown() {
        // Sets the same key that showStepIntro checks with wasShown.
        settings.setHintKeyShown("a1_hint_shown", true);
    }

    private void showStepIntro(final ActivityEvent step) {
        final List<ActivityEvent> activities = stepCursor.getItems();
        final TileAnswer introItem = toStepItem(step);

        currentStep = introItem;
        final List introItems = Collections.singletonList(introItem);

        // Uses the A1 interaction type with the hints_a1_step string, and passes both the cursor's
        // activities and the single intro item.
        presentFeedback(activities, introItems, preferences.getStringById(R.string.hints_a1_step), true, PathPlayerViewState.InteractionType.A1);
        processList(activities);
        view.showUnits(introItems);

        applyRulesToList(introItems);

        // Progress is saved only for restricted steps, and the current unit is set only if the
        // step is not already marked. The subscription ends with TerminateAction and, on
        // unsubscribe, ForwardingAction.
        if (isRestricted(currentStep)) {
            if (!isMarked(currentStep)) {
                view.setCurrentUnit(currentStep);
            }

            addSubscription(
                    saveProgress(currentStep)
                            .doOnTerminate(new TerminateAction(PathStepPresenter.this))
                            .doOnUnsubscribe(new ForwardingAction(PathStepPresenter.this))
                            .subscribe(InvokeAction.INSTANCE, new ErrorAction(PathStepPresenter.this)));
        }

        // Called on every pass, before the hint branch.
        markCompleted();

        // Until markFirstHintShown has stored the key, each intro finishes through
        // FinishWithAction; afterwards, pending hints are shown instead.
        if (!settings.wasShown("a1_hint_shown")) {
            finishWith(new FinishWithAction(PathStepPresenter.this));
        } else {
            addSubscription(showPendingHints().subscribe(EmptyAction.INSTANCE, new ErrorAction(PathStepPresenter.this)));
        }
    }

    public void onHintTapped() {
        // Both hint handlers redisplay currentStep, which holds whatever step showStepIntro built
        // last.
        view.showUnit(currentStep);
    }

    public void onHintDismissed() {
        view.showUnit(currentStep);
    }

    @Override
    protected final StepCursor<ActivityEvent> createStepCursor(final List<ActivityEvent> steps) {
        // The cursor walks the list from buildStepList, not the raw activity list.
        return StepCursor.of(buildStepList(steps));
    }

    /**
     * Result order: activities accepted by ActivityFilter first, then the StepRuleFilter matches
     * that survive filterByRules. For example, with activities [a,b,c], ActivityFilter keeps a,
     * StepRuleFilter keeps b and c, and filterByRules keeps c, giving [a,c]. An activity accepted
     * by both filters appears twice.
     */
    private List<ActivityEvent> buildStepList(final List<ActivityEvent> activities) {
        final Stream<ActivityEvent> of = Stream.of(activities);

        final List<ActivityEvent> links = of.filter(new ActivityFilter(PathStepPresenter.this.rules))
                .collect(CollectorUtils.toList());
        final Stream<ActivityEvent> of1 = Stream.of(activities);
        final List<ActivityEvent> stepList = of1.filter(new StepRuleFilter(PathStepPresenter.this.rules))
                .collect(CollectorUtils.toList());

        final List<ActivityEvent> filteredByRules = filterByRules(stepList);
        // Appends to the ActivityFilter list itself, which then becomes the return value.
        final boolean ignored = links.addAll(filteredByRules);

        return links;
    }
}
