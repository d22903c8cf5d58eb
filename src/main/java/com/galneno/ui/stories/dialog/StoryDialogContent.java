/*
 * Holds, in final fields, a dialog title and the unit entries listed beneath it in the story
 * dialog.
 */
package com.galneno.ui.stories.dialog;

import java.util.List;

public final class StoryDialogContent {

    public final String title;
    public final List<StoriesUnitsIndexTitle> storyItems;

    public StoryDialogContent(List<StoriesUnitsIndexTitle> storyItems, String title) {
        this.storyItems = storyItems;
        this.title = title;
    }
}
