/*
 * Contract for turning a story list and selected index into dialog content.
 */
package com.galneno.ui.stories.dialog;

import java.util.List;

import rosetta.ContentItem;

public interface StoryDialogBuilder {

    StoryDialogContent buildDialog(List<ContentItem> stories, int storyIndex);
}
