package rosetta;

import android.content.Context;
import android.util.Log;

import com.galneno.activity.ReportAdditionalUsageArgs;
import com.galneno.activity.ReportUsageArgs;
import com.galneno.activity.UsageServiceClient;

import org.apache.http.client.CookieStore;
import org.apache.thrift.TException;

/**
 * Reports study time to the usage service over Thrift, with the persisted cookie store. The session
 * timer calls it from its background scheduler, so the calls block; a failed report is logged and
 * dropped.
 */
public final class AudioCallbackImpl extends ThriftHttpService implements AudioCallback {

    private static final String USAGE_PATH = "/api/VERSION/usage";

    private UsageServiceClient client;

    public AudioCallbackImpl(Context context, CookieStore cookieStore, EnvironmentConfig environment) {
        super(context, environment, 2, USAGE_PATH, cookieStore);
    }

    @Override
    public synchronized void setListener(EnvironmentConfig listener) {
        super.setListener(listener);
        client = null;
    }

    private UsageServiceClient client() {
        if (client == null) {
            client = new UsageServiceClient(getProtocol());
        }
        return client;
    }

    /**
     * Opens a usage session: the language, the app's version and identifier, and the time already
     * used.
     */
    @Override
    public synchronized void onRecordingSaved(String language, String appVersion, String sessionId, int startedAgo,
            int usageLength, String appIdentifier) {
        try {
            client().reportUsage(new ReportUsageArgs().setLanguage(language).setAppVersion(appVersion)
                    .setSessionIdentifier(sessionId).setStartedAgo(startedAgo).setUsageLength(usageLength)
                    .setAppIdentifier(appIdentifier));
        } catch (TException e) {
            Log.w("Service", "report_usage failed", e);
        }
    }

    /**
     * Adds the seconds used since the last report to the session.
     */
    @Override
    public synchronized void onProgressChanged(String sessionId, int usageLength) {
        try {
            client().reportAdditionalUsage(new ReportAdditionalUsageArgs().setSessionIdentifier(sessionId)
                    .setUsageLength(usageLength));
        } catch (TException e) {
            Log.w("Service", "report_additional_usage failed", e);
        }
    }
}
