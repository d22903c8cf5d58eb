/*
 * Number backed by its text, which it parses again on every conversion instead of storing a value.
 * Equality and hashing use the text, so "1.0" and "1" are not equal.
 */
package rosetta;

import java.math.BigDecimal;

public final class NumericString extends Number {
    private final String text;

    public NumericString(String str) {
        this.text = str;
    }

    @Override // java.lang.Number
    public double doubleValue() {
        return Double.parseDouble(this.text);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NumericString) {
            String str2 = this.text;
            NumericString numericString = (NumericString) obj;
            String str3 = numericString.text;
            return str2 == str3 || str2.equals(str3);
        }
        return false;
    }

    @Override // java.lang.Number
    public float floatValue() {
        return Float.parseFloat(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    /**
     * Tries int, then long truncated to int, then BigDecimal. For example, "4294967297" overflows
     * int, parses as a long and truncates to 1, while "2.5" reaches BigDecimal and gives 2.
     */
    @Override // java.lang.Number
    public int intValue() {
        try {
            return Integer.parseInt(this.text);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.text);
            } catch (NumberFormatException e2) {
                return new BigDecimal(this.text).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public long longValue() {
        // Text that is not a whole number, such as "3.9", falls back to BigDecimal and truncates
        // to 3.
        try {
            return Long.parseLong(this.text);
        } catch (NumberFormatException e) {
            return new BigDecimal(this.text).longValue();
        }
    }

    @Override
    public String toString() {
        return this.text;
    }
}
