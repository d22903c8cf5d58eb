/*
 * Callbacks for the audio player's previous and next controls.
 */
package com.galneno.ui.audioonly.audiopathplayer;

public interface AudioPlayerControls {
    void onPrevious();

    void onNext();
}
