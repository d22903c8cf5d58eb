/*
 * Extends the home navigator provider with a get method that supplies a ScreenOrientationListener.
 */
package rosetta;

import com.galneno.rstv.ui.home.HomeNavigatorProvider;

public interface HomePresenterProvider extends HomeNavigatorProvider {
  ScreenOrientationListener get();
}
