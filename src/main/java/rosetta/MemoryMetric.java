package rosetta;

/**
 * One reading of the memory the app uses: when it was taken (in microseconds) and the kilobytes in use.
 */
final class MemoryMetric {
    private final long timestampMicros;
    private final int usedMemoryKb;

    private MemoryMetric(long timestampMicros, int usedMemoryKb) {
        this.timestampMicros = timestampMicros;
        this.usedMemoryKb = usedMemoryKb;
    }

    static Builder newBuilder() {
        return new Builder();
    }

    static final class Builder {
        private long timestampMicros;
        private int usedMemoryKb;

        Builder setTimestampMicros(long timestampMicros) {
            this.timestampMicros = timestampMicros;
            return this;
        }

        Builder setUsedMemoryKb(int usedMemoryKb) {
            this.usedMemoryKb = usedMemoryKb;
            return this;
        }

        MemoryMetric build() {
            return new MemoryMetric(timestampMicros, usedMemoryKb);
        }
    }
}
