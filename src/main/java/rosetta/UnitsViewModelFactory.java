/*
 * Takes every UnitsViewModel dependency once, at construction, and captures them all in a lambda.
 * create() checks the requested class and then runs that lambda. The base RxViewModelFactory
 * receives only the two schedulers and the online status provider.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.interactor.CourseAvailabilityInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserTokenInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.units.UnitMapper;

import rx.Scheduler;
import rx.functions.Func0;

/**
 * Creates the learning screen's UnitsViewModel for FragmentModule.provideLearningViewModel. The
 * first scheduler is the one work subscribes on, the second the one results are observed on.
 */
public final class UnitsViewModelFactory extends RxViewModelFactory {

    /**
     * Holds the constructor call, not a built instance. Nothing is cached, so each create()
     * returns a new UnitsViewModel built from the same captured dependencies.
     */
    private final Func0<UnitsViewModel> creator;

    /**
     * Parameter order here differs from the UnitsViewModel constructor: unitMapper is the ninth
     * parameter here but the fourth argument there, and the dependencies from
     * languageRepositoryWrapper through hintStore shift one place later to make room.
     * subscribeScheduler and observeScheduler share the type Scheduler, so swapping them at a call
     * site still compiles but silently reverses the subscribe and observe threads.
     */
    public UnitsViewModelFactory(Scheduler subscribeScheduler, Scheduler observeScheduler,
            OnlineStatusProvider onlineStatusProvider, LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseLessonLoader courseLessonLoader, UserTypeInteractor userTypeInteractor,
            ProgressStateInteractor progressStateInteractor, HintStore hintStore, UnitMapper unitMapper,
            CollectionHelper collectionHelper, VoiceSettingsLoader voiceSettingsLoader,
            UserTokenInteractor userTokenInteractor, SubscriptionLoader subscriptionLoader,
            CourseModelOperations courseModelOperations, CourseUnitsInteractor courseUnitsInteractor,
            CompletableAdapter3 completableAdapter, AudioPlayer2 audioPlayer, CoursesInteractor coursesInteractor,
            LoadCourseUseCase loadCourseUseCase, ProgressCompletableAdapter progressCompletableAdapter,
            LanguageViewModelMapper languageViewModelMapper, CourseAvailabilityInteractor courseAvailabilityInteractor,
            LessonZeroDescriptorLoader lessonZeroDescriptorLoader, SessionRepository sessionRepository,
            CourseUnlockInteractor courseUnlockInteractor, CourseListInteractor courseListInteractor,
            SearchTermsUseCase searchTermsUseCase, UserCapabilityInteractor userCapabilityInteractor,
            LanguageEnabledChecker languageEnabledChecker, UserInfoInteractor userInfoInteractor,
            TryTrainingPlanVisibilityUseCase tryTrainingPlanVisibilityUseCase,
            IsUserNotInstitutionalInteractor isUserNotInstitutionalInteractor, FluberSignInStatus fluberSignInStatus,
            LanguageHintEligibilityUseCase languageHintEligibilityUseCase, UnitProgressMapper unitProgressMapper) {
        // Only these three values go to the base class. Every other dependency reaches the view
        // model solely through creator.
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        // The view model takes the unit mapper right after the status provider.
        creator = () -> new UnitsViewModel(subscribeScheduler, observeScheduler, onlineStatusProvider, unitMapper,
                languageRepositoryWrapper, courseLessonLoader, userTypeInteractor, progressStateInteractor, hintStore,
                collectionHelper, voiceSettingsLoader, userTokenInteractor, subscriptionLoader, courseModelOperations,
                courseUnitsInteractor, completableAdapter, audioPlayer, coursesInteractor, loadCourseUseCase,
                progressCompletableAdapter, languageViewModelMapper, courseAvailabilityInteractor,
                lessonZeroDescriptorLoader, sessionRepository, courseUnlockInteractor, courseListInteractor,
                searchTermsUseCase, userCapabilityInteractor, languageEnabledChecker, userInfoInteractor,
                tryTrainingPlanVisibilityUseCase, isUserNotInstitutionalInteractor, fluberSignInStatus,
                languageHintEligibilityUseCase, unitProgressMapper);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for UnitsViewModel itself and for any of its supertypes. For
        // example, create(ViewModel.class) passes and returns a UnitsViewModel, while a subclass
        // or an unrelated class throws.
        if (!modelClass.isAssignableFrom(UnitsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The unchecked cast is sound because the check above ensures that T is UnitsViewModel or
        // a supertype of it.
        return (T) creator.call();
    }
}
