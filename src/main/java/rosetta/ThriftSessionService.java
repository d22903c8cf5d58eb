/*
 * Keeps a session with the SQRL service over a Thrift HTTP transport. The public entry points
 * return at once and queue their work on a single-thread scheduler; that work starts the session
 * with the device info and optional credentials, reports to the given callbacks, and schedules a
 * fixed-rate heartbeat at the interval the handshake returns. Each heartbeat either tells
 * listeners ACTIVE, ends the session with KILL, or queues a re-login from the stored authInfo.
 * startSession and executeWithClient open the transport before their call and close it afterwards.
 */
package rosetta;

import android.content.Context;
import android.text.TextUtils;

import com.galneno.activity.SQRLException;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.CookieStore;
import org.apache.thrift.TException;
import org.apache.thrift.transport.THttpClient;

public final class ThriftSessionService extends ThriftHttpService implements ProgressStore2 {
    /**
     * Credentials kept for retryAuthentication; while this is null, a retry ends the session
     * instead of logging in again.
     */
    private com.galneno.activity.AuthInfo authInfo;
    private ScheduledExecutorService scheduler;
    /**
     * At most one periodic heartbeat is kept here, because scheduleHeartbeat cancels the previous
     * one before storing a new one.
     */
    private ScheduledFuture heartbeatFuture;
    /**
     * A copy-on-write set, so notifyListeners iterates a snapshot while addListener may add from
     * another thread, and the same callback is held only once.
     */
    private Set<ProgressStore2.Callback<ProgressStore2.Event>> listeners = new CopyOnWriteArraySet<>();
    private com.galneno.activity.ClientInfo deviceInfo;
    private com.galneno.activity.SqrlServiceClient sqrlClient;
    private final String sessionId;

    public ThriftSessionService(Context context, EnvironmentConfig environmentConfig, int i, com.galneno.activity.ClientInfo deviceInfo, CookieStore cookieStore, String str) {
        super(context, environmentConfig, i, "/api/VERSION/session", cookieStore);
        this.deviceInfo = deviceInfo;
        // Built eagerly from the parent's protocol; setListener rebuilds it when the environment
        // changes.
        this.sqrlClient = getSqrlClient();
        this.sessionId = str;
    }

