/*
 * Builds the view model for the learning-language selection screen. The constructor passes both
 * schedulers and the online status provider up to RxViewModelFactory and keeps the seventeen other
 * collaborators in final fields. Each create call hands the inherited obtainScheduler plus those
 * fields to a new SelectLearningLanguageDataStore. Every store made by one factory shares the same
 * collaborator references. Any class to which the store cannot be assigned is rejected with an
 * exception.
 */
package com.galneno.ui.selectlearninglanguage;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LessonProgressInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCoursesInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;

import rosetta.AnalyticsLogger2;
import rosetta.CoursesInteractor;
import rosetta.LanguageViewModelMapper;
import rosetta.LanguageOrderResolver;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OfflineLanguageSelector;
import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;
import rosetta.SessionRepository;

import rx.Scheduler;

/**
 * Creates the language-selection store (SelectLearningLanguageDataStore) on its use cases; the
 * store works on the background scheduler.
 */
public final class LanguageSelectionViewModelFactory extends RxViewModelFactory {
    /**
     * Each of these is set once in the constructor and passed on unchanged, in this order, to
     * every store that create builds. No null check is made on any of them here.
     */
    private final UserCoursesInteractor getMyLanguagesUseCase;
    private final SupportedLanguagesInteractor getAllLanguagesUseCase;
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;
    private final UserCapabilityInteractor getUserPermissionsUseCase;
    private final CourseInitializer selectLanguageUseCase;
    private final CoursesInteractor getOfflineLanguageDownloadProgressUseCase;
    private final StopAllInteractor stopLanguageUnitDownloadUseCase;
    private final SessionRepository networkUtils;
    private final LessonProgressInteractor reportLanguageSelectionUseCase;
    private final PurchaseRestorer purchaseRestorer;
    private final UserTypeInteractor getUserTypeUseCase;
    private final OfflineLanguageSelector selectLanguageOfflineUseCase;
    private final WelcomePacketUnlockUseCase isRSUnlimitedUserUseCase;
    private final IsUserNotInstitutionalInteractor isRsUnlimitedFeatureEnabledUseCase;
    private final AnalyticsLogger2 crashlyticsActivityLogger;
    private final LanguageViewModelMapper languageViewModelMapper;
    private final LanguageOrderResolver getLanguagesOrderUseCase;

    /**
     * The first three parameters go to the base factory. The remaining seventeen are copied field
     * by field, in the same order they are later passed to the store constructor.
     */
    public LanguageSelectionViewModelFactory(Scheduler backgroundScheduler, Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider, UserCoursesInteractor getMyLanguagesUseCase,
            SupportedLanguagesInteractor getAllLanguagesUseCase, LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
            UserCapabilityInteractor getUserPermissionsUseCase, CourseInitializer selectLanguageUseCase,
            CoursesInteractor getOfflineLanguageDownloadProgressUseCase, StopAllInteractor stopLanguageUnitDownloadUseCase,
            SessionRepository networkUtils, LessonProgressInteractor reportLanguageSelectionUseCase,
            PurchaseRestorer purchaseRestorer, UserTypeInteractor getUserTypeUseCase,
            OfflineLanguageSelector selectLanguageOfflineUseCase, WelcomePacketUnlockUseCase isRSUnlimitedUserUseCase,
            IsUserNotInstitutionalInteractor isRsUnlimitedFeatureEnabledUseCase, AnalyticsLogger2 crashlyticsActivityLogger,
            LanguageViewModelMapper languageViewModelMapper, LanguageOrderResolver getLanguagesOrderUseCase) {
        // Java requires the super call first. The base class receives both schedulers and the
        // online status provider, and create later reads the inherited obtainScheduler field.
        super(backgroundScheduler, mainScheduler, onlineStatusProvider);
        this.getMyLanguagesUseCase = getMyLanguagesUseCase;
        this.getAllLanguagesUseCase = getAllLanguagesUseCase;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.getUserPermissionsUseCase = getUserPermissionsUseCase;
        this.selectLanguageUseCase = selectLanguageUseCase;
        this.getOfflineLanguageDownloadProgressUseCase = getOfflineLanguageDownloadProgressUseCase;
        this.stopLanguageUnitDownloadUseCase = stopLanguageUnitDownloadUseCase;
        this.networkUtils = networkUtils;
        this.reportLanguageSelectionUseCase = reportLanguageSelectionUseCase;
        this.purchaseRestorer = purchaseRestorer;
        this.getUserTypeUseCase = getUserTypeUseCase;
        this.selectLanguageOfflineUseCase = selectLanguageOfflineUseCase;
        this.isRSUnlimitedUserUseCase = isRSUnlimitedUserUseCase;
        this.isRsUnlimitedFeatureEnabledUseCase = isRsUnlimitedFeatureEnabledUseCase;
        this.crashlyticsActivityLogger = crashlyticsActivityLogger;
        this.languageViewModelMapper = languageViewModelMapper;
        this.getLanguagesOrderUseCase = getLanguagesOrderUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts the store's own class and any of its supertypes. For example,
        // create(SelectLearningLanguageDataStore.class) passes, while a ViewModel class the store
        // cannot be assigned to, such as another screen's store, throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SelectLearningLanguageDataStore.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // A new store is built on every call. modelClass.cast cannot fail here, because the check
        // above has already proved the store is assignable to modelClass. The arguments follow the
        // store constructor's order, so adding a collaborator means adding a field, a constructor
        // parameter and an argument here together.
        return modelClass.cast(new SelectLearningLanguageDataStore(obtainScheduler, getMyLanguagesUseCase,
                getAllLanguagesUseCase, getCurrentLanguageDataUseCase, getUserPermissionsUseCase, selectLanguageUseCase,
                getOfflineLanguageDownloadProgressUseCase, stopLanguageUnitDownloadUseCase, networkUtils,
                reportLanguageSelectionUseCase, purchaseRestorer, getUserTypeUseCase, selectLanguageOfflineUseCase,
                isRSUnlimitedUserUseCase, isRsUnlimitedFeatureEnabledUseCase, crashlyticsActivityLogger,
                languageViewModelMapper, getLanguagesOrderUseCase));
    }
}
