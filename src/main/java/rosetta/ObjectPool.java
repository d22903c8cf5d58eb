/*
 * Pool contract: acquire hands out an instance, release takes one back, and releaseAll takes back
 * a batch sized by an array and a count.
 */
package rosetta;

import androidx.annotation.NonNull;

interface ObjectPool<T> {

    T acquire();

    boolean release(T instance);

    void releaseAll(@NonNull T[] instances, int size);
}