    private void login(String authToken, String authTokenType, String username, String rsNamespace, ProgressStore2.Callback<SqrlErrorException> onSuccess, ProgressStore2.Callback<TException> onError) {
        // Stored credentials are replaced only when both token and username are non-empty;
        // otherwise the previous authInfo, possibly null, is used for this start. The password is
        // set to an empty string.
        if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(username)) {
            com.galneno.activity.AuthInfo authInfo = new com.galneno.activity.AuthInfo();
            authInfo.setUsername(username);
            authInfo.setPassword("");
            authInfo.setAuthToken(authToken);
            authInfo.setAuthTokenType(authTokenType);
            authInfo.setRsNamespace(rsNamespace);
            this.authInfo = authInfo;
        }
        // Callbacks are optional; a null onSuccess or onError just drops that outcome.
        try {
            SqrlErrorException startSession = startSession(this.sessionId, this.deviceInfo, this.authInfo);
            if (onSuccess != null) {
                onSuccess.call(startSession);
            }
        } catch (TException e) {
            if (onError != null) {
                onError.call(e);
            }
        }
    }

    private void fetchStatus(String str, ProgressStore2.Callback<SessionCodeInfo> onSuccess, ProgressStore2.Callback<TException> onError) {
        try {
            // Starts an anonymous session first, which also reschedules the heartbeat, then calls
            // validateEmail; Map.get yields null when the status key is missing.
            startSession(this.sessionId, this.deviceInfo, null);
            Map<String, String> validateEmail = getSqrlClient().validateEmail(str);
            SessionCodeInfo statusResult = new SessionCodeInfo(validateEmail.get("status"));
            if (onSuccess != null) {
                onSuccess.call(statusResult);
            }
        } catch (TException e) {
            if (onError != null) {
                onError.call(e);
            }
        }
    }

    private void endSession() {
        // Listeners hear KILL before the heartbeat is cancelled, and the credentials are dropped
        // last so any later retry ends the session rather than logging in.
        notifyListeners(ProgressStore2.Event.KILL);
        cancelHeartbeat();
        this.authInfo = null;
    }

    private void handleSessionError(TException e) {
        if (e instanceof SQRLException) {
            SQRLException sQRLException = (SQRLException) e;
            // Only authentication failure and a locked license end the session; any other error,
            // including a non-SQRL TException, leaves the heartbeat running.
            if (sQRLException.getType() == com.galneno.activity.ErrorCode2.AUTHENTICATION_FAILED || sQRLException.getType() == com.galneno.activity.ErrorCode2.LICENSE_IS_LOCKED) {
                endSession();
            }
        }
    }

    /**
     * Does nothing; it serves as the success callback for a retry login.
     */
    private void onSessionStarted(SqrlErrorException sqrlErrorException) {
    }

    private void openClient() {
        THttpClient transport = getTransport();
        if (transport != null) {
            transport.open();
        }
    }

    private void notifyListeners(ProgressStore2.Event event) {
        for (ProgressStore2.Callback<ProgressStore2.Event> callback : this.listeners) {
            callback.call(event);
        }
    }

    private void scheduleRetry() {
        // The retry is queued behind whatever is running on the single scheduler thread, so a
        // retry raised by a heartbeat starts only after that heartbeat task returns.
        submitTask(this::retryAuthentication);
    }

    private void retryAuthentication() {
        com.galneno.activity.AuthInfo authInfo = this.authInfo;
        if (authInfo == null) {
            endSession();
        } else {
            // Goes through the token login; if authToken is empty, login keeps the stored
            // authInfo, including any password, and sends it unchanged. Errors go to
            // handleSessionError.
            login(authInfo.authToken, authInfo.authTokenType, authInfo.username, authInfo.rsNamespace, this::onSessionStarted, this::handleSessionError);
        }
    }

    private SqrlErrorException startSession(String str, com.galneno.activity.ClientInfo clientInfo, com.galneno.activity.AuthInfo authInfo) throws TException {
        try {
            openClient();
            // If start throws, no heartbeat is scheduled here and any earlier one keeps running;
            // the finally block closes the transport on both paths.
            com.galneno.activity.HandshakePacket start = getSqrlClient().start(str, clientInfo, authInfo);
            scheduleHeartbeat(heartbeatIntervalMillis(start));
            return new SqrlErrorException(start, "start success");
        } finally {
            closeClient();
        }
    }

    private void scheduleHeartbeat(final long j) throws TException {
        cancelHeartbeat();
        // The first beat comes after j ms and then one every j ms; scheduleAtFixedRate rejects a
        // zero or negative interval with IllegalArgumentException.
        this.heartbeatFuture = getScheduler().scheduleAtFixedRate(new Runnable() {
            @Override
            public final void run() {
                ThriftSessionService.this.heartbeat();
            }
        }, j, j, TimeUnit.MILLISECONDS);
    }

    private void cancelHeartbeat() {
        ScheduledFuture scheduledFuture = this.heartbeatFuture;
        if (scheduledFuture != null) {
            // cancel(true) also interrupts a beat that is already running; nulling the field makes
            // a second call a no-op.
            scheduledFuture.cancel(true);
            this.heartbeatFuture = null;
        }
    }

    private void executeWithClient(ProgressStore2.Task task) throws TException {
        openClient();
        if (task != null) {
            try {
                // On any Throwable the transport is closed once and the throwable rethrown; a null
                // task just opens and closes the transport.
                task.call();
            } catch (Throwable th) {
                closeClient();
                throw th;
            }
        }
        closeClient();
    }

    private void clearCredentials() {
        this.authInfo = null;
    }

    private void closeClient() {
        THttpClient transport = getTransport();
        if (transport != null) {
            transport.close();
        }
    }

    private void submitTask(Runnable task) {
        getScheduler().submit(task);
    }

    private synchronized ScheduledExecutorService getScheduler() {
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        // Creates a fresh single-thread executor on first use or after shutdown, and the method is
        // synchronized so concurrent callers get the same one. Because it has one thread, queued
        // tasks and heartbeats run one at a time, in order.
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            this.scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return this.scheduler;
    }

    private com.galneno.activity.SqrlServiceClient getSqrlClient() {
        // Built lazily from the current protocol, so clearing the field forces a rebuild.
        if (this.sqrlClient == null) {
            this.sqrlClient = new com.galneno.activity.SqrlServiceClient(getProtocol());
        }
        return this.sqrlClient;
    }

    private long heartbeatIntervalMillis(com.galneno.activity.HandshakePacket handshakePacket) {
        // Converts seconds to milliseconds: an interval of 30 gives 30000. A null handshake falls
        // back to 60000, one minute.
        return handshakePacket != null ? handshakePacket.heartbeatIntervalSeconds * 1000L : 60000L;
    }

    // A disabled client ends the session; other server errors trigger a re-login, transport errors are ignored.
    private void heartbeat() {
        com.galneno.core.ErrorCode errorState;
        try {
            // The method reference binds whichever sqrlClient is set at this moment; on success
            // listeners get ACTIVE and the error handling below is skipped.
            executeWithClient(this.sqrlClient::heartbeat);
            notifyListeners(ProgressStore2.Event.ACTIVE);
            return;
        } catch (SQRLException e) {
            if (e.getType() == com.galneno.activity.ErrorCode2.CLIENT_DISABLED) {
                errorState = com.galneno.core.ErrorCode.RS333.setError(e.getStandardizedErrorCode(), e.getErrorMessage());
            } else {
                errorState = com.galneno.core.ErrorCode.RS301.setError(e.getStandardizedErrorCode(), e.getErrorMessage());
            }
        } catch (TException e) {
            errorState = com.galneno.core.ErrorCode.RS401.setError(e);
        }
        if (errorState == com.galneno.core.ErrorCode.RS333) {
            endSession();
        } else if (errorState != com.galneno.core.ErrorCode.RS401) {
            scheduleRetry();
        }
    }

    private void startAuthenticatedSession(com.galneno.core.RegistrationData params, ProgressStore2.Callback<SqrlErrorException> onSuccess, ProgressStore2.Callback<TException> onError) {
        try {
            // The returned wrapper's errorCode field holds the handshake packet, and the new
            // account's result is attached to it as the welcome packet, with an empty string as
            // createAccount's fourth argument. authInfo is left unchanged.
            com.galneno.activity.HandshakePacket handshakePacket = startSession(this.sessionId, this.deviceInfo, null).errorCode;
            handshakePacket.setWelcomePacket(getSqrlClient().createAccount(params.email, params.password, params.firstName, "", params.country));
            if (onSuccess != null) {
                onSuccess.call(new SqrlErrorException(handshakePacket, "start success"));
            }
        } catch (TException e) {
            if (onError != null) {
                onError.call(e);
            }
        }
    }

    private void logout(ProgressStore2.Callback<SessionFinishResult> onSuccess, ProgressStore2.Callback<TException> onError) {
        try {
            // The heartbeat stops before finish is sent; credentials are cleared only if finish
            // succeeds, and on failure the heartbeat stays cancelled.
            cancelHeartbeat();
            executeWithClient(this.sqrlClient::finish);
            clearCredentials();
            if (onSuccess != null) {
                onSuccess.call(new SessionFinishResult("logout success"));
            }
        } catch (TException e) {
            if (onError != null) {
                onError.call(e);
            }
        }
    }

    private void loginWithCredentials(String str, String str2, String str3, ProgressStore2.Callback<SqrlErrorException> onSuccess, ProgressStore2.Callback<TException> onError) {
        // Unlike the token login, an empty username or password clears authInfo, so the session
        // starts anonymously and later retries end it.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            com.galneno.activity.AuthInfo authInfo = new com.galneno.activity.AuthInfo();
            authInfo.username = str;
            authInfo.password = str2;
            authInfo.rsNamespace = str3;
            this.authInfo = authInfo;
        } else {
            this.authInfo = null;
        }
        try {
            SqrlErrorException startSession = startSession(this.sessionId, this.deviceInfo, this.authInfo);
            if (onSuccess != null) {
                onSuccess.call(startSession);
            }
        } catch (TException e) {
            if (onError != null) {
                onError.call(e);
            }
        }
    }

    @Override
    public void setListener(EnvironmentConfig environmentConfig) {
        super.setListener(environmentConfig);
        // Nulling the field first makes getSqrlClient build a new client from the protocol of the
        // environment that super.setListener just applied.
        this.sqrlClient = null;
        this.sqrlClient = getSqrlClient();
    }

    @Override
    public void addListener(ProgressStore2.Callback<ProgressStore2.Event> listener) {
        // Null listeners are ignored.
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void authenticate(com.galneno.core.RegistrationData params, ProgressStore2.Callback<SqrlErrorException> onSuccess, ProgressStore2.Callback<TException> onError) {
        // Returns at once; account creation and both callbacks run on the scheduler thread.
        submitTask(() -> startAuthenticatedSession(params, onSuccess, onError));
    }

    @Override
    public void loginWithCredentials(String username, String password, String namespace, boolean isLegacyOntapEnabled, ProgressStore2.Callback<SqrlErrorException> onSuccess, ProgressStore2.Callback<TException> onError) {
        submitTask(() -> loginWithCredentials(username, password, namespace, onSuccess, onError));
    }

    /**
     * Like the other public entry points, this queues the work and calls back on the scheduler
     * thread.
     */
    @Override
    public void getStatus(String email, ProgressStore2.Callback<SessionCodeInfo> onSuccess, ProgressStore2.Callback<TException> onError) {
        submitTask(() -> fetchStatus(email, onSuccess, onError));
    }

    @Override
    public void login(String authToken, String authTokenType, String username, String namespace, boolean isLegacyOntapEnabled, ProgressStore2.Callback<SqrlErrorException> onSuccess, ProgressStore2.Callback<TException> onError) {
        submitTask(() -> login(authToken, authTokenType, username, namespace, onSuccess, onError));
    }

    @Override
    public void requestLogout(ProgressStore2.Callback<SessionFinishResult> onSuccess, ProgressStore2.Callback<TException> onError) {
        submitTask(() -> logout(onSuccess, onError));
    }

    @Override
    public void loginWithoutCredentials(ProgressStore2.Callback<SqrlErrorException> onSuccess, ProgressStore2.Callback<TException> onError) {
        // Empty strings make the private overload set authInfo to null, so this starts an
        // anonymous session asynchronously.
        loginWithCredentials("", "", "", false, onSuccess, onError);
    }
}
