/*
 * Contract for a component that tracks a current position and can be started and stopped.
 */
package com.galneno;

public interface Pager {
    void setPosition(int i);

    void start();

    void stop();
}
