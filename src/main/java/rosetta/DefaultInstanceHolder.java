package rosetta;

public final class DefaultInstanceHolder {
    /**
     * Created at class load and never replaced here, so getInstance always returns this object.
     */
    private static volatile ExecutorFactory2 instance = new SingleThreadExecutorFactory();

    public static ExecutorFactory2 getInstance() {
        return instance;
    }

}
