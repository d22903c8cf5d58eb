/*
 * Holds one shared ExecutorServiceFactory, a SingleThreadExecutorFactory by default, read through
 * getInstance.
 */
package rosetta;

public final class DefaultInstanceHolder {
    private static volatile ExecutorServiceFactory instance = new SingleThreadExecutorFactory();

    public static ExecutorServiceFactory getInstance() {
        return instance;
    }

}
