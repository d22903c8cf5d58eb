package rosetta;

/**
 * Progress of a preload: the count of resources done so far, the total and the key just done.
 */
public final class SessionKey {
    public final int index;
    public final int size;
    public final String key;

    public SessionKey(int index, int size, String key) {
        this.index = index;
        this.size = size;
        this.key = key;
    }
}
