/*
 * Dependency-injection factory for a SessionView. get resolves eleven Providers and passes their
 * values, with the module, to provideInstance. provideInstance then asks
 * FragmentModule.provideStatusViewModel to build the object. The static create and provideInstance
 * let callers build the factory or the SessionView without going through each other.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;

public final class StatusViewModelFactory implements Factory<SessionView> {
    /**
     * The module is used as it is in every get, and it is the only dependency not wrapped in a
     * Provider.
     */
    private final FragmentModule module;
    /**
     * Both scheduler fields have the type Provider<Scheduler>, so only their argument position
     * keeps io and ui from being swapped.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;
    private final Provider<OnlineStatusProvider> appState;
    private final Provider<DeviceInfoProvider> settingsProvider;
    private final Provider<Authenticator> domainProvider;
    /**
     * Two GDPR types travel side by side, GdprEligibilityInteractor here and
     * GdprEligibilityChecker below. They are distinct types in distinct positions, so each must be
     * wired to its own slot.
     */
    private final Provider<GdprEligibilityInteractor> gdprEligibilityInteractor;
    /**
     * ProfileNameUseCase, CurrentUserNameInteractor and ProfileNameLoader are three separate types
     * that the module receives next to each other.
     */
    private final Provider<ProfileNameUseCase> profileNameUseCase;
    private final Provider<CurrentUserNameInteractor> currentUserNameInteractor;
    private final Provider<ProfileNameLoader> profileNameLoader;
    private final Provider<GdprEligibilityChecker> gdprEligibilityChecker;
    private final Provider<PhoneStateProvider> utilsProvider;

    /**
     * Some field names do not describe the type they hold: settingsProvider is a
     * DeviceInfoProvider, domainProvider an Authenticator and utilsProvider a PhoneStateProvider.
     * Go by the type. Nothing is resolved at construction.
     */
    public StatusViewModelFactory(FragmentModule module, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<OnlineStatusProvider> appState, Provider<DeviceInfoProvider> settingsProvider, Provider<Authenticator> domainProvider, Provider<GdprEligibilityInteractor> gdprEligibilityInteractor, Provider<ProfileNameUseCase> profileNameUseCase, Provider<CurrentUserNameInteractor> currentUserNameInteractor, Provider<ProfileNameLoader> profileNameLoader, Provider<GdprEligibilityChecker> gdprEligibilityChecker, Provider<PhoneStateProvider> utilsProvider) {
        this.module = module;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.appState = appState;
        this.settingsProvider = settingsProvider;
        this.domainProvider = domainProvider;
        this.gdprEligibilityInteractor = gdprEligibilityInteractor;
        this.profileNameUseCase = profileNameUseCase;
        this.currentUserNameInteractor = currentUserNameInteractor;
        this.profileNameLoader = profileNameLoader;
        this.gdprEligibilityChecker = gdprEligibilityChecker;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Static route to the constructor that keeps the same argument order.
     */
    public static StatusViewModelFactory create(FragmentModule module, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<OnlineStatusProvider> appState, Provider<DeviceInfoProvider> settingsProvider, Provider<Authenticator> domainProvider, Provider<GdprEligibilityInteractor> gdprEligibilityInteractor, Provider<ProfileNameUseCase> profileNameUseCase, Provider<CurrentUserNameInteractor> currentUserNameInteractor, Provider<ProfileNameLoader> profileNameLoader, Provider<GdprEligibilityChecker> gdprEligibilityChecker, Provider<PhoneStateProvider> utilsProvider) {
        return new StatusViewModelFactory(module, ioScheduler, uiScheduler, appState, settingsProvider, domainProvider, gdprEligibilityInteractor, profileNameUseCase, currentUserNameInteractor, profileNameLoader, gdprEligibilityChecker, utilsProvider);
    }

    public static SessionView provideInstance(FragmentModule module, Scheduler ioScheduler, Scheduler uiScheduler, OnlineStatusProvider appState, DeviceInfoProvider settingsProvider, Authenticator domainProvider, GdprEligibilityInteractor gdprEligibilityInteractor, ProfileNameUseCase profileNameUseCase, CurrentUserNameInteractor currentUserNameInteractor, ProfileNameLoader profileNameLoader, GdprEligibilityChecker gdprEligibilityChecker, PhoneStateProvider utilsProvider) {
        // The module method is named provideStatusViewModel, but the result is typed SessionView
        // and kept in a local named presenter. The type decides what is returned.
        SessionView presenter = module.provideStatusViewModel(ioScheduler, uiScheduler, appState, settingsProvider, domainProvider, gdprEligibilityInteractor, profileNameUseCase, currentUserNameInteractor, profileNameLoader, gdprEligibilityChecker, utilsProvider);
        // The module's result is passed to Preconditions2.checkNonNullProvidesReturn and then
        // returned as the same reference.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public SessionView get() {
        // Each call resolves all eleven Providers again before building, so this factory reuses
        // nothing from an earlier get.
        return provideInstance(this.module, this.ioScheduler.get(), this.uiScheduler.get(), this.appState.get(), this.settingsProvider.get(), this.domainProvider.get(), this.gdprEligibilityInteractor.get(), this.profileNameUseCase.get(), this.currentUserNameInteractor.get(), this.profileNameLoader.get(), this.gdprEligibilityChecker.get(), this.utilsProvider.get());
    }
}
