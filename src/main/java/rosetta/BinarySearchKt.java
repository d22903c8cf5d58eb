/*
 * Binary search over part of a sorted int array, used to find which segment of an okio
 * SegmentedByteString holds a given byte position.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import okio.SegmentedByteString;

public final class BinarySearchKt {
    public static final int binarySearch(int[] array, int value, int low, int end) {
        Intrinsics.checkParameterIsNotNull(array, "$this$binarySearch");
        int high = end - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // On a miss this returns -(insertion point) - 1, so a caller can get the insertion point
        // back with ~result.
        return -low - 1;
    }

    public static final int findSegment(SegmentedByteString segmented, int pos) {
        Intrinsics.checkParameterIsNotNull(segmented, "$this$segment");
        // The search looks for pos + 1 among the directory's segment end offsets. For example,
        // with ends [3, 7] and pos 3, it searches for 4, misses with insertion point 1, and ~ maps
        // that to segment 1. With pos 2, it finds 3 at index 0, which is segment 0.
        int binarySearch = binarySearch(segmented.getDirectory$okio(), pos + 1, 0, segmented.getSegments$okio().length);
        return binarySearch < 0 ? ~binarySearch : binarySearch;
    }
}
