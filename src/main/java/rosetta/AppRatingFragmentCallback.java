/*
 * Callback type whose single method receives an AppRatingFragment.
 */
package rosetta;

public interface AppRatingFragmentCallback
{
    void call(final AppRatingFragment fragment);
}
