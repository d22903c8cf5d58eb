/*
 * Value object for one topic's progress whose equals and hashCode use all five fields, so equal
 * snapshots match in sets and maps. The three id strings are checked for null at construction.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Progress of one phrasebook topic for one user and language: how many of its acts are done and
 * whether that count has reached the progress service.
 */
public final class PhrasebookTopicProgress {

    private final String topicId;

    private final String languageId;

    private final String userGuid;
    private final boolean isSyncedWithApi;
    /**
     * The count is taken as given; no range is enforced, so zero or negative values are accepted.
     */
    private final int topicProgress;

    public PhrasebookTopicProgress(String topicId, String languageId, String userGuid, boolean isSyncedWithApi, int topicProgress) {
        // Null ids fail here, which lets hashCode call hashCode on them without null checks.
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        this.topicId = topicId;
        this.languageId = languageId;
        this.userGuid = userGuid;
        this.isSyncedWithApi = isSyncedWithApi;
        this.topicProgress = topicProgress;
    }

    public final String getTopicIdValue() {
        return this.topicId;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public final String getUserGuid() {
        return this.userGuid;
    }

    public final boolean isSyncedWithApi() {
        return this.isSyncedWithApi;
    }

    public final int getTopicProgress() {
        return this.topicProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhrasebookTopicProgress)) {
            return false;
        }
        PhrasebookTopicProgress that = (PhrasebookTopicProgress) other;
        // The same topic with a different sync flag or count is a different value, so a synced and
        // an unsynced copy never compare equal.
        return Intrinsics.areEqual(this.topicId, that.topicId) && Intrinsics.areEqual(this.languageId, that.languageId)
                && Intrinsics.areEqual(this.userGuid, that.userGuid) && this.isSyncedWithApi == that.isSyncedWithApi
                && this.topicProgress == that.topicProgress;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and the flag adds 1 or 0.
        // Example: if all three id hashes are 0, synced is true and progress is 2, the result is 0
        // before the flag, then (0+1)*31+2 = 33.
        int result = ((this.topicId.hashCode() * 31 + this.languageId.hashCode()) * 31 + this.userGuid.hashCode()) * 31;
        return (result + (this.isSyncedWithApi ? 1 : 0)) * 31 + this.topicProgress;
    }

    @Override
    public String toString() {
        // Every field appears, userGuid included, so logging this value prints the user id.
        return "PhrasebookTopicProgress(topicId=" + this.topicId + ", languageId=" + this.languageId + ", userGuid="
                + this.userGuid + ", isSyncedWithApi=" + this.isSyncedWithApi + ", topicProgress=" + this.topicProgress + ')';
    }
}
