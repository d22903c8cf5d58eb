/*
 * Immutable record of one user's state on a story, identified by story id, unit index, language id
 * and user id, with completion and sync flags. The constructor and copy reject null strings, so
 * EMPTY uses empty strings rather than nulls. copyWithDefaults takes a bit mask in which each set
 * bit keeps the matching field of the source before delegating to copy, and equals and hashCode
 * cover all six fields.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the user's progress on a particular story
 */
public final class StoryProgress {

    public static final Companion Companion = new Companion(null);

    /**
     * Empty StoryProgress, with empty fields and false boolean flags
     */
    public static final StoryProgress EMPTY = new StoryProgress("", 0, "", "", false, false);

    private final String storyId;

    private final int unitIndex;

    private final String languageId;

    private final String userId;

    private final boolean isCompleted;

    private final boolean isSyncedWithApi;

    public final String component1() {
        return this.storyId;
    }

    public final int component2() {
        return this.unitIndex;
    }

    public final String component3() {
        return this.languageId;
    }

    public final String component4() {
        return this.userId;
    }

    public final boolean component5() {
        return this.isCompleted;
    }

    public final boolean component6() {
        return this.isSyncedWithApi;
    }

    public final String getStoryId() {
        return this.storyId;
    }

    public final int getUnitIndex() {
        return this.unitIndex;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final boolean isSyncedWithApi() {
        return this.isSyncedWithApi;
    }

    public StoryProgress(String storyId, int unitIndex, String languageId, String userId, boolean isCompleted,
                         boolean isSyncedWithApi) {
        // Each check throws when its argument is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.storyId = storyId;
        this.unitIndex = unitIndex;
        this.languageId = languageId;
        this.userId = userId;
        this.isCompleted = isCompleted;
        this.isSyncedWithApi = isSyncedWithApi;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 keep storyId, unitIndex, languageId, userId, isCompleted and
     * isSyncedWithApi; mask 63 gives an equal copy, mask 0 uses only the arguments, and a null
     * string not replaced by a bit still fails in copy.
     */
    public static StoryProgress copyWithDefaults(StoryProgress progress, String storyId, int unitNumber,
                                                 String languageId, String userId, boolean isCompleted,
                                                 boolean isSyncedWithApi, int mask, Object marker) {
        if ((mask & 1) != 0) {
            storyId = progress.storyId;
        }

        if ((mask & 2) != 0) {
            unitNumber = progress.unitIndex;
        }

        if ((mask & 4) != 0) {
            languageId = progress.languageId;
        }

        if ((mask & 8) != 0) {
            userId = progress.userId;
        }

        if ((mask & 16) != 0) {
            isCompleted = progress.isCompleted;
        }

        if ((mask & 32) != 0) {
            isSyncedWithApi = progress.isSyncedWithApi;
        }

        return progress.copy(storyId, unitNumber, languageId, userId, isCompleted, isSyncedWithApi);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoryProgress)) {
            return false;
        } else {
            StoryProgress that = (StoryProgress) other;
            // Strings compare with Intrinsics.areEqual, which treats two nulls as equal; fields
            // are checked in declaration order and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.storyId, that.storyId)) {
                return false;
            } else if (this.unitIndex != that.unitIndex) {
                return false;
            } else if (!Intrinsics.areEqual(this.languageId, that.languageId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (this.isCompleted != that.isCompleted) {
                return false;
            } else {
                return this.isSyncedWithApi == that.isSyncedWithApi;
            }
        }
    }

    public final StoryProgress copy(String storyId, int unitIndex, String languageId, String userId,
                                    boolean isCompleted, boolean isSyncedWithApi) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new StoryProgress(storyId, unitIndex, languageId, userId, isCompleted, isSyncedWithApi);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each flag adding 1 when true
        // and 0 when false, so two values that differ only in isSyncedWithApi hash 1 apart.
        int result = this.storyId.hashCode();
        result = result * 31 + Integer.hashCode(this.unitIndex);
        result = result * 31 + this.languageId.hashCode();
        result = result * 31 + this.userId.hashCode();
        result = result * 31;
        byte one = 1;
        boolean completed = this.isCompleted;
        byte flag = 1;
        if (!completed) {
            flag = 0;
        }
        result += flag;
        result = result * 31;
        flag = one;
        if (!this.isSyncedWithApi) {
            flag = 0;
        }

        return result + flag;
    }

    @Override
    public String toString() {
        return "StoryProgress(storyId=" + this.storyId + ", unitIndex=" + this.unitIndex + ", languageId=" +
               this.languageId + ", userId=" + this.userId + ", isCompleted=" + this.isCompleted +
               ", isSyncedWithApi=" + this.isSyncedWithApi + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
