/*
 * Immutable snapshot of three network flags, set once in the constructor and read back through
 * getters.
 */
package rosetta;

/**
 * The device's network as the network trackers read it.
 */
public class NetworkState {
    private final boolean isConnected;
    private final boolean isMetered;
    /**
     * This flag is stored in the negative, so true means the device is not roaming, while the
     * other two flags are stored in the positive.
     */
    private final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isMetered() {
        return isMetered;
    }

    public boolean isNotRoaming() {
        return isNotRoaming;
    }
}
