package rosetta;

/**
 * MediaPlayerHelper as AppServiceModule binds it.
 */
public interface MediaPlayerHelper {
}
