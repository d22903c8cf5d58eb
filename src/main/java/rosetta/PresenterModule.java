package rosetta;

import javax.inject.Named;

import rx.Scheduler;

public final class PresenterModule {
    public final SalesforceDialogs provideHomePresenter(com.galneno.domain.interactor.FilteredListLoader getSubscribedLanguagesUseCase, com.galneno.domain.interactor.UserTypeInteractor getUserTypeUseCase, com.galneno.domain.interactor.LabelInteractor getUsernameUseCase, com.galneno.domain.interactor.UserInfoInteractor getUserPropertiesUseCase, com.galneno.domain.interactor.UserLoadInteractor getInstitutionalNamespaceUseCase, com.galneno.domain.interactor.AccountStatusLoader getInstitutionalUserTypeUseCase, LanguageRepositoryWrapper getCurrentLanguageDataUseCase, com.galneno.domain.interactor.SubscriptionLoader getLocalCurriculumBookmarkUseCase, com.galneno.core.utils.ResourceProvider resourceUtils, DeviceInfoProvider deviceInfo, @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler) {
        Preconditions5.e(getSubscribedLanguagesUseCase, "getSubscribedLanguagesUseCase");
        Preconditions5.e(getUserTypeUseCase, "getUserTypeUseCase");
        Preconditions5.e(getUsernameUseCase, "getUsernameUseCase");
        Preconditions5.e(getUserPropertiesUseCase, "getUserPropertiesUseCase");
        Preconditions5.e(getInstitutionalNamespaceUseCase, "getInstitutionalNamespaceUseCase");
        Preconditions5.e(getInstitutionalUserTypeUseCase, "getInstitutionalUserTypeUseCase");
        Preconditions5.e(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.e(getLocalCurriculumBookmarkUseCase, "getLocalCurriculumBookmarkUseCase");
        Preconditions5.e(resourceUtils, "resourceUtils");
        Preconditions5.e(deviceInfo, "deviceInfo");
        Preconditions5.e(mainScheduler, "mainScheduler");
        Preconditions5.e(backgroundScheduler, "backgroundScheduler");
        // Argument order follows the SupportEmailComposer constructor.
        return new SupportEmailComposer(getSubscribedLanguagesUseCase, getUserTypeUseCase, getUsernameUseCase, getUserPropertiesUseCase, getInstitutionalNamespaceUseCase, getInstitutionalUserTypeUseCase, getCurrentLanguageDataUseCase, getLocalCurriculumBookmarkUseCase, resourceUtils, deviceInfo, mainScheduler, backgroundScheduler);
    }
}
