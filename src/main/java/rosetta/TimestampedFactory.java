/*
 * Stateless singleton factory that supplies the Timestamped from SourceFactory.createPrimary.
 */
package rosetta;

public final class TimestampedFactory implements Factory<Timestamped> {
    private static final TimestampedFactory instance = new TimestampedFactory();

    public static TimestampedFactory getInstance() {
        return instance;
    }

    public static Timestamped provideInstance() {
        Timestamped primary = SourceFactory.createPrimary();
        // A null from createPrimary fails with this message instead of being returned.
        Preconditions2.checkNotNullWithMessage(primary, "Cannot return null from a non-@Nullable @Provides method");
        return primary;
    }

    @Override
    public Timestamped get() {
        return provideInstance();
    }
}
