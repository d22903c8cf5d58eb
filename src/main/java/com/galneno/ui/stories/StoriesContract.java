/*
 * Pairs the stories screen view with its presenter. The presenter, attached through PresenterView,
 * takes user actions such as unit selection, retry and finish. It pushes results back through the
 * View callbacks for units, loaded stories, completion and deletion. EMPTY_VIEW is a shared no-op
 * View for when no real view should receive calls.
 */
package com.galneno.ui.stories;

import android.graphics.PointF;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

import java.util.Date;
import java.util.List;

import rosetta.ContentItem;
import rosetta.StoryUnit;

import rx.functions.Action0;

public interface StoriesContract {
    /**
     * Every method does nothing, including showDialog and showText, which come from BaseView, so
     * calls made on it are dropped.
     */
    View EMPTY_VIEW = new View() {


        @Override
        public void onUnitUpdated(StoryUnit unit, boolean advanced) {
        }

        @Override
        public void onDataLoaded() {

        }

        @Override
        public void onStoriesLoaded(List<StoryUnit> units,
                                    List<ContentItem> stories,
                                    String packId,
                                    int previousUnitId,
                                    boolean advancedUnit,
                                    int upgradeDialogId) {

        }

        @Override
        public void showDialog(String message, String info, Action0 dismiss) {

        }

        @Override
        public void onNoStories() {

        }

        @Override
        public void onStoryCompleted(String storyId, Date date) {

        }

        @Override
        public void onStoryDeleted(String storyId) {

        }

        @Override
        public void showText(String title, String content) {

        }
    };

    interface View extends BaseView {
        void onUnitUpdated(StoryUnit unit, boolean advanced);

        void onDataLoaded();

        /**
         * Delivers the unit list and the story cards together with the pack id, the previous unit
         * id, whether the unit advanced, and a dialog id.
         */
        void onStoriesLoaded(List<StoryUnit> units,
                             List<ContentItem> stories,
                             String packId,
                             int previousUnitId,
                             boolean advancedUnit,
                             int upgradeDialogId);

        void onNoStories();

        void onStoryCompleted(String storyId, Date date);

        void onStoryDeleted(String storyId);
    }

    interface Presenter extends PresenterView<View> {
        void showUnit(StoryUnit unit);

        void showStoryDetails(ContentItem content, PointF position);

        void onLoaded();

        void finish();

        void onRetry();

        void showLoading();
    }
}
