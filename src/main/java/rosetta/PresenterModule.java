/*
 * provideHomePresenter checks all twelve inputs for null with Preconditions5, then passes them in
 * the same order to SupportEmailComposer, returned as SalesforceDialogs. The inputs are seven
 * domain interactors, a language repository wrapper, resource utilities, DeviceInfoProvider and
 * two schedulers.
 */
package rosetta;

import javax.inject.Named;

import rx.Scheduler;

public final class PresenterModule {
    public final SalesforceDialogs provideHomePresenter(com.galneno.domain.interactor.FilteredListLoader getSubscribedLanguagesUseCase, com.galneno.domain.interactor.UserTypeInteractor getUserTypeUseCase, com.galneno.domain.interactor.LabelInteractor getUsernameUseCase, com.galneno.domain.interactor.UserInfoInteractor getUserPropertiesUseCase, com.galneno.domain.interactor.UserLoadInteractor getInstitutionalNamespaceUseCase, com.galneno.domain.interactor.AccountStatusLoader getInstitutionalUserTypeUseCase, LanguageRepositoryWrapper getCurrentLanguageDataUseCase, com.galneno.domain.interactor.SubscriptionLoader getLocalCurriculumBookmarkUseCase, com.galneno.core.utils.ResourceProvider resourceUtils, DeviceInfoProvider deviceInfo, @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler) {
        // One check per argument, made in parameter order and including both schedulers.
        Preconditions5.checkNotNullParameter(getSubscribedLanguagesUseCase, "getSubscribedLanguagesUseCase");
        Preconditions5.checkNotNullParameter(getUserTypeUseCase, "getUserTypeUseCase");
        Preconditions5.checkNotNullParameter(getUsernameUseCase, "getUsernameUseCase");
        Preconditions5.checkNotNullParameter(getUserPropertiesUseCase, "getUserPropertiesUseCase");
        Preconditions5.checkNotNullParameter(getInstitutionalNamespaceUseCase, "getInstitutionalNamespaceUseCase");
        Preconditions5.checkNotNullParameter(getInstitutionalUserTypeUseCase, "getInstitutionalUserTypeUseCase");
        Preconditions5.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.checkNotNullParameter(getLocalCurriculumBookmarkUseCase, "getLocalCurriculumBookmarkUseCase");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(deviceInfo, "deviceInfo");
        Preconditions5.checkNotNullParameter(mainScheduler, "mainScheduler");
        Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        // Argument order follows the SupportEmailComposer constructor.
        return new SupportEmailComposer(getSubscribedLanguagesUseCase, getUserTypeUseCase, getUsernameUseCase, getUserPropertiesUseCase, getInstitutionalNamespaceUseCase, getInstitutionalUserTypeUseCase, getCurrentLanguageDataUseCase, getLocalCurriculumBookmarkUseCase, resourceUtils, deviceInfo, mainScheduler, backgroundScheduler);
    }
}
