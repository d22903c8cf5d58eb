/*
 * Preparation steps applied to an engine; DefaultMediaPlayerController treats false as failure and
 * does not record the source.
 */
package com.galneno.jukebox;

import rosetta.Sound;

public interface PlayerOperations {
    boolean prepareSource(MediaPlayerEngine engine, Sound src);

    boolean prepareAt(MediaPlayerEngine engine, int timeToSeek);
}
