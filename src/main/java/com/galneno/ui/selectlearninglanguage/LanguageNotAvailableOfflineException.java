/*
 * Unchecked marker exception with no state; OfflineErrorMapper recognises it by type.
 */
package com.galneno.ui.selectlearninglanguage;

public final class LanguageNotAvailableOfflineException extends RuntimeException {
}
