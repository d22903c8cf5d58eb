package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.presentation.PathPlayerViewState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action0;

/**
 * Presenter for cue-choice steps. cueChoiceSteps starts empty and is replaced each time a cue is
 * shown, and prepareList redraws whatever it currently holds.
 */
public final class CueChoicePresenter extends BaseLessonPresenter {
    private final ResourceProvider resourceHelper;
    private List<TileAnswer> cueChoiceSteps = Collections.emptyList();

    public CueChoicePresenter(CourseView courseView, Scheduler scheduler, Scheduler scheduler2, LessonDisplayHelper lessonDisplayHelper, 
                        MediaPlayerController mediaPlayerController, HintStore hintStore, 
                        ResourceProvider resourceProvider, AnalyticsTracker analyticsTracker, boolean firstFlag, boolean secondFlag, 
                        RangeSelector rangeSelector) {

        super(courseView, scheduler, scheduler2, lessonDisplayHelper, mediaPlayerController, 
              hintStore, analyticsTracker, firstFlag, secondFlag, rangeSelector);
        this.resourceHelper = resourceProvider;
    }

    private void refreshHints() {

        List<ActivityEvent> allItems = this.stepCursor.getItems();

        Stream.of(allItems)
              .limit(this.stepCursor.index())
              .forEach(new CueStepConsumer(this));
    }

    /**
     * The two constructor arguments swap roles depending on allSatisfy: the act comes first when
     * it holds, and the linked act comes first otherwise.
     */
    private TileAnswer createStep(ActivityEvent act) {

        List<ActivityEvent> allItems = this.stepCursor.getItems();

        if (allSatisfy(allItems)) {
            return new TileAnswer(act, act.image);
        }

        return new TileAnswer(rules.getLessonName(act), act);
    }

    /**
     * Steps the view already holds are reused as they are and skip the rules filter. A rebuild
     * happens only when the view's list is empty.
     */
    private List<TileAnswer> buildSteps(ActivityEvent act, List<ActivityEvent> allItems) {

        List<TileAnswer> existingSteps = this.view.getUnits();
        if (!existingSteps.isEmpty()) {
            return existingSteps;
        }

        List stepsList = new ArrayList(3);
        // The current act's step always goes in first, ahead of the others.
        stepsList.add(createStep(act));

        Stream.of(allItems).filter(new DifferentStepPredicate(this, act))
              .limit(2)
              .map(new CueStepMapper(this))
              .forEach(new ListAdder(stepsList));

        return filterByRules(stepsList);
    }

    private boolean matchesCurrentUnit(TileAnswer answer) {

        ActivityEvent current = this.stepCursor.current();
        return answer.act.item.getId().equals(current.item.getId());
    }

    // Static access to createStep for the stream helpers
    public static TileAnswer createStepFor(CueChoicePresenter presenter, ActivityEvent act) {
        return presenter.createStep(act);
    }

    /**
     * Acts that the rules mark as skipped go to presentStep instead of the cue-choice screen.
     */
    private void dispatchStep(ActivityEvent act) {

        boolean shouldSkip = rules.isBookmarkedLesson(act);

        if (!shouldSkip) {
            showCueChoice(act);
        } else {
            playActAudio(act);
        }
    }

    private void showCueChoice(ActivityEvent act) {

        List<ActivityEvent> allItems = this.stepCursor.getItems();
        this.cueChoiceSteps = buildSteps(act, allItems);

        // Assumes at least one step, since an empty list throws here.
        TileAnswer firstStep = this.cueChoiceSteps.get(0);

        int labelResId;
        PathPlayerViewState.InteractionType interactionType;

        // Type 0 selects the text label and interaction, and any other value is treated as image.
        if (firstStep.type == 0) {
            labelResId = R.string.hints_cue_choice_step_text;
            interactionType = PathPlayerViewState.InteractionType.CUE_TEXT;
        } else {
            labelResId = R.string.hints_cue_choice_step_image;
            interactionType = PathPlayerViewState.InteractionType.CUE_IMAGE;
        }

        String label = resourceHelper.getStringById(labelResId);

        presentSingleFeedback(act, this.cueChoiceSteps, label, true, interactionType);
        this.view.showActLocked(act);
        this.view.showUnits(this.cueChoiceSteps);
        applyRulesToList(this.cueChoiceSteps);

        boolean immediateStep = rules.isLessonStarted(act);
        if (immediateStep) {
            scheduleStep(act, 0L, ImmediateStepAction.INSTANCE);
        }

        // Completion is marked before the hint flag is read, so the screen counts as done
        // whichever branch runs.
        markCompleted();
        boolean hintShown = this.settings.wasShown("cue_choice_hint_shown");

        // The first time, the screen refreshes through finishWith. After that the hint chain runs
        // with a no-op completion, and its errors go to ThrowableConsumer.
        if (!hintShown) {
            finishWith(new ScreenRefreshAction(this));
        } else {
            Completable hintChain = showPendingHints();
            Action0 noOp = () -> {};

            addSubscription(hintChain.subscribe(noOp, new ThrowableConsumer(this)));
        }
    }

