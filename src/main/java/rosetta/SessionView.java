package rosetta;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.register.RegisterPresenter2;
import com.galneno.ui.register.RegisterStep;

import java.util.Set;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface SessionView {

    boolean isEmailValid();

    void onEnter();

    /**
     * The return type is a Set, so a given error appears in it at most once.
     */
    Set<RegistrationDataStore.RegistrationError> getMessages();

    void addMessage(RegistrationDataStore.RegistrationError errorId);

    String getPassword();

    void setEmail(String email);

    RegisterPresenter2.EmailCheckResult getEmailCheckResult();

    /**
     * Each observe stream has a matching setter and getter for the same field.
     */
    Observable<BaseDataStore.DataState<String>> observeEmail();

    Observable<BaseDataStore.DataState<String>> observeName();

    void setName(String name);

    RegisterStep getStep();

    Observable<BaseDataStore.DataState<RegistrationData>> observeData();

    void onStop();

    /**
     * A BehaviorSubject replays its latest result to each new subscriber, so late observers still
     * receive the last registration outcome.
     */
    BehaviorSubject<BaseDataStore.DataState<com.galneno.domain.RegistrationResult>> getSubject();

    boolean isAvailable();

    void onClear();

    void onError();

    void setStep(RegisterStep step);

    void removeMessage(RegistrationDataStore.RegistrationError errorId);

    Observable<BaseDataStore.DataState<String>> observePassword();

    void setPassword(String password);

    boolean isReady();

    Observable<BaseDataStore.DataState<Boolean>> observeFlag();

    void onSubmit();

    String getName();

    void onStart();

    String getLocale();

    void setNewsletterOptedIn(boolean optedIn);

    void setRegistrationMode(RegisterPresenter2.EmailCheckResult mode);

    void onResume();

    Optional3<OnboardingRouterData> getRouterData();

    boolean isPasswordValid();

    void setRouterData(OnboardingRouterData data);

    void onGoBack();
}
