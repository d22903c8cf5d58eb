/*
 * Injection factory that produces a ViewConsumer from the lesson settings module and an
 * InputMethodManager. get() takes a manager from its provider on every call and passes it to the
 * static provide method. That method asks the module to build the consumer and checks the result
 * before returning it.
 */
package rosetta;

import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

public final class InputMethodManagerFactory implements Factory<ViewConsumer> {
  private final LessonSettingsModule module;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public InputMethodManagerFactory(LessonSettingsModule module,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.module = module;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static InputMethodManagerFactory create(LessonSettingsModule module,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new InputMethodManagerFactory(module, inputMethodManagerProvider);
  }

  /**
   * Works on an already resolved manager, so it can be called without a provider.
   */
  public static ViewConsumer provideKeyboardHelper(LessonSettingsModule module,
      InputMethodManager inputMethodManager) {
    ViewConsumer keyboardHelper = module.provideViewConsumer(inputMethodManager);
    // Guards against the module returning null from its provides method.
    Preconditions2.checkNonNullProvidesReturn(keyboardHelper);
    return keyboardHelper;
  }

  @Override
  public ViewConsumer get() {
    return provideKeyboardHelper(module, inputMethodManagerProvider.get());
  }
}
