/*
 * An immutable value for one unit's progress, with a single shared empty instance reachable
 * through Companion.empty().
 */
package rosetta;

/**
 * One audio companion unit's progress for a language and user, as stored in
 * audio_companion_unit_progress.
 */
public final class UnitProgress {
    public static final Companion Companion = new Companion();
    /**
     * EMPTY has index 0, empty language and user ids, unsynced, and progress 0. empty() returns
     * this same instance on every call, so callers must not expect a fresh object from it.
     */
    private static final UnitProgress EMPTY = new UnitProgress(0, "", "", false, 0);
    private final int unitIndex;
    private final String languageId;
    private final String userId;
    /**
     * Set only at construction; recording a different sync state needs a new UnitProgress.
     */
    private final boolean isSynced;
    private final int unitProgress;

    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        public final UnitProgress empty() {
            return UnitProgress.EMPTY;
        }
    }

    public UnitProgress(int unitIndex, String languageId, String userId, boolean isSynced, int unitProgress) {
        this.unitIndex = unitIndex;
        this.languageId = languageId;
        this.userId = userId;
        this.isSynced = isSynced;
        this.unitProgress = unitProgress;
    }

    public int getUnitIndex() {
        return unitIndex;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public int getUnitProgress() {
        return unitProgress;
    }
}
