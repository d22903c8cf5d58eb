/*
 * Injection helper that assigns the given Locator to a PathPlayerCueView's locator field.
 */
package rosetta;

public final class PathPlayerCueViewMembersInjector implements MembersInjector<PathPlayerCueView> {

    public static void injectController(PathPlayerCueView pathPlayerCueView, Locator controller) {
        pathPlayerCueView.locator = controller;
    }

}
