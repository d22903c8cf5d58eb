package rosetta;

import org.apache.thrift.TException;

/**
 * The session service: starts a session (anonymous, with credentials or with a token), creates an
 * account, checks an e-mail address and finishes. Every call answers through its callbacks;
 * listeners hear the session's state changes.
 */
public interface ProgressStore2 {

    enum Event {
        IDLE, ACTIVE, INACTIVE, RENEW, KILL
    }

    interface Callback<T> {
        void call(T value);
    }

    /**
     * A step run against an open client.
     */
    interface Task {
        void call() throws TException;
    }

    void setListener(EnvironmentConfig environmentConfig);

    void addListener(Callback<Event> listener);

    void authenticate(com.galneno.core.RegistrationData params, Callback<SqrlErrorException> onSuccess, Callback<TException> onError);

    void loginWithCredentials(String username, String password, String namespace, boolean isLegacyOntapEnabled, Callback<SqrlErrorException> onSuccess, Callback<TException> onError);

    void getStatus(String email, Callback<SessionCodeInfo> onSuccess, Callback<TException> onError);

    void login(String authToken, String authTokenType, String username, String namespace, boolean isLegacyOntapEnabled, Callback<SqrlErrorException> onSuccess, Callback<TException> onError);

    void requestLogout(Callback<SessionFinishResult> onSuccess, Callback<TException> onError);

    void loginWithoutCredentials(Callback<SqrlErrorException> onSuccess, Callback<TException> onError);
}
