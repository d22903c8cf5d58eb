/*
 * Immutable value recording one user's progress on an act within a topic and language, with a
 * completion flag and an API sync flag. All six fields take part in equals, hashCode and toString.
 * copy$default lets a caller replace only some fields: bits in a mask choose which arguments are
 * ignored in favour of the current values, and then copy builds the new instance. A single shared
 * EMPTY instance, reached through Companion.getEmpty, stands for "no progress".
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhrasebookActProgress {

    private final String actId;

    private final String topicId;

    private final String userGuid;

    private final String languageId;
    private final boolean isCompleted;
    /**
     * Takes part in equality, so two records that differ only in sync state are not equal.
     */
    private final boolean isSyncedWithApi;

    /**
     * Empty strings are used rather than null because the constructor rejects null strings. All
     * fields are final, so callers cannot change this shared instance.
     */
    private static final PhrasebookActProgress EMPTY = new PhrasebookActProgress("", "", "", "", false, false);

    public static final Companion INSTANCE = new Companion(null);

    /**
     * A set bit means the caller left that argument out and the current value is kept: 1 actId, 2
     * topicId, 4 userGuid, 8 languageId, 16 isCompleted, 32 isSyncedWithApi. For example, mask 31
     * (1+2+4+8+16) keeps the first five fields and takes only the new isSyncedWithApi.
     */
    public static PhrasebookActProgress copy$default(PhrasebookActProgress phrasebookActProgress, String actId, String topicId, String userGuid, String languageId, boolean isCompleted, boolean isSyncedWithApi, int mask, Object unused) {
        if ((mask & 1) != 0) {
            actId = phrasebookActProgress.actId;
        }
        if ((mask & 2) != 0) {
            topicId = phrasebookActProgress.topicId;
        }
        if ((mask & 4) != 0) {
            userGuid = phrasebookActProgress.userGuid;
        }
        if ((mask & 8) != 0) {
            languageId = phrasebookActProgress.languageId;
        }
        if ((mask & 16) != 0) {
            isCompleted = phrasebookActProgress.isCompleted;
        }
        if ((mask & 32) != 0) {
            isSyncedWithApi = phrasebookActProgress.isSyncedWithApi;
        }
        return phrasebookActProgress.copy(actId, topicId, userGuid, languageId, isCompleted, isSyncedWithApi);
    }

    /**
     * component1 to component4 return the four strings in declaration order; the two flags have no
     * componentN method here and are read through their getters.
     */
    public final String component1() {
        return this.actId;
    }

    public final String component2() {
        return this.topicId;
    }

    public final String component3() {
        return this.userGuid;
    }

    public final String component4() {
        return this.languageId;
    }

    /**
     * Returns the same field as isCompleted(); getIsSyncedWithApi likewise mirrors
     * isSyncedWithApi().
     */
    public final boolean getIsCompleted() {
        return this.isCompleted;
    }

    public final boolean getIsSyncedWithApi() {
        return this.isSyncedWithApi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhrasebookActProgress)) {
            return false;
        }
        PhrasebookActProgress phrasebookActProgress = (PhrasebookActProgress) other;
        // Intrinsics.areEqual accepts nulls, although the constructor already keeps these strings
        // non-null.
        if (!Intrinsics.areEqual(this.actId, phrasebookActProgress.actId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicId, phrasebookActProgress.topicId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userGuid, phrasebookActProgress.userGuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, phrasebookActProgress.languageId)) {
            return false;
        }
        if (this.isCompleted != phrasebookActProgress.isCompleted) {
            return false;
        }
        return this.isSyncedWithApi == phrasebookActProgress.isSyncedWithApi;
    }

    /**
     * Re-checks the strings, so a copy cannot introduce null where the original had none.
     */
    public final PhrasebookActProgress copy(String actId, String topicId, String userGuid, String languageId, boolean isCompleted, boolean isSyncedWithApi) {
        Intrinsics.checkNotNullParameter(actId, "actId");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        return new PhrasebookActProgress(actId, topicId, userGuid, languageId, isCompleted, isSyncedWithApi);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, letting int overflow wrap.
        // Each flag then adds 1 or 0 at its own position: two records differing only in
        // isSyncedWithApi have hashes exactly 1 apart, and two differing only in isCompleted are
        // 31 apart.
        int result = ((((((this.actId.hashCode() * 31) + this.topicId.hashCode()) * 31) + this.userGuid.hashCode()) * 31) + this.languageId.hashCode()) * 31;
        int completedHash = this.isCompleted ? 1 : 0;
        result = (result + completedHash) * 31;
        int syncedHash = this.isSyncedWithApi ? 1 : 0;
        return result + syncedHash;
    }

    @Override
    public String toString() {
        return "PhrasebookActProgress(actId=" + this.actId + ", topicId=" + this.topicId + ", userGuid=" + this.userGuid + ", languageId=" + this.languageId + ", isCompleted=" + this.isCompleted + ", isSyncedWithApi=" + this.isSyncedWithApi + ")";
    }

    /**
     * Empty strings pass these checks; only null is rejected.
     */
    public PhrasebookActProgress(String actId, String topicId, String userGuid, String languageId, boolean isCompleted, boolean isSyncedWithApi) {
        Intrinsics.checkNotNullParameter(actId, "actId");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.actId = actId;
        this.topicId = topicId;
        this.userGuid = userGuid;
        this.languageId = languageId;
        this.isCompleted = isCompleted;
        this.isSyncedWithApi = isSyncedWithApi;
    }

    public final String getActId() {
        return this.actId;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    public final String getUserGuid() {
        return this.userGuid;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final boolean isSyncedWithApi() {
        return this.isSyncedWithApi;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same instance on every call, so identity comparison with it also works.
         */
        public final PhrasebookActProgress getEmpty() {
            return PhrasebookActProgress.EMPTY;
        }
    }
}
