package rosetta;

/**
 * Exposes a Player together with whether it is enabled.
 */
public interface PlayerHolder {
  Player getPlayer();
  boolean isEnabled();
}
