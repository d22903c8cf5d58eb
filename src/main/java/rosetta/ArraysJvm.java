package rosetta;

/**
 * Kotlin's default-argument forms of the array copy and fill steps: each bit of the mask marks an
 * argument left out, which then takes its default (0 for offsets and starts, the array's size for
 * ends).
 */
final class ArraysJvm {

    static byte[] copyIntoWithDefaults(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex,
            int defaultMask, Object marker) {
        if ((defaultMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultMask & 8) != 0) {
            endIndex = array.length;
        }
        return kotlin.collections.ArraysKt.copyInto(array, destination, destinationOffset, startIndex, endIndex);
    }

    static Object[] copyObjectsIntoWithDefaults(Object[] array, Object[] destination, int destinationOffset, int startIndex,
            int endIndex, int defaultMask, Object marker) {
        if ((defaultMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultMask & 8) != 0) {
            endIndex = array.length;
        }
        return kotlin.collections.ArraysKt.copyInto(array, destination, destinationOffset, startIndex, endIndex);
    }

    static void fillWithDefaults(Object[] array, Object element, int fromIndex, int toIndex, int defaultMask, Object marker) {
        if ((defaultMask & 2) != 0) {
            fromIndex = 0;
        }
        if ((defaultMask & 4) != 0) {
            toIndex = array.length;
        }
        kotlin.collections.ArraysKt.fill(array, element, fromIndex, toIndex);
    }
}
