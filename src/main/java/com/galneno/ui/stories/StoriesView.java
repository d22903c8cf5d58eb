/*
 * Presenter driving a StoriesContentView, with an added finish call.
 */
package com.galneno.ui.stories;

import com.galneno.core.PresenterView;

public interface StoriesView extends PresenterView<StoriesContentView> {
    void finish();
}
