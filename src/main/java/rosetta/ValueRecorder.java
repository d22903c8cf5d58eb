package rosetta;

/**
 * Records the last Integer handed to it (IdentityIntegerFunc passes each value it returns).
 */
public final class ValueRecorder {
    private static volatile Integer lastValue;

    private ValueRecorder() {
    }

    static void access$4500(Integer value) {
        lastValue = value;
    }
}
