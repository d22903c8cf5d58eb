package rosetta;

/** Encoder that hands every call to the fallback in {@link EncoderFallbacks}; it never completes normally. */
final class NoOpEncoder implements com.google.firebase.encoders.ObjectEncoder {
  private static final NoOpEncoder INSTANCE = new NoOpEncoder();

  private NoOpEncoder() {}

  public static com.google.firebase.encoders.ObjectEncoder getInstance() {
    return INSTANCE;
  }

  @Override
  public void encode(final Object obj, final Object ctx) {
    try {
      EncoderFallbacks.access$4200(obj, (com.google.firebase.encoders.ObjectEncoderContext) ctx);
      // If the fallback returns normally, throw null raises a NullPointerException. It is caught
      // below and rethrown, so a() never returns normally.
      throw null;
    } catch (Throwable thrown) {
      // The unchecked cast lets checked throwables pass through undeclared. rethrow itself never
      // returns.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
