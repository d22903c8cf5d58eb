/*
 * Supplies one String on demand through value(); implementations decide where it comes from.
 */
package com.galneno.domain;

public interface ValueProvider {
    String value();
}
