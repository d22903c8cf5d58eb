/*
 * Checked exception that declares no fields, constructors or message of its own.
 */
package com.galneno.data_common;

public final class OmittedElementException extends Exception {
}
