/*
 * Immutable value carrying eleven job settings. equals and hashCode cover all eleven fields, so
 * two instances built from the same values compare equal and hash alike, for example as map keys.
 */
package rosetta;

public final class JobConstraints {

    public final int id;
    public final boolean enabled;
    public final int priority;
    public final int retries;
    public final int timeout;
    public final int limit;
    public final long start;
    public final long end;
    public final long interval;
    public final boolean flag;
    public final int version;

    public JobConstraints(int id, boolean enabled, int priority, int retries, int timeout, int limit, long start, long end, long interval, boolean flag, int version) {
        this.id = id;
        this.enabled = enabled;
        this.priority = priority;
        this.retries = retries;
        this.timeout = timeout;
        this.limit = limit;
        this.start = start;
        this.end = end;
        this.interval = interval;
        this.flag = flag;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null or any other runtime class is unequal; because the class is final this gives the
        // same result as an instanceof check.
        if (o == null || getClass() != o.getClass()) return false;

        JobConstraints that = (JobConstraints) o;

        if (id != that.id) return false;
        if (enabled != that.enabled) return false;
        if (priority != that.priority) return false;
        if (retries != that.retries) return false;
        if (timeout != that.timeout) return false;
        if (limit != that.limit) return false;
        if (start != that.start) return false;
        if (end != that.end) return false;
        if (interval != that.interval) return false;
        if (flag != that.flag) return false;
        // Every field must match. A new field belongs in both this chain and hashCode, because
        // hashing a field that equals ignores would let equal objects hash differently.
        return version == that.version;

    }

    @Override
    public int hashCode() {
        int result = id;
        // Booleans fold in as 1 or 0, and each step multiplies the running result by 31 before
        // adding the next field.
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + priority;
        result = 31 * result + retries;
        result = 31 * result + timeout;
        result = 31 * result + limit;
        // Longs fold their high half into the low half before narrowing. E.g. start = 1L << 32
        // gives (2^32 ^ 1) cast to int, which is 1, so the set high bit still counts instead of
        // being lost to truncation.
        result = 31 * result + (int) (start ^ (start >>> 32));
        result = 31 * result + (int) (end ^ (end >>> 32));
        result = 31 * result + (int) (interval ^ (interval >>> 32));
        result = 31 * result + (flag ? 1 : 0);
        result = 31 * result + version;
        return result;
    }
}
