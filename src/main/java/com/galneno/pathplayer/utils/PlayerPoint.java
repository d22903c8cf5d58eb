/*
 * Immutable pair of integer coordinates; ORIGIN is a shared instance at (0, 0).
 */
package com.galneno.pathplayer.utils;

public final class PlayerPoint {

    public static final PlayerPoint ORIGIN = new PlayerPoint(0, 0);

    public final int x, y;

    public PlayerPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
