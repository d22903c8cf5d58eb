/*
 * Builds a three-way comparison by chaining append calls, each comparing one pair of values, and
 * reads the outcome with toComparison. The single comparison field is shared by all calls: the
 * first pair that differs fixes it, and every later append returns at once, so values must be
 * appended in priority order. Arrays and objects order null before non-null and treat the same
 * reference as equal. A shorter array ranks below a longer one without its elements being looked
 * at; arrays of equal length are compared element by element through the matching scalar append.
 * Object values use their natural order or a given comparator, and arrays reached through
 * appendObjectUsing are dispatched by runtime type.
 */
package rosetta;

import java.util.Comparator;

public class ComparisonBuilder {
    /**
     * Stays zero while all appended pairs are equal; once nonzero nothing resets it, so one
     * builder serves exactly one comparison.
     */
    private int comparison = 0;

    // Dispatches to the array comparison matching the runtime type of the left array.
    private void appendArray(Object left, Object right, Comparator<?> comparator) {
        if (left instanceof long[]) {
            appendLongArray((long[]) left, (long[]) right);
        } else if (left instanceof int[]) {
            appendIntArray((int[]) left, (int[]) right);
        } else if (left instanceof short[]) {
            appendShortArray((short[]) left, (short[]) right);
        } else if (left instanceof char[]) {
            appendCharArray((char[]) left, (char[]) right);
        } else if (left instanceof byte[]) {
            appendByteArray((byte[]) left, (byte[]) right);
        } else if (left instanceof double[]) {
            appendDoubleArray((double[]) left, (double[]) right);
        } else if (left instanceof float[]) {
            appendFloatArray((float[]) left, (float[]) right);
        } else if (left instanceof boolean[]) {
            appendBooleanArray((boolean[]) left, (boolean[]) right);
        } else {
            appendObjectArray((Object[]) left, (Object[]) right, comparator);
        }
    }

    public ComparisonBuilder appendByte(byte left, byte right) {
        if (this.comparison != 0) {
            return this;
        }
        // Byte.compare yields left minus right, so 5 and 3 store 2 rather than 1; callers of
        // toComparison should test only the sign.
        this.comparison = Byte.compare(left, right);
        return this;
    }

    public ComparisonBuilder appendChar(char left, char right) {
        if (this.comparison != 0) {
            return this;
        }
        // Character.compare also yields the difference, so 'c' versus 'a' stores 2.
        this.comparison = Character.compare(left, right);
        return this;
    }

    public ComparisonBuilder appendDouble(double left, double right) {
        if (this.comparison != 0) {
            return this;
        }
        // Double.compare orders NaN above every other value and -0.0 below 0.0, so two NaNs count
        // as equal here.
        this.comparison = Double.compare(left, right);
        return this;
    }

    public ComparisonBuilder appendFloat(float left, float right) {
        if (this.comparison != 0) {
            return this;
        }
        // Same ordering as appendDouble: NaN equals NaN and sorts highest, and -0.0 sorts below
        // 0.0.
        this.comparison = Float.compare(left, right);
        return this;
    }

    public ComparisonBuilder appendInt(int left, int right) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Integer.compare(left, right);
        return this;
    }

    public ComparisonBuilder appendLong(long left, long right) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Long.compare(left, right);
        return this;
    }

    public ComparisonBuilder appendObject(Object left, Object right) {
        // A null comparator means the left value's natural ordering is used, so a non-array left
        // value must implement Comparable.
        appendObjectUsing(left, right, null);
        return this;
    }

    public ComparisonBuilder appendObjectUsing(Object left, Object right, Comparator<?> comparator) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        // The same reference, including both values being null, counts as equal and leaves the
        // result at zero.
        if (left == right) {
            return this;
        }
        // Exactly one side is null here and null sorts first: (null, "a") gives -1 and ("a", null)
        // gives 1.
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else {
            // Only the left value's class is checked; if the right value is not an array of the
            // same type, the cast in appendArray throws ClassCastException.
            if (left.getClass().isArray()) {
                appendArray(left, right, comparator);
            } else if (comparator == null) {
                // Raw cast: a left value that is not Comparable throws ClassCastException, and
                // compareTo may return any int, not just -1, 0 or 1.
                this.comparison = ((Comparable) left).compareTo(right);
            } else {
                this.comparison = ((Comparator) comparator).compare(left, right);
            }
            // Returns here because each branch above already set the field; the assignment below
            // is only for the two null cases.
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendShort(short left, short right) {
        if (this.comparison != 0) {
            return this;
        }
        // Short.compare yields left minus right as well, so the stored value can exceed 1 in
        // magnitude.
        this.comparison = Short.compare(left, right);
        return this;
    }

    public ComparisonBuilder appendBoolean(boolean left, boolean right) {
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        // false sorts before true: (true, false) stores 1 and (false, true) stores -1.
        this.comparison = left ? 1 : -1;
        return this;
    }

    public ComparisonBuilder appendByteArray(byte[] left, byte[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            // Differing lengths decide by length alone: {9} versus {1, 2} gives -1 although 9 is
            // greater than 1.
            result = left.length >= right.length ? 1 : -1;
        } else {
            // The loop condition also checks the field, so it stops at the first differing pair
            // instead of scanning the rest.
            for (int i = 0; i < left.length && this.comparison == 0; i++) {
                appendByte(left[i], right[i]);
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendCharArray(char[] left, char[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            while (i < left.length && this.comparison == 0) {
                appendChar(left[i], right[i]);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendDoubleArray(double[] left, double[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            while (i < left.length && this.comparison == 0) {
                appendDouble(left[i], right[i]);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendFloatArray(float[] left, float[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            while (i < left.length && this.comparison == 0) {
                appendFloat(left[i], right[i]);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendIntArray(int[] left, int[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            // For example {1, 5, 0} against {1, 3, 9} stops at index 1 with 1, and index 2 is
            // never compared.
            while (i < left.length && this.comparison == 0) {
                appendInt(left[i], right[i]);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendLongArray(long[] left, long[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            while (i < left.length && this.comparison == 0) {
                appendLong(left[i], right[i]);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendObjectArray(Object[] left, Object[] right, Comparator<?> comparator) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            while (i < left.length && this.comparison == 0) {
                // Each element pair goes through appendObjectUsing, so null elements, nested
                // arrays and the comparator are all handled per element.
                appendObjectUsing(left[i], right[i], comparator);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendShortArray(short[] left, short[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            while (i < left.length && this.comparison == 0) {
                appendShort(left[i], right[i]);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    public ComparisonBuilder appendBooleanArray(boolean[] left, boolean[] right) {
        int result;
        if (this.comparison != 0) {
            return this;
        }
        if (left == right) {
            return this;
        }
        if (left == null) {
            result = -1;
        } else if (right == null) {
            result = 1;
        } else if (left.length != right.length) {
            result = left.length >= right.length ? 1 : -1;
        } else {
            int i = 0;
            while (i < left.length && this.comparison == 0) {
                appendBoolean(left[i], right[i]);
                i++;
            }
            return this;
        }
        this.comparison = result;
        return this;
    }

    /**
     * Negative if the left values order first, positive if the right ones do, zero if every
     * appended pair was equal or nothing was appended.
     */
    public int toComparison() {
        return this.comparison;
    }
}
