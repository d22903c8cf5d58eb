/*
 * Enum of three spread modes, each tied to a fixed integer code. A table filled from values() maps
 * each code back to its constant.
 */
package rosetta;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SpreadMode {
    PAD(0),
    REFLECT(64),
    REPEAT(192);
    
    private static final Map<Integer, SpreadMode> TABLE;
    private final int value;

    static {
        TABLE = new LinkedHashMap<>();
        for (SpreadMode mode : values()) {
            TABLE.put(mode.value, mode);
        }
    }

    private SpreadMode(int i) {
        this.value = i;
    }

    /**
     * Only 0, 64 and 192 match; any other code, such as 128, returns null.
     */
    public static SpreadMode fromInt(int i) {
        return TABLE.get(i);
    }

    public int getValue() {
        return this.value;
    }
}
