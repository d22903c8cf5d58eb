/*
 * Decides whether an incoming screen event should open the language purchase screen, and with
 * which analytics source. The constructor starts one background load that zips two experiment
 * flags with the current language lock state into an immutable Setup, which it stores in the setup
 * field; handleEvent and maybeSendTrigger read only that field. Home and lesson-details events go
 * through the app-start flag and an auto sign-in check, while every other event uses the
 * after-exercise flag. Both paths also require a locked language before calling the router.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.galneno.analytics.ScreenName;
import com.galneno.domain.interactor.LanguageEnabledChecker;

import kotlin.NoWhenBranchMatchedException;

import rx.Scheduler;
import rx.Single;

public final class PurchaseScreenTriggerPresenter implements ScreenEventHandler {
    private final TrainingPlanView router;
    private final AnalyticsLogger2 crashlyticsActivityLogger;
    private final GetAfterExerciseVariationUseCase purchaseScreenAfterExerciseUseCase;
    private final RemoteConfigUseCase purchaseScreenOnAppStartUseCase;
    /**
     * Replaced as a whole when the background load succeeds; until then, or for good if it fails,
     * it holds all-false values, so handleEvent opens nothing.
     */
    private Setup setup;

    /**
     * Dependencies are checked non-null before use. The background scheduler and lock checker are
     * used only here, to build the zipped Single, which emits one Setup only after all three
     * sources succeed; any error from them goes to the logger instead.
     */
    public PurchaseScreenTriggerPresenter(final Scheduler backgroundThreadScheduler, final GetAfterExerciseVariationUseCase getPurchaseScreenAfterExerciseExperimentVariationUseCase, final RemoteConfigUseCase getPurchaseScreenOnAppStartExperimentVariationUseCase, final LanguageEnabledChecker isCurrentLanguageLockedUseCase, final TrainingPlanView router, final AnalyticsLogger2 crashlyticsActivityLogger) {
        super();
        // Mask 7 sets all three bits, so this default is Setup(false, false, false) whatever
        // booleans are passed.
        this.setup = new Setup(false, false, false, 7, (DefaultConstructorMarker)null);
        Preconditions5.checkParameterIsNotNull(backgroundThreadScheduler, "backgroundThreadScheduler");
        Preconditions5.checkParameterIsNotNull(getPurchaseScreenAfterExerciseExperimentVariationUseCase, "getPurchaseScreenAfterExerciseExperimentVariationUseCase");
        Preconditions5.checkParameterIsNotNull(getPurchaseScreenOnAppStartExperimentVariationUseCase, "getPurchaseScreenOnAppStartExperimentVariationUseCase");
        Preconditions5.checkParameterIsNotNull(isCurrentLanguageLockedUseCase, "isCurrentLanguageLockedUseCase");
        Preconditions5.checkParameterIsNotNull(router, "router");
        Preconditions5.checkParameterIsNotNull(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        this.purchaseScreenAfterExerciseUseCase = getPurchaseScreenAfterExerciseExperimentVariationUseCase;
        this.purchaseScreenOnAppStartUseCase = getPurchaseScreenOnAppStartExperimentVariationUseCase;
        this.router = router;
        this.crashlyticsActivityLogger = crashlyticsActivityLogger;
        // Loads both experiment flags and the language lock state in the background
        Single.zip(this.fetchAfterExerciseFlag(), this.fetchAppStartFlag(), isCurrentLanguageLockedUseCase.checkEnabled(),
                (afterExercise, whenAppOpens, languageLocked) -> new Setup(afterExercise, whenAppOpens, languageLocked))
                .subscribeOn(backgroundThreadScheduler)
                .subscribe(loadedSetup -> this.setup = loadedSetup,
                        error -> this.crashlyticsActivityLogger.logException(error));
    }
    
    /**
     * Opens the purchase screen only when the app-start experiment flag is on, b is true and the
     * current language is locked; any failed check returns without calling the router.
     */
    private final void maybeSendTrigger(final Event trigger, final boolean b) {
        if (!this.setup.shouldShowPurchaseScreenWhenAppOpens()) {
            return;
        }
        // Callers pass the event's isOpenedFromAutoSignIn value as b, so a home or lesson-details
        // screen opened without auto sign-in never triggers a purchase.
        if (!b) {
            return;
        }
        if (this.setup.isCurrentLanguageLocked()) {
            this.router.openLanguagePurchase(this.toAnalyticsSource(trigger));
        }
    }
    
    /**
     * Maps each trigger to the ScreenName reported to the router. Start and end triggers of one
     * feature share a name, so StoriesEndTrigger gives STORIES, while HomeScreenOpened supplies
     * its own source.
     */
    private final ScreenName toAnalyticsSource(final Event event) {
        ScreenName screenName;
        if (Preconditions5.areEqual(event, (Object)Event.AudioCompanionStartTrigger.INSTANCE)) {
            screenName = ScreenName.AUDIO_COMPANION;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.AudioCompanionEndTrigger.INSTANCE)) {
            screenName = ScreenName.AUDIO_COMPANION;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.PathPlayerStartTrigger.INSTANCE)) {
            screenName = ScreenName.PATH_PLAYER;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.PathPlayerEndTrigger.INSTANCE)) {
            screenName = ScreenName.PATH_PLAYER;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.PhrasebookStartTrigger.INSTANCE)) {
            screenName = ScreenName.PHRASEBOOK;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.PhrasebookEndTrigger.INSTANCE)) {
            screenName = ScreenName.PHRASEBOOK;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.StoriesStartTrigger.INSTANCE)) {
            screenName = ScreenName.STORIES;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.StoriesEndTrigger.INSTANCE)) {
            screenName = ScreenName.STORIES;
        }
        else if (Preconditions5.areEqual(event, (Object)Event.YourPlanTrigger.INSTANCE)) {
            screenName = ScreenName.YOUR_PLAN;
        }
        else if (event instanceof Event.HomeScreenOpened) {
            screenName = ((Event.HomeScreenOpened)event).getBuyNowScreenSource();
        }
        else {
            // Any event type not listed above throws NoWhenBranchMatchedException, so a new Event
            // subtype needs a matching branch here before handleEvent can route it.
            if (!(event instanceof Event.LessonDetailsScreenOpened)) {
                throw new NoWhenBranchMatchedException();
            }
            screenName = ScreenName.LESSON_DETAILS;
        }
        return screenName;
    }
    
    /**
     * Emits true only for the PURCHASE_SCREEN_AFTER_EXERCISE variation and false for any other
     * value returned by the use case.
     */
    private final Single<Boolean> fetchAfterExerciseFlag() {
        final Single<Boolean> map = this.purchaseScreenAfterExerciseUseCase.execute().map(variation -> variation == PurchaseScreenExperiment.Variation.PURCHASE_SCREEN_AFTER_EXERCISE);
        // Throws if the mapped Single is null; the string is only the message used in that case.
        Preconditions5.checkNotNullExpressionValue(map, "getPurchaseScreenAfterExerciseExperimentVariationUseCase.execute()\n        .map { variation -> variation == PurchaseScreenAfterExerciseExperiment.Variation.PURCHASE_SCREEN_AFTER_EXERCISE }");
        return map;
    }
    
    /**
     * Same shape as the after-exercise check: true only for the PURCHASE_SCREEN_ON_APP_START
     * variant.
     */
    private final Single<Boolean> fetchAppStartFlag() {
        final Single<Boolean> map = this.purchaseScreenOnAppStartUseCase.execute().map(variation -> variation == PurchaseScreenExperiment2.Variant.PURCHASE_SCREEN_ON_APP_START);
        Preconditions5.checkNotNullExpressionValue(map, "getPurchaseScreenOnAppStartExperimentVariationUseCase.execute()\n        .map { variation -> variation == PurchaseScreenOnAppStartExperiment.Variation.PURCHASE_SCREEN_ON_APP_START }");
        return map;
    }
    
    /**
     * Routes home and lesson-details events to maybeSendTrigger with their auto sign-in value; any
     * other trigger is checked against the current Setup directly.
     */
    @Override
    public void handleEvent(final Event trigger) {
        Preconditions5.checkParameterIsNotNull(trigger, "trigger");
        if (trigger instanceof Event.HomeScreenOpened) {
            this.maybeSendTrigger(trigger, ((Event.HomeScreenOpened)trigger).isOpenedFromAutoSignIn());
        }
        else if (trigger instanceof Event.LessonDetailsScreenOpened) {
            this.maybeSendTrigger(trigger, ((Event.LessonDetailsScreenOpened)trigger).isOpenedFromAutoSignIn());
        }
        else if (this.setup.shouldShowPurchaseScreenAfterExercise() && this.setup.isCurrentLanguageLocked()) {
            this.router.openLanguagePurchase(this.toAnalyticsSource(trigger));
        }
    }
    
    /**
     * Immutable snapshot of the two experiment flags and the language lock; equality and hash
     * depend on all three booleans.
     */
    public static final class Setup
    {
        private final boolean isCurrentLanguageLocked;
        private final boolean shouldShowPurchaseScreenAfterExercise;
        private final boolean shouldShowPurchaseScreenWhenAppOpens;
        
        /**
         * Gives the same all-false defaults used as the presenter's initial state.
         */
        public Setup() {
            this(false, false, false, 7, null);
        }
        
        public Setup(final boolean shouldShowPurchaseScreenAfterExercise, final boolean shouldShowPurchaseScreenWhenAppOpens, final boolean isCurrentLanguageLocked) {
            this.shouldShowPurchaseScreenAfterExercise = shouldShowPurchaseScreenAfterExercise;
            this.shouldShowPurchaseScreenWhenAppOpens = shouldShowPurchaseScreenWhenAppOpens;
            this.isCurrentLanguageLocked = isCurrentLanguageLocked;
        }
        
        /**
         * The marker argument is never read; for example, mask 2 with (true, true, true) yields
         * (true, false, true).
         */
        public Setup(final boolean shouldShowPurchaseScreenAfterExercise, final boolean shouldShowPurchaseScreenWhenAppOpens, final boolean isCurrentLanguageLocked, final int mask, final DefaultConstructorMarker marker) {
            // Each set bit in mask replaces the matching argument with false
            this((mask & 1) != 0 ? false : shouldShowPurchaseScreenAfterExercise,
                    (mask & 2) != 0 ? false : shouldShowPurchaseScreenWhenAppOpens,
                    (mask & 4) != 0 ? false : isCurrentLanguageLocked);
        }
        
        public final boolean isCurrentLanguageLocked() {
            return this.isCurrentLanguageLocked;
        }
        
        public final boolean shouldShowPurchaseScreenAfterExercise() {
            return this.shouldShowPurchaseScreenAfterExercise;
        }
        
        public final boolean shouldShowPurchaseScreenWhenAppOpens() {
            return this.shouldShowPurchaseScreenWhenAppOpens;
        }
        
        /**
         * Two Setups are equal when all three flags match; the same instance is equal to itself,
         * and any non-Setup object, null included, gives false.
         */
        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof Setup) {
                    final Setup setup = (Setup)o;
                    if (this.shouldShowPurchaseScreenAfterExercise != setup.shouldShowPurchaseScreenAfterExercise || this.shouldShowPurchaseScreenWhenAppOpens != setup.shouldShowPurchaseScreenWhenAppOpens || this.isCurrentLanguageLocked != setup.isCurrentLanguageLocked) {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Treats each flag as 0 or 1 and folds them with multiplier 31 in field order; for
         * example, (true, false, true) gives (1 * 31 + 0) * 31 + 1 = 962.
         */
        @Override
        public int hashCode() {
            final int shouldShowPurchaseScreenAfterExercise = this.shouldShowPurchaseScreenAfterExercise ? 1 : 0;
            final int n = this.shouldShowPurchaseScreenWhenAppOpens ? 1 : 0;
            final int n2 = this.isCurrentLanguageLocked ? 1 : 0;
            int n3 = shouldShowPurchaseScreenAfterExercise;
            return (n3 * 31 + n) * 31 + n2;
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Setup(shouldShowPurchaseScreenAfterExercise=");
            sb.append(this.shouldShowPurchaseScreenAfterExercise);
            sb.append(", shouldShowPurchaseScreenWhenAppOpens=");
            sb.append(this.shouldShowPurchaseScreenWhenAppOpens);
            sb.append(", isCurrentLanguageLocked=");
            sb.append(this.isCurrentLanguageLocked);
            sb.append(")");
            return sb.toString();
        }
    }
}
