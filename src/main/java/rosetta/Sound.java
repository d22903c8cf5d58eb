/*
 * Keeps a path and a byte array together. The constructor stores the given array without copying
 * it, and getData and getBytes both return that same array, so a change made through one is seen
 * through the other.
 */
package rosetta;

/**
 * A sound resource: its path (resource name) and its bytes.
 */
public final class Sound {
    public static final Companion Companion = new Companion();

    private final String path;
    private final byte[] data;

    public Sound(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getBytes() {
        return data;
    }

    public static final class Companion {
        private static final Sound EMPTY = new Sound("", new byte[0]);

        private Companion() {
        }

        /**
         * Every call returns the one instance created when Companion is initialised; its byte
         * array has length zero.
         */
        public Sound empty() {
            return EMPTY;
        }
    }
}
