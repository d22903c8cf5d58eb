package rosetta;

/**
 * DisplaySizeProvider as AppServiceModule binds it.
 */
public interface DisplaySizeProvider {
}
