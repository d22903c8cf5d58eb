package rosetta;

public final class SingletonProvider implements Factory<Timestamped> {
    private static final SingletonProvider instance = new SingletonProvider();

    public static SingletonProvider getInstance() {
        return instance;
    }

    /**
     * createPrimary runs on every call, so only the factory instance is shared, not the result.
     */
    public static Timestamped provideInstance() {
        Timestamped primary = SourceFactory.createPrimary();
        Preconditions2.checkNotNullWithMessage(primary, "Cannot return null from a non-@Nullable @Provides method");
        return primary;
    }

    @Override
    public Timestamped get() {
        return provideInstance();
    }
}
