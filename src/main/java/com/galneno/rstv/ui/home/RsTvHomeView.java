/*
 * Presenter actions the home fragment calls: show the empty state, or open the content of a chosen
 * video.
 */
package com.galneno.rstv.ui.home;

import androidx.annotation.NonNull;

import com.galneno.core.PresenterView;

public interface RsTvHomeView extends PresenterView<RsTvHomeStateView> {

    void showEmptyState();

    void openTopicContent(@NonNull String videoId, @NonNull String title, boolean isInteractive);
}
