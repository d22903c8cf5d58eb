package rosetta;

/**
 * The device's network as the network trackers read it.
 */
public class NetworkState {
    private final boolean isConnected;
    private final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isNotRoaming = isNotRoaming;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isNotRoaming() {
        return isNotRoaming;
    }
}
