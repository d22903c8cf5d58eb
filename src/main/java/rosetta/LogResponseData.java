/*
 * LogResponse value that carries only the wait before the next request. Equality, hashing and text
 * all depend on that one number.
 */
package rosetta;

import com.google.android.datatransport.cct.internal.LogResponse;

final class LogResponseData extends LogResponse {

    private final long nextRequestWaitMillis;

    LogResponseData(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    /**
     * Equal to any LogResponse with the same wait, not only to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse other = (LogResponse) o;
            return this.nextRequestWaitMillis == other.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long h = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits by XOR-ing its high and low halves, then XORs the
        // result with 1000003. A wait of 5000 gives 1000003 ^ 5000.
        return 1000003 ^ ((int) (h ^ (h >>> 32)));
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
