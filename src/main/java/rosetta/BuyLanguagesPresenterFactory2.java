/*
 * Injection factory that obtains a ScreenTracker from AppModule.provideBuyLanguagesPresenter.
 * get() and the static method share one path, and the result is passed through
 * Preconditions2.checkNonNullProvidesReturn before it is returned.
 */
package rosetta;

import com.galneno.ui.buylanguages.ScreenTracker;

public final class BuyLanguagesPresenterFactory2 implements Factory<ScreenTracker> {

  private final AppModule module;

  public BuyLanguagesPresenterFactory2(AppModule module) {
    this.module = module;
  }

  public static BuyLanguagesPresenterFactory2 create(AppModule module) {
    return new BuyLanguagesPresenterFactory2(module);
  }

  public static ScreenTracker provideBuyLanguagesPresenter(AppModule instance) {
    ScreenTracker presenter = instance.provideBuyLanguagesPresenter();
    Preconditions2.checkNonNullProvidesReturn(presenter);
    return presenter;
  }
  
  @Override
  public ScreenTracker get() {
    // Nothing is cached here, so each call asks the module again.
    return provideBuyLanguagesPresenter(module);
  }

}
