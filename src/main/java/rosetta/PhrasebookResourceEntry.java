package rosetta;

/**
 * A phrasebook resource kept for offline use: its id (name), the details its marker files hold
 * and its index.
 */
public final class PhrasebookResourceEntry {
    public final String name;
    public final String details;
    public final int index;

    public PhrasebookResourceEntry(String name, String details, int index) {
        this.name = name;
        this.details = details;
        this.index = index;
    }
}
