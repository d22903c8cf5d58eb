package rosetta;

import android.content.Context;

import com.galneno.core.ErrorCode;
import com.galneno.activity.ActivityStates;
import com.galneno.activity.ActivityStatesClient;
import com.galneno.activity.SQRLException;

import org.apache.http.client.CookieStore;
import org.apache.thrift.TException;

/**
 * ActivityState client that uses the Thrift API through an HTTP connection.
 */
public final class ActivityStateClient extends ThriftHttpService {

    /**
     * Thrift client for the activity store; rebuilt when the service is reconfigured.
     */
    private ActivityStatesClient mStore;

    /**
     * The last loaded activity states.
     */
    private ActivityStates activityStates;

    /**
     * REST path to the activity store.
     */
    private static final String ACTIVITY_PATH = "/api/VERSION/activity";

    public ActivityStateClient(Context context, EnvironmentConfig httpClient, int basePort, CookieStore cookieStore) {
        super(context, httpClient, basePort, ACTIVITY_PATH, cookieStore);
        // Built once here. setListener clears it and builds it again for the new configuration.
        mStore = ensureStore();
    }

    /**
     * Ensure that the mStore member has been constructed, and construct it if it hasn't already.
     * @return An {@link ActivityStatesClient} instance.
     */
    private ActivityStatesClient ensureStore() {
        if (mStore == null) {
            mStore = new ActivityStatesClient(getProtocol());
        }
        return mStore;
    }

    @Override
    public void setListener(EnvironmentConfig listener) {
        super.setListener(listener);
        // ensureStore only builds a client when the field is null, so without this reset the old
        // client would be kept after reconfiguration.
        mStore = null;
        mStore = ensureStore();
    }

    public void fetchActivityStates(CallbackListener listener) {
        // The load blocks, so it runs on a new thread. Both success and failure reach the listener
        // through handler posts.
        new Thread(new LoadActivityStatesTask(this, listener)).start();
    }

    /**
     * Returns the activity states.
     *
     * @return the activity states
     */
    public ActivityStates getActivityStates() {
        return activityStates;
    }

    /**
     * Loads the activity states for the current user synchronously.
     * Calling this method on UI thread will block UI.
     *
     * @param listener object notified of the operation's success or failure
     */
    public void loadActivityStates(CallbackListener listener) {
        ErrorCode opResult;
        try {
            // Open the transport.
            getTransport().open();

            // Fetch the activity states.
            ActivityStates loaded = ensureStore().getActivityStates();

            // Report back and return.
            handler.post(new ActivityStatesLoadedTask(this, loaded, listener));
            // Returning here skips the error report below, which runs only after a caught
            // exception.
            return;
        } catch (SQRLException e) {
            // Server errors keep their standardized code and message under RS301, while Thrift
            // transport or protocol errors become RS401.
            opResult = ErrorCode.RS301.setError(e.getStandardizedErrorCode(), e.getErrorMessage());
        } catch (TException e) {
            opResult = ErrorCode.RS401.setError(e);
        } finally {
            // Close the transport.
            getTransport().close();
        }
        // We're here because an exception happened, so report back the result.
        final ErrorCode finalResult = opResult;
        handler.post(() -> listener.attachView(finalResult));
    }

    /**
     * Processes fetched activity states.
     *
     * @param activityStates object containing activity states
     * @param listener       notified of the operation's success
     */
    public void onActivityStatesLoaded(ActivityStates activityStates, CallbackListener listener) {
        // Stored before the listener is notified, so a listener that calls getActivityStates
        // already sees the new states.
        this.activityStates = activityStates;
        listener.setCallbacks(new ActivityStatesResult(activityStates, "get activity states success"));
    }

    /**
     * Replaces the Thrift client of the activity store.
     */
    public void setStore(ActivityStatesClient store) {
        // ensureStore keeps a client set here; the next setListener call discards it and builds a
        // new one.
        mStore = store;
    }
}
