/*
 * Unchecked marker exception, an IllegalStateException with no message or fields of its own.
 */
package com.galneno.ui.selectlearninglanguage;

public final class NetworkConnectionException extends IllegalStateException {
}
