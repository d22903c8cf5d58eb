/*
 * The four story-player bar modes; the data store starts in READ.
 */
package com.galneno.ui.stories.player;

public enum StoryPlayerBarMode {
    STORY_PLAYER_BAR_MODE_READ,
    STORY_PLAYER_BAR_MODE_LISTEN,
    STORY_PLAYER_BAR_MODE_SPEAK,
    STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK
}
