/*
 * Resolves legal link URLs from a two-level map, keyed first by link and then by locale, cached in
 * memory after the session manager fetches it. Each public link method builds a Single that uses
 * the cache when it holds entries and otherwise fetches. A successful fetch also stores its map
 * into the cache.
 */
package rosetta;

import java.util.HashMap;
import java.util.Map;

import rx.Completable;
import rx.Single;

public final class LegalLinksRepository implements LegalLinks {
    private static final String RESET_PASSWORD = "reset_password";
    private static final String PRIVACY_POLICY = "privacy_policy";
    private static final String EULA = "eula";
    private static final String TERMS_OF_USE = "terms_of_use";
    private static final String ALL = "ALL";

    private final LearningSessionManager sessionManager;
    private final LocaleProvider localeProvider;

    /**
     * Starts empty, so the first lookup fetches. Setting null or an empty map, through setLinks or
     * a fetch, also makes the next lookup fetch.
     */
    private Map<String, Map<String, String>> linksCache = new HashMap<>();

    public LegalLinksRepository(LearningSessionManager sessionManager, LocaleProvider localeProvider) {
        this.sessionManager = sessionManager;
        this.localeProvider = localeProvider;
    }

    private Single<SqrlErrorException> fetchLinks() {
        // doOnSuccess writes the cache only when the fetch succeeds, and only once the returned
        // Single is subscribed.
        return this.sessionManager.fetchState().doOnSuccess(this::onSessionFetched);
    }

    private String currentLocale() {
        return localeProvider.getLocaleKey();
    }

    private Single<String> linkFor(String link) {
        return cachedLinks()
                .map(new LegalLinksLookup(this, link));
    }

    private Single<Map<String, Map<String, String>>> cachedLinks() {
        // The cache is checked when the Single is built, not when it is subscribed, so a Single
        // built before a prefetch finishes still fetches again.
        if (linksCache == null || linksCache.isEmpty()) {
            return fetchLinks().map(error -> error.errorCode.getSupportLinks());
        } else {
            return Single.just(linksCache);
        }
    }

    private String findLink(Map<String, Map<String, String>> t, String s) {
        Map<String, String> data = t.get(s);
        if (data != null) {
            String locale = currentLocale();
            // Example: with locale key fr and entries for both fr and ALL, the fr URL wins;
            // without fr the ALL entry is used, and if that is also absent the result is null.
            if (data.containsKey(locale)) {
                return data.get(locale);
            } else {
                return data.get(ALL);
            }
        } else {
            // An unknown link key yields an empty string rather than an error.
            return "";
        }
    }

    public void onSessionFetched(SqrlErrorException errorException) {
        this.linksCache = errorException.errorCode.getSupportLinks();
    }

    /**
     * Takes the key first and the map second, the reverse of findLink's order.
     */
    public String lookup(String key, Map map) {
        return findLink(map, key);
    }

    @Override public Single<String> privacyPolicy() {
        return linkFor(PRIVACY_POLICY);
    }

    @Override public Single<String> resetPassword() {
        return linkFor(RESET_PASSWORD);
    }

    @Override public Single<String> termsOfUse() {
        return linkFor(TERMS_OF_USE);
    }

    @Override public Single<String> eula() {
        return linkFor(EULA);
    }

    @Override public void setLinks(Map<String, Map<String, String>> links) {
        linksCache = links;
    }

    @Override public Completable prefetch() {
        return Completable.fromSingle(fetchLinks());
    }
}
