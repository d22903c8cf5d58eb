/*
 * Contract for a pool that hands out instances and takes them back.
 */
package rosetta;

public interface ObjectPool2<T> {
    T acquire();

    boolean release(T instance);
}
