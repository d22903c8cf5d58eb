package rosetta;

public final class CacheKeyFactory {
    /**
     * The prefix keeps language keys apart from user keys: "language_id:fr" never equals
     * "user_guid:fr".
     */
    public final String languageCacheKey(String languageId) {
        Preconditions5.checkNotNullParameter(languageId, "languageId");
        return Preconditions5.stringPlus("language_id:", languageId);
    }

    public final String userCacheKey(String userGuid) {
        Preconditions5.checkNotNullParameter(userGuid, "userGuid");
        return Preconditions5.stringPlus("user_guid:", userGuid);
    }
}
