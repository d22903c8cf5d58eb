/*
 * Declares a blank check for char sequences and whitespace normalization for strings.
 */
package com.galneno.core.utils;

public interface StringHelper {
    boolean isBlank(CharSequence str);
    String normalizeWhitespace(String str);
}
