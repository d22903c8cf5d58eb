package rosetta;

/**
 * Gives the RandomSource of the platform the app runs on.
 */
public abstract class PlatformSupport {

    public abstract RandomSource createRandom();
}
