/*
 * Static setters that write collaborators straight into AppRatingFragment fields; each method
 * assigns one field, named in its body rather than in the method name, so ratingDialogs, presenter
 * and lifecycleTracker must be reachable from this package.
 */
package rosetta;

import com.galneno.core.ViewController;

public final class AppRatingFragmentMembersInjector implements MembersInjector<AppRatingFragment> {
    public static void injectNavigator(AppRatingFragment appRatingFragment, DialogFactory dialogFactory) {
        appRatingFragment.ratingDialogs = dialogFactory;
    }

    public static void injectStore(AppRatingFragment appRatingFragment, LessonView lessonView) {
        appRatingFragment.presenter = lessonView;
    }

    public static void injectScheduler(AppRatingFragment appRatingFragment, ViewController viewController) {
        appRatingFragment.lifecycleTracker = viewController;
    }
}
