/*
 * isBlank is true only for null or zero-length input, so a string of spaces is not blank.
 */
package com.galneno.core.utils;

public final class StringHelperImpl implements StringHelper {
    @Override
    public String normalizeWhitespace(String str) {
        // Each run of tabs, newlines or returns becomes one space before trimming; "a\t\nb " gives
        // "a b".
        return isBlank(str) ? "" : str.replaceAll("[\\t\\n\\r]+", " ").trim();
    }

    @Override
    public boolean isBlank(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public StringHelperImpl() {
    }


}
