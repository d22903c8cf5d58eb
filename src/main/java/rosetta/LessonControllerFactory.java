package rosetta;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.BooleanFlagInteractor;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.CourseUnitInteractor;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.ResetPathScoreUseCase2;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UpdateProgressUseCase;
import com.galneno.pathplayer.utils.PlayerCallback;

import rx.Scheduler;

/**
 * Static-only entry point. It builds the PathController from the jukebox module and passes all 37
 * dependencies through unchanged.
 */
public final class LessonControllerFactory implements Factory<PathController> {
    /**
     * Arguments are forwarded by position in declared order. scheduler and scheduler2 share a
     * type, so swapping them still compiles but changes which scheduler the module uses for each
     * role. Any change to the module's signature must be copied here in the same order.
     */
    public static PathController provideLessonController(JukeboxModule jukeboxModule, StepRunner stepRunner, GetPathByIdUseCase getPathByIdUseCase, ItemSyncService itemSyncService, CourseStatusInteractor courseStatusInteractor, UpdateProgressUseCase updateProgressUseCase, SaveProgressUseCase saveProgressUseCase, CourseUnitInteractor courseUnitInteractor, PathLoader pathLoader, BooleanFlagInteractor booleanFlagInteractor, VoiceSettingsLoader voiceSettingsLoader, LoadCourseUseCase loadCourseUseCase, CourseSwitchInteractor courseSwitchInteractor, CourseSummaryLoader courseSummaryLoader, FirstCourseTitleUseCase firstCourseTitleUseCase, ResetPathScoreUseCase2 resetPathScoreUseCase2, LanguageRepositoryWrapper languageRepositoryWrapper, CompletableSetAdapter completableSetAdapter, AudioCache audioCache, Scheduler scheduler, Scheduler scheduler2, LessonDisplayHelper lessonDisplayHelper, CollectionHelper collectionHelper, Clock clock, RetryScheduler retryScheduler, ResourceProvider resourceProvider, RatingPolicy ratingPolicy, AnalyticsEventTracker analyticsEventTracker, AnalyticsLogger2 analyticsLogger2, PreferenceUpdater preferenceUpdater, PlayerCallback playerCallback, ResourceSizeCheck resourceSizeCheck, SubscriptionLoader subscriptionLoader, CourseUnlockInteractor courseUnlockInteractor, HintStore hintStore, RangeSelector rangeSelector, PercentageCalculator percentageCalculator, LessonLabelFormatter lessonLabelFormatter) {
        PathController provideLessonController = jukeboxModule.provideLessonController(stepRunner, getPathByIdUseCase, itemSyncService, courseStatusInteractor, updateProgressUseCase, saveProgressUseCase, courseUnitInteractor, pathLoader, booleanFlagInteractor, voiceSettingsLoader, loadCourseUseCase, courseSwitchInteractor, courseSummaryLoader, firstCourseTitleUseCase, resetPathScoreUseCase2, languageRepositoryWrapper, completableSetAdapter, audioCache, scheduler, scheduler2, lessonDisplayHelper, collectionHelper, clock, retryScheduler, resourceProvider, ratingPolicy, analyticsEventTracker, analyticsLogger2, preferenceUpdater, playerCallback, resourceSizeCheck, subscriptionLoader, courseUnlockInteractor, hintStore, rangeSelector, percentageCalculator, lessonLabelFormatter);
        // The controller goes through the non-null provides check before it is handed out.
        Preconditions2.checkNonNullProvidesReturn(provideLessonController);
        return provideLessonController;
    }
}
