/*
 * Maps interpolation modes to their integer codes and back, using a table filled once from
 * values() when the enum loads.
 */
package rosetta;

import java.util.LinkedHashMap;
import java.util.Map;

public enum InterpolationMode {
    NORMAL(0),
    LINEAR(16);

    private static final Map<Integer, InterpolationMode> TABLE = new LinkedHashMap<>();
    private final int value;

    static {
        for (InterpolationMode interpolationMode : values()) {
            TABLE.put(Integer.valueOf(interpolationMode.value), interpolationMode);
        }
    }

    InterpolationMode(int i) {
        this.value = i;
    }

    public static InterpolationMode fromInt(int i) {
        // Returns null for any code other than 0 or 16; for example, fromInt(1) gives null.
        return TABLE.get(Integer.valueOf(i));
    }

    public int getValue() {
        return this.value;
    }
}
