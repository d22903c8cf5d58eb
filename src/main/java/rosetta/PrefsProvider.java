package rosetta;

import rx.functions.Action1;

/**
 * Gives a fragment the Home screen's navigation when its host is the Home activity (empty
 * otherwise).
 */
public interface PrefsProvider {

    void observeNavigation(Action1<HomeNavigation> action);

    Optional3<HomeNavigation> get();
}
