/*
 * A Gson-mapped record that holds a name, a label, a position and extra text under short JSON
 * keys, plus a shared EMPTY instance.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

public final class TaggedRecord {
    @SerializedName("c")
    public final String name;
    @SerializedName("b")
    public final String label;
    @SerializedName("d")
    public final int position;
    @SerializedName("e")
    public final String extra;

    /**
     * A shared placeholder with empty text fields and position -1.
     */
    public static final TaggedRecord EMPTY = new TaggedRecord("","",-1, "");

    public TaggedRecord(String name, String label,int position, String extra) {
        this.name = name;
        this.label = label;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TaggedRecord other = (TaggedRecord) obj;
        // Equality and the hash use only the name. Records with the same name are equal even when
        // label, position or extra differ, and two null names also match.
        return name != null ? name.equals(other.name) : other.name == null;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
