package rosetta;

/**
 * NetworkMonitor as the application component hands it out (ApplicationComponent.networkMonitor()).
 */
public interface NetworkMonitor {
}
