package rosetta;

import java.util.Map;

/**
 * What offline sign-in restores for the stored user: whether a stored sign-in exists, whether it
 * needs offline mode to be available, the content decryption keys and the user name.
 */
public final class OfflineSignInData {
    public final boolean enabled;
    public final boolean passcodeRequired;
    public final Map<String, String> profile;
    public final String username;

    public OfflineSignInData(boolean enabled, boolean passcodeRequired, Map<String, String> profile, String username) {
        this.enabled = enabled;
        this.passcodeRequired = passcodeRequired;
        this.profile = profile;
        this.username = username;
    }
}
