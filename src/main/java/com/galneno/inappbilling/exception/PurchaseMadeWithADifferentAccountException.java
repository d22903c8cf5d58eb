/*
 * Unchecked exception with no message or state, told apart only by its type.
 */
package com.galneno.inappbilling.exception;

public final class PurchaseMadeWithADifferentAccountException extends RuntimeException {
}
