/*
 * Checked exception with no message or state; InvalidEmailErrorHandler recognises it by its type.
 */
package com.galneno.inappbilling.exception;

public final class InvalidEmailException extends Exception {}
