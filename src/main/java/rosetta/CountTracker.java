package rosetta;

import java.util.Map;

/**
 * Stores counts of events in a map by key string with the associated integer count.
 */
public final class CountTracker {
    private boolean enabled;
    private Map<String, Integer> counts;

    /**
     * Stores the given map without copying it. clear and setCount change the caller's map, so it
     * must be mutable, and getCounts exposes it directly.
     */
    public CountTracker(boolean enabled, Map<String, Integer> keyPrefixesToTrack) {
        this.enabled = enabled;
        this.counts = keyPrefixesToTrack;
    }

    public void clear() {
        this.counts.clear();
    }

    public int getCount(String key) {
        // keys without a stored count report 0
        return this.counts.get(key) == null ? 0 : this.counts.get(key);
    }

    public Map<String, Integer> getCounts() {
        return this.counts;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * enabled is not checked here, so counts are stored even when tracking is disabled.
     */
    public void setCount(String key, int newCount) {
        this.counts.put(key, newCount);
    }
}
