package rosetta;

/**
 * A unit of storage size, by its number of bytes.
 */
enum StorageUnit {
    BYTES(1L);

    private final long numBytes;

    StorageUnit(long numBytes) {
        this.numBytes = numBytes;
    }

    /** The size, given in this unit, in kilobytes (1024 bytes). */
    long toKilobytes(long value) {
        return value * numBytes / 1024L;
    }
}
