/*
 * Immutable value with sixteen public fields, compared and hashed field by field, so snapshots
 * with equal contents are equal and share a hash code. Changes are made by copying: withPositions
 * returns a new snapshot and leaves this one untouched.
 */
package rosetta;

public final class ConfigSnapshot {
    /**
     * Shared default using false for both booleans, empty strings for both text fields and -1 for
     * every numeric field.
     */
    public static final ConfigSnapshot EMPTY = new ConfigSnapshot(false, "", -1, false, -1, -1, -1, "", -1, -1, -1, -1, -1, -1, -1, -1);

    public final boolean flag;
    public final String label;
    public final long timestamp;
    public final boolean active;
    public final int width;
    public final int height;
    public final int depth;
    public final String title;
    public final int left;
    public final int top;
    public final int right;
    public final long duration;
    public final int count;
    public final long size;
    public final int level;
    public final long offset;

    public ConfigSnapshot(boolean flag, String label, long timestamp, boolean active, int width, int height, int depth, String title, int left, int top, int right, long duration, int count, long size, int level, long offset) {
        this.flag = flag;
        this.label = label;
        this.timestamp = timestamp;
        this.active = active;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.title = title;
        this.left = left;
        this.top = top;
        this.right = right;
        this.duration = duration;
        this.count = count;
        this.size = size;
        this.level = level;
        this.offset = offset;
    }

    /**
     * The first three arguments are stored, in order, as left, top and right, and the fourth as
     * size. Every other field, width included, is copied from this snapshot.
     */
    public ConfigSnapshot withPositions(int top, int left, int width, long size) {
        return new ConfigSnapshot(this.flag, this.label, this.timestamp, this.active, this.width, this.height, this.depth, this.title, top, left, width, this.duration, this.count, size, this.level, this.offset);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ConfigSnapshot that = (ConfigSnapshot)o;

        // The primitive fields are compared before the two strings, which are checked with
        // null-safe equals so that two null labels or titles count as equal.
        if (this.flag != that.flag) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (this.active != that.active) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.depth != that.depth) {
            return false;
        }
        if (this.left != that.left) {
            return false;
        }
        if (this.top != that.top) {
            return false;
        }
        if (this.right != that.right) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (this.count != that.count) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (this.level != that.level) {
            return false;
        }
        if (this.offset != that.offset) {
            return false;
        }
        if (this.label != null ? !this.label.equals(that.label) : that.label != null) {
            return false;
        }
        return this.title != null ? this.title.equals(that.title) : that.title == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with multiplier 31, and each long is folded by
        // XOR-ing its high and low halves. For example, a long of -1 becomes 0xFFFFFFFF00000000,
        // whose int cast is 0, so the -1 longs in EMPTY contribute nothing.
        int result = (this.flag ? 1 : 0);
        result = 31 * result + (this.label != null ? this.label.hashCode() : 0);
        result = 31 * result + (int) (this.timestamp ^ (this.timestamp >>> 32));
        result = 31 * result + (this.active ? 1 : 0);
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        result = 31 * result + this.depth;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + this.left;
        result = 31 * result + this.top;
        result = 31 * result + this.right;
        result = 31 * result + (int) (this.duration ^ (this.duration >>> 32));
        result = 31 * result + this.count;
        result = 31 * result + (int) (this.size ^ (this.size >>> 32));
        result = 31 * result + this.level;
        result = 31 * result + (int) (this.offset ^ (this.offset >>> 32));
        return result;
    }
}
