/*
 * Contract for a registration and onboarding session. It groups lifecycle callbacks, form values
 * for name, email, password and newsletter opt-in, the current registration step and email-check
 * mode, and a set of registration errors. Email, legal texts, newsletter support and sign-out are
 * exposed as rx streams of DataState.
 */
package rosetta;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.register.RegisterPresenterImpl;
import com.galneno.ui.register.RegisterStep;

import java.util.Set;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface SessionView {

    boolean isInUs();

    void onReady();

    /**
     * Because the result is a Set, it holds each error at most once.
     */
    Set<RegistrationDataStore.RegistrationError> getMessages();

    void registerMessage(RegistrationDataStore.RegistrationError errorId);

    String getPassword();

    void setEmail(String email);

    RegisterPresenterImpl.EmailCheckResult getEmailCheckResult();

    Observable<BaseDataStore.DataState<String>> observeEmail();

    Observable<BaseDataStore.DataState<String>> observeTermsOfUse();

    void setName(String name);

    RegisterStep getRegistrationStep();

    Observable<BaseDataStore.DataState<UserProfile>> observeSignOut();

    void onStop();

    /**
     * Typed as a BehaviorSubject rather than an Observable, so holders can push new statuses as
     * well as subscribe. New subscribers first receive the latest status.
     */
    BehaviorSubject<BaseDataStore.DataState<com.galneno.domain.AuthenticationStatus>> getAuthenticationStatus();

    boolean isSessionActive();

    void onClear();

    void onError();

    void setRegistrationStep(RegisterStep step);

    void removeMessage(RegistrationDataStore.RegistrationError errorId);

    Observable<BaseDataStore.DataState<String>> observePrivacyPolicy();

    void setPassword(String password);

    boolean isReady();

    Observable<BaseDataStore.DataState<Boolean>> observeNewsletterSupport();

    void onSubmit();

    String getName();

    void onStart();

    String getLocale();

    void setNewsletterOptedIn(boolean optedIn);

    void setRegistrationMode(RegisterPresenterImpl.EmailCheckResult mode);

    void onResume();

    Optional3<OnboardingRouterData> getOnboardingRouterData();

    boolean isNewsletterOptedIn();

    void setOnboardingRouterData(OnboardingRouterData data);

    void onGoBack();
}
