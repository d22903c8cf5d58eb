/*
 * Declares a start and stop pair with no arguments or results.
 */
package com.galneno.domain;

public interface RestoreLifecycle {

    void start();
    void stop();
}
