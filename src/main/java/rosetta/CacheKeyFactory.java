/*
 * Builds prefixed cache keys after rejecting null arguments; for example languageCacheKey("fr")
 * yields "language_id:fr" and userCacheKey("42") yields "user_guid:42".
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKeyFactory {
    public final String languageCacheKey(String languageId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        return Intrinsics.stringPlus("language_id:", languageId);
    }

    public final String userCacheKey(String userGuid) {
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        return Intrinsics.stringPlus("user_guid:", userGuid);
    }
}
