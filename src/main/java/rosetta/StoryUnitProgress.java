/*
 * Immutable value for one story unit's progress: unit index, language id, user id, a synced flag
 * and a stories progress count. It has the Kotlin data-class shape: componentN accessors in
 * constructor order for destructuring, copy and copy$default for altered copies, and equals,
 * hashCode and toString over all five fields. One shared empty instance is reachable through
 * empty() or the Companion.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class StoryUnitProgress {
    /**
     * The private Companion constructor makes this the only Companion instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Zero index, zero progress, empty ids and unsynced; every empty() call returns this same
     * reference rather than a new object.
     */
    private static final StoryUnitProgress EMPTY = new StoryUnitProgress(0, "", "", false, 0);
    private final String languageId;
    private final int storiesProgress;
    private final int unitIndex;
    private final String userId;
    private final boolean isSynced;

    public static final class Companion {
        private Companion() {
        }

        public final StoryUnitProgress empty() {
            return StoryUnitProgress.EMPTY;
        }
    }

    public StoryUnitProgress(int unitIndex, String languageId, String userId, boolean isSynced, int storiesProgress) {
        // Null ids throw from Intrinsics before any field is set, so both string fields are never
        // null, which hashCode relies on when it calls their hashCode directly.
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.unitIndex = unitIndex;
        this.languageId = languageId;
        this.userId = userId;
        this.isSynced = isSynced;
        this.storiesProgress = storiesProgress;
    }

    public static final StoryUnitProgress empty() {
        return Companion.empty();
    }

    /**
     * Default-argument helper: each set bit in mask replaces the matching argument with this
     * object's value (1 unitIndex, 2 languageId, 4 userId, 8 isSynced, 16 storiesProgress). For
     * example mask 29 (1+4+8+16) keeps every field except languageId, which takes the passed
     * value.
     */
    public static StoryUnitProgress copy$default(StoryUnitProgress storyUnitProgress, int unitIndex, String languageId, String userId, boolean isSynced, int storiesProgress, int mask, Object marker) {
        if ((mask & 1) != 0) {
            unitIndex = storyUnitProgress.unitIndex;
        }
        if ((mask & 2) != 0) {
            languageId = storyUnitProgress.languageId;
        }
        if ((mask & 4) != 0) {
            userId = storyUnitProgress.userId;
        }
        if ((mask & 8) != 0) {
            isSynced = storyUnitProgress.isSynced;
        }
        if ((mask & 16) != 0) {
            storiesProgress = storyUnitProgress.storiesProgress;
        }
        return storyUnitProgress.copy(unitIndex, languageId, userId, isSynced, storiesProgress);
    }

    /**
     * Always builds a new instance, even when every argument equals the current field.
     */
    public final StoryUnitProgress copy(int unitIndex, String languageId, String userId, boolean isSynced, int storiesProgress) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new StoryUnitProgress(unitIndex, languageId, userId, isSynced, storiesProgress);
    }

    /**
     * component1 to component5 return the fields in constructor order, which fixes the
     * destructuring positions.
     */
    public final int component1() {
        return this.unitIndex;
    }

    public final String component2() {
        return this.languageId;
    }

    public final String component3() {
        return this.userId;
    }

    public final boolean component4() {
        return this.isSynced;
    }

    public final int component5() {
        return this.storiesProgress;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; any other object, null included, must be a
        // StoryUnitProgress with all five fields matching.
        if (this != obj) {
            if (obj instanceof StoryUnitProgress) {
                StoryUnitProgress storyUnitProgress = (StoryUnitProgress) obj;
                if (this.unitIndex != storyUnitProgress.unitIndex || !Intrinsics.areEqual(this.languageId, storyUnitProgress.languageId) || !Intrinsics.areEqual(this.userId, storyUnitProgress.userId) || this.isSynced != storyUnitProgress.isSynced || this.storiesProgress != storyUnitProgress.storiesProgress) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public final int getStoriesProgress() {
        return this.storiesProgress;
    }

    public final int getUnitIndex() {
        return this.unitIndex;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31: ((((unitIndex*31 +
        // languageHash)*31 + userHash)*31 + synced)*31 + storiesProgress, with int overflow
        // wrapping.
        int hashCode = Integer.hashCode(this.unitIndex) * 31;
        int languageHash = (hashCode + this.languageId.hashCode()) * 31;
        int result = (languageHash + this.userId.hashCode()) * 31;
        boolean synced = this.isSynced;
        // Ends as 1 for true and 0 for false: the if runs only when synced is false, where the
        // ternary yields 0.
        int syncedHash = 1;
        if (!synced) {
            syncedHash = synced ? 1 : 0;
        }
        return ((result + syncedHash) * 31) + Integer.hashCode(this.storiesProgress);
    }

    public final boolean isSynced() {
        return this.isSynced;
    }

    @Override
    public String toString() {
        return "StoryUnitProgress(unitIndex=" + this.unitIndex + ", languageId=" + this.languageId + ", userId=" + this.userId + ", isSynced=" + this.isSynced + ", storiesProgress=" + this.storiesProgress + ")";
    }
}
