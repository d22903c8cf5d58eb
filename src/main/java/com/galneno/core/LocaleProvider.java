/*
 * Supplies a locale as a string for callers that need one.
 */
package com.galneno.core;

public interface LocaleProvider {
    String getLocale();
}
