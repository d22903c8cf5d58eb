/*
 * Declares the commands a story player's bar must handle: progress, play, pause, stop, reset,
 * control visibility, mode, speech prompt, back press, volume and next.
 */
package com.galneno.ui.stories.player;

public interface PlayerControls {
    void setProgress(int progress);
    void play();
    void pause();
    void stop();
    void reset();
    void hideControls();
    void showControls();
    void setMode(StoryPlayerBarMode mode);
    void showSpeechPrompt();
    void onBackPressed();
    void setVolume(int value);
    void next();
}
