/*
 * Read-only view over a Bundle of install referrer details, with each getter reading one fixed
 * key.
 */
package rosetta;

import android.os.Bundle;

public class InstallReferrerData
{

    private final Bundle bundle;

    public InstallReferrerData(Bundle data)
    {
        bundle = data;
    }


    public long getInstallBeginTimestamp()
    {
        // Bundle.getLong returns 0 when the key is absent, while getString returns null.
        return bundle.getLong("install_begin_timestamp_seconds");
    }


    public String getInstallReferrer()
    {
        return bundle.getString("install_referrer");
    }


    public long getReferrerClickTimestamp()
    {
        return bundle.getLong("referrer_click_timestamp_seconds");
    }
}
