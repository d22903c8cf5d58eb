/*
 * Creates per-user and per-language preference stores on first request and caches them in memory.
 * It also holds one shared FluberUserPreferences built in the constructor. getUserCache keeps one
 * UserSessionStore per user GUID in userCaches. getLanguageRepository finds the user's store, then
 * a LanguageSessionPreferences per language id inside that store's language map, creating and
 * storing any that is missing. Repeated calls with the same ids return the same instances.
 */
package rosetta;

import android.app.Application;

import com.google.gson.Gson;
import com.galneno.secure_preferences.SecurePreferencesProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserSessionStoreProvider {
    private final Application application;
    private final SecurePreferencesProvider securePreferencesFactory;
    private final Gson gson;
    private final LearningItemResolver welcomePacketUtils;
    /**
     * Keyed by user GUID, and LinkedHashMap keeps insertion order.
     */
    private final Map<String, UserSessionStore> userCaches;
    private final FluberUserPreferences sharedStorage;

    public UserSessionStoreProvider(Application application, SecurePreferencesProvider securePreferencesFactory, Gson gson, LearningItemResolver welcomePacketUtils) {
        Preconditions5.checkNotNullParameter(application, "application");
        Preconditions5.checkNotNullParameter(securePreferencesFactory, "securePreferencesFactory");
        Preconditions5.checkNotNullParameter(gson, "gson");
        Preconditions5.checkNotNullParameter(welcomePacketUtils, "welcomePacketUtils");
        this.application = application;
        this.securePreferencesFactory = securePreferencesFactory;
        this.gson = gson;
        this.welcomePacketUtils = welcomePacketUtils;
        this.userCaches = new LinkedHashMap();
        // Built once here, so every caller of getSharedStorage gets this same instance.
        this.sharedStorage = new FluberUserPreferences(this.application, this.securePreferencesFactory);
    }

    public final FluberUserPreferences getSharedStorage() {
        return this.sharedStorage;
    }

    public final LanguageSessionPreferences getLanguageRepository(String userGuid, String languageId) {
        LanguageSessionPreferences languageRepository;
        Preconditions5.checkNotNullParameter(userGuid, "userGuid");
        Preconditions5.checkNotNullParameter(languageId, "languageId");
        UserSessionStore userSession = this.userCaches.get(userGuid);
        // The user already has a store, so the language entry is looked up, and created if absent,
        // directly in its map.
        if (userSession == null) {
            languageRepository = null;
        } else {
            Map storageMap = userSession.getLanguageStorageMap();
            if (storageMap == null) {
                languageRepository = null;
            } else {
                LanguageSessionPreferences languageSessionPreferences = (LanguageSessionPreferences) storageMap.get(languageId);
                if (languageSessionPreferences == null) {
                    languageSessionPreferences = new LanguageSessionPreferences(this.securePreferencesFactory, this.application, this.gson, languageId, userGuid);
                    storageMap.put(languageId, languageSessionPreferences);
                }
                languageRepository = languageSessionPreferences;
            }
        }
        // Reached when the user has no store yet, or its map was null. getUserCache creates and
        // registers a store, then the same lookup-or-create runs on its language map. For example,
        // a first call for user u and language en creates u's store and an en entry. A later call
        // for u and fr takes the first branch and adds fr beside en.
        if (languageRepository == null) {
            Map languageStorageMap = getUserCache(userGuid).getLanguageStorageMap();
            LanguageSessionPreferences language = (LanguageSessionPreferences) languageStorageMap.get(languageId);
            if (language == null) {
                language = new LanguageSessionPreferences(this.securePreferencesFactory, this.application, this.gson, languageId, userGuid);
                languageStorageMap.put(languageId, language);
            }
            languageRepository = language;
        }
        return languageRepository;
    }

    public final UserSessionStore getUserCache(String userGuid) {
        Preconditions5.checkNotNullParameter(userGuid, "userGuid");
        Map<String, UserSessionStore> map = this.userCaches;
        UserSessionStore userCache = map.get(userGuid);
        if (userCache == null) {
            // A new store receives an empty LinkedHashMap as its first argument, along with the
            // shared factory, Gson, resolver and this GUID.
            userCache = new UserSessionStore(new LinkedHashMap(), this.securePreferencesFactory, this.application, this.gson, this.welcomePacketUtils, userGuid);
            map.put(userGuid, userCache);
        }
        return userCache;
    }
}
