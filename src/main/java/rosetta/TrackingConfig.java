package rosetta;

import java.util.Map;

/**
 * What the tracking service needs for one user: the ids, the service address, the course's
 * decryption keys and whether all of them are present.
 */
public final class TrackingConfig {
    public final String userId;
    public final String trackingServiceBaseUrl;
    public final String currentLanguageId;
    public final Map<String, String> decryptionKeys;
    public final boolean hasActiveLanguage;
    public final boolean isValid;
    public final String userGuid;

    public TrackingConfig(String userId, String trackingServiceBaseUrl, String currentLanguageId, Map<String, String> decryptionKeys, boolean hasActiveLanguage, boolean isValid, String userGuid) {
        this.userId = userId;
        this.trackingServiceBaseUrl = trackingServiceBaseUrl;
        this.currentLanguageId = currentLanguageId;
        this.decryptionKeys = decryptionKeys;
        this.hasActiveLanguage = hasActiveLanguage;
        this.isValid = isValid;
        this.userGuid = userGuid;
    }
}
