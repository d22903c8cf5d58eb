package rosetta;

/**
 * One script of a phrasebook act: the script's name and the act's text in it.
 */
public final class ScriptEntry {
    public final String name;
    public final String text;

    public ScriptEntry(String name, String text) {
        this.name = name;
        this.text = text;
    }
}
