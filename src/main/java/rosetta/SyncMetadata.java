/*
 * Immutable value recording whether data is synced with the API and a sync timestamp, serialized
 * by Gson under isSyncedWithApi and syncTimestamp. Equality and hashing use both fields. Copies
 * are made through copy or copy$default, and the shared DEFAULT is reached through the static
 * getter or the companion.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

public final class SyncMetadata {
    public static final Companion companion = new Companion(null);
    /**
     * Shared instance with isSynced true and timestamp 0, returned by both getDefault methods.
     */
    private static final SyncMetadata DEFAULT = new SyncMetadata(true, 0L);

    @SerializedName("isSyncedWithApi")
    private final boolean isSynced;

    @SerializedName("syncTimestamp")
    private final long timestamp;

    public SyncMetadata(boolean isSynced, long timestamp) {
        this.isSynced = isSynced;
        this.timestamp = timestamp;
    }

    public static final SyncMetadata getDefault() {
        return DEFAULT;
    }

    // Bits of the mask select which values are taken from the source instance.
    public static SyncMetadata copy$default(SyncMetadata syncMetadata, boolean isSynced, long timestamp, int mask, Object marker) {
        // Bit 1 takes isSynced from the source and bit 2 takes its timestamp. For example, mask 2
        // with isSynced false gives a copy that is not synced but has the source's timestamp, and
        // mask 3 copies both fields.
        if ((mask & 1) != 0) {
            isSynced = syncMetadata.isSynced;
        }
        if ((mask & 2) != 0) {
            timestamp = syncMetadata.timestamp;
        }
        return syncMetadata.copy(isSynced, timestamp);
    }

    public final boolean component1() {
        return this.isSynced;
    }

    public final long component2() {
        return this.timestamp;
    }

    public final SyncMetadata copy(boolean isSynced, long timestamp) {
        return new SyncMetadata(isSynced, timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncMetadata)) {
            return false;
        }
        SyncMetadata syncMetadata = (SyncMetadata) obj;
        return this.isSynced == syncMetadata.isSynced && this.timestamp == syncMetadata.timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int hashCode() {
        // A true flag contributes 1, so (true, 5) hashes to 1*31 + Long.hashCode(5) = 36, and
        // (false, 5) hashes to 5.
        int syncedHash = this.isSynced ? 1 : 0;
        if (syncedHash != 0) {
            syncedHash = 1;
        }
        return (syncedHash * 31) + Long.hashCode(this.timestamp);
    }

    public final boolean isSynced() {
        return this.isSynced;
    }

    @Override
    public String toString() {
        return "SyncablePreferencesMetadata(isSyncedWithApi=" + this.isSynced + ", syncTimestamp=" + this.timestamp + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        public final SyncMetadata getDefault() {
            return SyncMetadata.getDefault();
        }
    }
}
