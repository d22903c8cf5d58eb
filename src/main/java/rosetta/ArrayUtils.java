/*
 * Appends into int and object arrays that callers use as buffers with their own count of used
 * slots. When the array is full, it is replaced by a larger copy, so callers must always keep the
 * array that is returned.
 */
package rosetta;

import java.lang.reflect.Array;

final class ArrayUtils {

    public static int[] append(int[] array, int currsize, int element) {
        if (currsize + 1 > array.length) {
            int[] newarray = new int[growSize(currsize)];
            System.arraycopy(array, 0, newarray, 0, currsize);
            array = newarray;
        }
        array[currsize] = element;
        return array;
    }

    public static <T> T[] appendObject(T[] array, int currsize, T element) {
        if (currsize + 1 > array.length) {

            // Creating the new array by reflection keeps the runtime component type, so a String[]
            // buffer stays a String[] after it grows.
            T[] newarray = (T[]) Array.newInstance(array.getClass().getComponentType(),
                    growSize(currsize));
            System.arraycopy(array, 0, newarray, 0, currsize);
            array = newarray;
        }
        array[currsize] = element;
        return array;
    }

    public static int growSize(int currsize) {
        // Buffers holding up to 4 used slots grow to 8, and larger ones double, so currsize 10
        // grows to 20.
        return currsize <= 4 ? 8 : currsize * 2;
    }
}
