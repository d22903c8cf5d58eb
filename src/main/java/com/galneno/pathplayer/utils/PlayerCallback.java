/*
 * A single action with no arguments and no result, run through execute().
 */
package com.galneno.pathplayer.utils;

public interface PlayerCallback {
    void execute();
}
