/*
 * Callbacks for when install referrer setup finishes, with an int result, and for disconnection.
 */
package rosetta;

public interface InstallReferrerListener {
    void onInstallReferrerServiceDisconnected();

    void onInstallReferrerSetupFinished(int i);
}