    private void finishStep(ActivityEvent act) {
        this.view.clearSelection();
        this.view.showActCompletion(act);
        restartSteps();
    }

    @Override
    public void onUnitChanged(ActivityEvent act) {
    }

    @Override
    public void onLessonChanged(TileAnswer answer) {
        // Selections are ignored until the current step is completed.
        if (!isCompleted()) {
            return;
        }

        complete();
        ActivityEvent act = this.stepCursor.current();
        boolean sameUnit = matchesCurrentUnit(answer);

        if (!sameUnit) {
            playAndAdvance(act, new AdvanceAction(this));
            return;
        }

        Completable removeFromCache = this.view.removeActFromCache(act);
        Completable saveState = this.view.saveActState(act);
        Completable moveToUnit = this.view.moveActToUnit(answer, act);
        Completable startPractice = this.view.startPractice();

        // startPractice and removeFromCache run concurrently. saveState and moveToUnit start
        // together only after both have finished, and the whole chain is passed to runCompletable
        // with CompletionAction.
        Completable merged = Completable.merge(startPractice, removeFromCache);
        Completable afterChain = merged.concatWith(Completable.merge(saveState, moveToUnit));

        runCompletable(afterChain, new CueRefreshAction(this));
    }

    /**
     * A tip shown at act start takes the step's place. startSession dispatches the step later when
     * the last tip was ACT_START.
     */
    @Override
    protected void playStep(ActivityEvent act, boolean autoStart) {
        boolean shownTip = tryShowTip(TipType.ACT_START);
        if (!shownTip) {
            dispatchStep(act);
        }
    }

    @Override
    protected void prepareList(List<ActivityEvent> list) {
        super.prepareList(list);

        this.view.showUnits(this.cueChoiceSteps);
        applyRulesToList(this.cueChoiceSteps);

        refreshHints();
    }

    @Override
    protected boolean isTipEnabled() {
        return true;
    }

    @Override
    protected void markNeedsRefresh() {
        super.markNeedsRefresh();

        // While blocked, the refresh is deferred as a pending CompletionAction instead of
        // advancing.
        if (this.blocked) {
            setPendingAction(new CueRefreshAction(this));
            return;
        }

        ActivityEvent act = this.stepCursor.current();
        boolean completed = this.stepCursor.hasNext();

        // In both branches, a rules-requested delayed step waits 500 through scheduleStep, and
        // otherwise the step proceeds at once.
        if (completed) {
            applyCompletion(act);

            boolean delayed = rules.isLessonLocked(act);
            if (delayed) {
                scheduleStep(act, 500L, new ShowItemAction(this, act));
            } else {
                finishStep(act);
            }
        } else {
            this.view.showActCompletion(act);

            boolean delayed = rules.isLessonLocked(act);
            if (delayed) {
                scheduleStep(act, 500L, new RetryStepAction(this));
            } else {
                advanceStep();
            }
        }
    }

    @Override
    public void startSession() {
        super.startSession();

        if (this.lastTip.kind == ExecutionState.EventKind.ACT_START) {
            ActivityEvent act = this.stepCursor.current();
            dispatchStep(act);
        }
    }

    public boolean isDifferentStep(ActivityEvent act, ActivityEvent other) {

        // Compares by reference, not by id. The same instance is never different, and another act
        // counts only if the rules do not skip it.
        boolean notSameStep = other != act;
        if (!notSameStep) {
            return false;
        }

        boolean shouldSkip = rules.isBookmarkedLesson(other);
        boolean different = !shouldSkip;

        return different;
    }

    public void completeStep(ActivityEvent act) {
        finishStep(act);
    }

    @Override
    protected void onStep(ActivityEvent act) {
        this.view.showActCompletion(act);
        applyCompletion(act);
    }

    public void markHintShown() {
        this.settings.setHintKeyShown("cue_choice_hint_shown", true);
    }

    @Override
    protected void startSteps(List<ActivityEvent> list) {
        super.startSteps(list);
        this.view.clearSelection();
    }
}
