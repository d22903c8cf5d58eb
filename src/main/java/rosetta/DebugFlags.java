package rosetta;

/**
 * A holder for the debug flags.
 */
public final class DebugFlags {

  /**
   * A compile-time constant fixed at false and private to this class.
   */
  private static final boolean DEBUG = false;
}
