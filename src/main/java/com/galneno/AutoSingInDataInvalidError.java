/*
 * Raised by autoSignIn for unusable stored sign-in data; handleAuthError skips exception logging
 * for it.
 */
package com.galneno;

public final class AutoSingInDataInvalidError extends Exception {}
