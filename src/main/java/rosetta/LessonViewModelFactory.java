/*
 * ViewModel factory that holds everything needed to build a SettingsDataStore and passes it on
 * when that class is requested. The two schedulers and the online status provider go to the
 * RxViewModelFactory base, and create reads the base's obtainScheduler and observeScheduler. The
 * same online status provider is also stored locally as errorHandler and handed to
 * SettingsDataStore. Any other requested class is rejected with IllegalArgumentException.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.Authenticator;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.SettingsListLoader;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;

import rx.Scheduler;

public final class LessonViewModelFactory extends RxViewModelFactory {
    /**
     * Several field names differ from the types they hold; for example, repository holds an
     * Authenticator. The constructor and create match them up by position, so when a dependency is
     * added, both argument lists must be kept in step.
     */
    private final Authenticator repository;
    private final SettingsListLoader loadCourseInteractor;
    private final ItemFactory navigator;
    private final LanguageRepositoryWrapper progressTracker;
    private final SupportedLanguagesInteractor saveInteractor;
    private final LanguageViewModelMapper courseRepository;
    private final LabelInteractor userRepository;
    private final ProfileNameLoader sessionInteractor;
    private final CurrentUserNameInteractor updateInteractor;
    private final OnlineStatusProvider errorHandler;
    private final PurchaseRestorer preferences;
    private final LearningItemLoader analytics;
    private final ActiveUserUseCase logger;
    private final ResourceProvider resourceProvider;
    private final LanguageOrderResolver dialogHelper;

    public LessonViewModelFactory(Scheduler scheduler, Scheduler scheduler2, Authenticator appRepository, SettingsListLoader settingsListLoader, ItemFactory itemFactory, LanguageRepositoryWrapper languageRepositoryWrapper, SupportedLanguagesInteractor supportedLanguagesInteractor, LanguageViewModelMapper courseRepository, LabelInteractor userRepository, ProfileNameLoader profileNameLoader, CurrentUserNameInteractor currentUserNameInteractor, OnlineStatusProvider onlineStatusProvider, PurchaseRestorer preferenceStore, LearningItemLoader analyticsLogger, ActiveUserUseCase activeUserUseCase, ResourceProvider resourceProvider, LanguageOrderResolver lessonDialogPresenter) {
        // onlineStatusProvider goes both to the base and into errorHandler below, so both places
        // share one instance.
        super(scheduler, scheduler2, onlineStatusProvider);
        this.repository = appRepository;
        this.loadCourseInteractor = settingsListLoader;
        this.navigator = itemFactory;
        this.progressTracker = languageRepositoryWrapper;
        this.saveInteractor = supportedLanguagesInteractor;
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.sessionInteractor = profileNameLoader;
        this.updateInteractor = currentUserNameInteractor;
        this.errorHandler = onlineStatusProvider;
        this.preferences = preferenceStore;
        this.analytics = analyticsLogger;
        this.logger = activeUserUseCase;
        this.resourceProvider = resourceProvider;
        this.dialogHelper = lessonDialogPresenter;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom means that a request for SettingsDataStore or for any of its
        // supertypes, ViewModel included, receives a SettingsDataStore.
        if (modelClass.isAssignableFrom(SettingsDataStore.class)) {
            // The arguments follow SettingsDataStore's parameter order, which is not this
            // constructor's order. For example, errorHandler comes fourth here, right after
            // repository.
            return (T) new SettingsDataStore(this.obtainScheduler, this.observeScheduler, this.repository, this.errorHandler, this.loadCourseInteractor, this.navigator, this.progressTracker, this.saveInteractor, this.courseRepository, this.userRepository, this.sessionInteractor, this.updateInteractor, this.preferences, this.analytics, this.logger, this.resourceProvider, this.dialogHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
