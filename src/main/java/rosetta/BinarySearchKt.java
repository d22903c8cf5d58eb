package rosetta;

public final class BinarySearchKt {
    public static final int binarySearch(int[] array, int value, int low, int end) {
        KotlinChecks.checkParameterIsNotNull(array, "$this$binarySearch");
        int high = end - 1;
        while (low <= high) {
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
        return -low - 1;
    }

    public static final int findSegment(SegmentedBytes segmented, int pos) {
        KotlinChecks.checkParameterIsNotNull(segmented, "$this$segment");
        int binarySearch = binarySearch(segmented.getDirectory(), pos + 1, 0, segmented.getSegments().length);
        return binarySearch < 0 ? ~binarySearch : binarySearch;
    }
}
