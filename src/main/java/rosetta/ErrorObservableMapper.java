package rosetta;

import rx.functions.Func1;

/**
 * Passes each throwable through {@link ErrorUtils2}.
 */
public final class ErrorObservableMapper implements Func1 {

  /**
   * The mapper holds no state, so this one instance serves every caller.
   */
  public static final ErrorObservableMapper INSTANCE = new ErrorObservableMapper();

  private ErrorObservableMapper() {
    // do nothing
  }

  /**
   * Any argument that is not a Throwable fails with ClassCastException.
   */
  @Override
  public final Object call(Object throwable) {
    return ErrorUtils2.mapError((Throwable) throwable);
  }
}
