package rosetta;

/**
 * The stories navigator FragmentModule provides (ProviderFactory).
 */
public final class StoriesNavigator {
}
