/*
 * Checked exception that carries no message or state, so callers can tell it apart only by its
 * type.
 */
package com.galneno.inappbilling.exception;

public final class InAppBillingAsyncInProgressException extends Exception {}
