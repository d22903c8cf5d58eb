package com.galneno.domain;

/**
 * Supplies the name the client reports itself under.
 */
public interface NameProvider {
    String getName();
}
