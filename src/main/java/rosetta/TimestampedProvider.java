/*
 * Singleton factory whose get calls SourceFactory.createSecondary on each call, caching nothing,
 * and throws with a fixed message if that returns null.
 */
package rosetta;

public final class TimestampedProvider implements Factory<Timestamped> {
  private static final TimestampedProvider INSTANCE = new TimestampedProvider();

  public static TimestampedProvider getInstance() {
    return INSTANCE;
  }

  public static Timestamped provideTimestamped() {
    Timestamped timestamped = SourceFactory.createSecondary();
    Preconditions2.checkNotNullWithMessage(timestamped,
        "Cannot return null from a non-@Nullable @Provides method");
    return timestamped;
  }

  @Override
  public Timestamped get() {
    return provideTimestamped();
  }
}
