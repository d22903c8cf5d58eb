/*
 * Implements Placeholder without adding any members; the class body is empty.
 */
package com.galneno.core.utils;

public final class NoOpConsumer implements Placeholder {
}
