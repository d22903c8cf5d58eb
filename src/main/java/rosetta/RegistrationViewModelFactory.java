/*
 * Builds the sign-up view model through create(Class). The constructor hands the two schedulers
 * and the online-status provider to RxViewModelFactory and keeps eight further collaborators in
 * final fields. create then passes the base class's scheduler and dependency fields, together with
 * those eight, to a new RegistrationDataStore. Nothing is cached, so each create call yields a
 * fresh store.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;

import rx.Scheduler;

/**
 * Creates the sign-up screen's RegistrationDataStore. The first scheduler is the one work runs on,
 * the second the one results are observed on.
 */
public final class RegistrationViewModelFactory extends RxViewModelFactory {
    private final DeviceInfoProvider deviceInfoProvider;
    private final Authenticator authenticator;
    private final GdprEligibilityInteractor gdprEligibilityInteractor;
    private final ProfileNameUseCase profileNameUseCase;
    private final CurrentUserNameInteractor currentUserNameInteractor;
    private final ProfileNameLoader profileNameLoader;
    private final GdprEligibilityChecker gdprEligibilityChecker;
    private final PhoneStateProvider phoneStateProvider;

    public RegistrationViewModelFactory(Scheduler ioScheduler, Scheduler uiScheduler,
                                        OnlineStatusProvider onlineStatusProvider, DeviceInfoProvider deviceInfoProvider,
                                        Authenticator authenticator, GdprEligibilityInteractor gdprEligibilityInteractor,
                                        ProfileNameUseCase profileNameUseCase,
                                        CurrentUserNameInteractor currentUserNameInteractor,
                                        ProfileNameLoader profileNameLoader, GdprEligibilityChecker gdprEligibilityChecker,
                                        PhoneStateProvider phoneStateProvider) {
        super(ioScheduler, uiScheduler, onlineStatusProvider);
        this.deviceInfoProvider = deviceInfoProvider;
        this.authenticator = authenticator;
        this.gdprEligibilityInteractor = gdprEligibilityInteractor;
        this.profileNameUseCase = profileNameUseCase;
        this.currentUserNameInteractor = currentUserNameInteractor;
        this.profileNameLoader = profileNameLoader;
        this.gdprEligibilityChecker = gdprEligibilityChecker;
        this.phoneStateProvider = phoneStateProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts RegistrationDataStore itself or any supertype of it.
        // create(ViewModel.class) passes, while an unrelated class or a subclass of
        // RegistrationDataStore gets the exception.
        if (!modelClass.isAssignableFrom(RegistrationDataStore.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The unchecked cast holds because the check above guarantees T is RegistrationDataStore
        // or one of its supertypes. The arguments must follow the RegistrationDataStore
        // constructor's parameter order: the base-class values come first, then the eight fields
        // in their declared order.
        return (T) new RegistrationDataStore(obtainScheduler, observeScheduler, dependencies, deviceInfoProvider,
                authenticator, gdprEligibilityInteractor, profileNameUseCase, currentUserNameInteractor,
                profileNameLoader, gdprEligibilityChecker, phoneStateProvider);
    }
}
