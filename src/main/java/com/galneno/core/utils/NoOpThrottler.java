/*
 * Implements the empty Placeholder2 interface and declares no members of its own.
 */
package com.galneno.core.utils;

public final class NoOpThrottler implements Placeholder2 {
}
