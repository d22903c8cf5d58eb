/*
 * Injection factory that builds a LessonSettingsDataStore by taking one instance from each of
 * thirteen providers and passing them to the module's provideLessonSettings. Providers are stored
 * at construction and resolved only when get() runs, so each get() asks every provider again and
 * returns whatever the module creates. The static provideLessonSettings makes the module call and
 * passes the result through Preconditions2.checkNonNullProvidesReturn, so it can also be used with
 * values that are already resolved.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchPreparer;
import com.galneno.domain.interactor.ItemListInteractor;
import com.galneno.domain.interactor.LanguageCourseLoader;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.ui.settings.lesson.LessonSettingsDataStore;

import rx.Scheduler;

public final class LessonSettingsFactory implements Factory<LessonSettingsDataStore> {
    /**
     * Module whose provideLessonSettings builds the store; it is called on every get().
     */
    private final LessonSettingsModule module;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<OnlineStatusProvider> preferences;
    /**
     * Field names do not follow their provider types; for example, settingsSaver supplies a
     * LessonCacheLoader. Wiring is purely by position, so the order of parameters and arguments is
     * what matters.
     */
    private final Provider<ItemListInteractor> settingsLoader;
    private final Provider<LessonCacheLoader> settingsSaver;
    private final Provider<LoadProfileUseCase> languageChanger;
    private final Provider<LanguageCourseLoader> progressTracker;
    private final Provider<CourseSwitchPreparer> playbackInteractor;
    private final Provider<SaveLessonSettingsUseCase> permissionChecker;
    private final Provider<ProgressRepository2> sessionTracker;
    private final Provider<CourseSummaryLoader> downloadChecker;
    private final Provider<ReviewEligibilityChecker> lessonInteractor;
    private final Provider<AnalyticsTracker> analyticsTracker;


    /**
     * Only stores the providers; nothing is resolved here, so construction creates no
     * dependencies.
     */
    public LessonSettingsFactory(
        LessonSettingsModule module,
        Provider<Scheduler> ioScheduler,
        Provider<Scheduler> mainScheduler,
        Provider<OnlineStatusProvider> preferences,
        Provider<ItemListInteractor> settingsLoader,
        Provider<LessonCacheLoader> settingsSaver,
        Provider<LoadProfileUseCase> languageChanger,
        Provider<LanguageCourseLoader> progressTracker,
        Provider<CourseSwitchPreparer> playbackInteractor,
        Provider<SaveLessonSettingsUseCase> permissionChecker,
        Provider<ProgressRepository2> sessionTracker,
        Provider<CourseSummaryLoader> downloadChecker,
        Provider<ReviewEligibilityChecker> lessonInteractor,
        Provider<AnalyticsTracker> analyticsTracker
    ) {
        this.module = module;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.preferences = preferences;
        this.settingsLoader = settingsLoader;
        this.settingsSaver = settingsSaver;
        this.languageChanger = languageChanger;
        this.progressTracker = progressTracker;
        this.playbackInteractor = playbackInteractor;
        this.permissionChecker = permissionChecker;
        this.sessionTracker = sessionTracker;
        this.downloadChecker = downloadChecker;
        this.lessonInteractor = lessonInteractor;
        this.analyticsTracker = analyticsTracker;
    }


    /**
     * Static creation path equivalent to the constructor, taking the same providers in the same
     * order.
     */
    public static LessonSettingsFactory create(
        LessonSettingsModule module,
        Provider<Scheduler> ioScheduler,
        Provider<Scheduler> mainScheduler,
        Provider<OnlineStatusProvider> preferences,
        Provider<ItemListInteractor> settingsLoader,
        Provider<LessonCacheLoader> settingsSaver,
        Provider<LoadProfileUseCase> languageChanger,
        Provider<LanguageCourseLoader> progressTracker,
        Provider<CourseSwitchPreparer> playbackInteractor,
        Provider<SaveLessonSettingsUseCase> permissionChecker,
        Provider<ProgressRepository2> sessionTracker,
        Provider<CourseSummaryLoader> downloadChecker,
        Provider<ReviewEligibilityChecker> lessonInteractor,
        Provider<AnalyticsTracker> analyticsTracker
    ) {
        return new LessonSettingsFactory(module, ioScheduler, mainScheduler, preferences, settingsLoader, settingsSaver, languageChanger, progressTracker, playbackInteractor, permissionChecker, sessionTracker, downloadChecker, lessonInteractor, analyticsTracker);
    }


    /**
     * Arguments are forwarded to the module in exactly this order. The two Scheduler arguments
     * share a type, so swapping them would still compile but would pass io and main schedulers the
     * wrong way round.
     */
    public static LessonSettingsDataStore provideLessonSettings(
        LessonSettingsModule instance, Scheduler ioScheduler, Scheduler mainScheduler, OnlineStatusProvider preferences, ItemListInteractor settingsLoader, LessonCacheLoader settingsSaver, LoadProfileUseCase languageChanger, LanguageCourseLoader progressTracker, CourseSwitchPreparer playbackInteractor, SaveLessonSettingsUseCase permissionChecker, ProgressRepository2 sessionTracker, CourseSummaryLoader downloadChecker, ReviewEligibilityChecker lessonInteractor, AnalyticsTracker analyticsTracker
    ) {
        LessonSettingsDataStore lessonSettings = instance.provideLessonSettings(ioScheduler, mainScheduler, preferences, settingsLoader, settingsSaver, languageChanger, progressTracker, playbackInteractor, permissionChecker, sessionTracker, downloadChecker, lessonInteractor, analyticsTracker);
        Preconditions2.checkNonNullProvidesReturn(lessonSettings);
        return lessonSettings;
    }


    @Override
    public LessonSettingsDataStore get() {
        // Each provider's get() is called here in field order, once per call, so whether an
        // instance is fresh or shared depends on how each provider is scoped.
        return provideLessonSettings(module, ioScheduler.get(), mainScheduler.get(), preferences.get(), settingsLoader.get(), settingsSaver.get(), languageChanger.get(), progressTracker.get(), playbackInteractor.get(), permissionChecker.get(), sessionTracker.get(), downloadChecker.get(), lessonInteractor.get(), analyticsTracker.get());
    }
}
