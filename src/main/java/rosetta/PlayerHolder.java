package rosetta;

/**
 * Exposes the active network together with whether it is connected.
 */
public interface PlayerHolder {
  android.net.NetworkInfo getPlayer();
  boolean isEnabled();
}
