/*
 * Home screen fragment that draws each HomeEvent passed to renderState. The loading state shows a
 * shimmer placeholder. The content state builds one header and one horizontal video row for each
 * topic. The error state hands its action to onSkipped, and the offline state shows the
 * network-error view. An empty topic list stops the shimmer and asks the presenter for its empty
 * state. Video taps pass through the throttler to the presenter's openTopicContent. The injected
 * navigator provider is told when the view is created and when the fragment is shown again.
 */
package com.galneno.rstv.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galneno.core.utils.Throttler;
import com.galneno.rstv.ui.widgets.TopicHeaderView;

import javax.inject.Inject;

import kotlin.Unit;
import rosetta.ActionHelper;
import rosetta.DefaultArgsMarker;
import kotlin.jvm.internal.Lambda;
import rosetta.LayoutIds;
import rosetta.ScreenOrientationListener;
import rosetta.OneArgFunction;
import rosetta.Preconditions5;
import rosetta.ResourceIds;
import rosetta.TopicViewModel;
import rosetta.ValueSupplier2;
import rosetta.VideoListAdapter;
import rosetta.VideoScreenRouter;
import rosetta.VideoViewModel;
import rosetta.ViewIds;
import rosetta.ViewVisibilityAnimator;

public final class RsTvHomeFragment extends ActionHelper<RsTvHomeView, RsTvHomeStateView> implements RsTvHomeStateView {

    /**
     * Shared factory; newInstance delegates to it.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Simple class name, which is also passed to the navigator to identify this screen.
     */
    public static final String TAG;

    static {
        String simpleName = RsTvHomeFragment.class.getSimpleName();
        Preconditions5.checkExpressionValueIsNotNull(simpleName, "RsTvHomeFragment::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * A single animator per fragment drives every show and hide call below.
     */
    private final ViewVisibilityAnimator animator = new ViewVisibilityAnimator();

    /**
     * RsTvHomeFragmentMembersInjector sets this field. Reading it through the getter before
     * injection goes to Preconditions5.throwUninitialized.
     */
    @Inject
    public HomeNavigatorProvider rsTvHomeScreenOrientationProvider;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_rstv_home;
    }

    @Override
    public void inject(@NonNull VideoScreenRouter fragmentComponent) {
        Preconditions5.checkNotNull(fragmentComponent, "fragmentComponent");
        fragmentComponent.openHome(this);
    }

    /**
     * Callers still null-check the navigator that get() returns.
     */
    public HomeNavigatorProvider getRsTvHomeScreenOrientationProvider() {
        HomeNavigatorProvider homeNavigatorProvider = this.rsTvHomeScreenOrientationProvider;
        if (homeNavigatorProvider == null) {
            Preconditions5.throwUninitialized("rsTvHomeScreenOrientationProvider");
        }
        return homeNavigatorProvider;
    }

    /**
     * Loading hides the error and content views and shows the shimmer and the title.
     * showShimmer(true) also starts the placeholder animation.
     */
    private void showLoadingState() {
        ((ShimmerFrameLayout) getView().findViewById(ViewIds.shimmerViewContainer)).showShimmer(true);
        // The mask argument selects which of the following arguments fall back to their defaults.
        ViewVisibilityAnimator.hide$default(animator, getView().findViewById(ViewIds.rstvNetworkError), 0L, null, 6, null);
        ViewVisibilityAnimator.hide$default(animator, getView().findViewById(ViewIds.rstvHomeContainer), 0L, null, 6, null);
        ViewVisibilityAnimator.show$default(animator, getView().findViewById(ViewIds.shimmerViewContainer), 0L, null, 6, null);
        ViewVisibilityAnimator.show$default(animator, getView().findViewById(ViewIds.homeTitle), 0L, null, 6, null);
    }


    /**
     * The container is rebuilt on every content state, and removeAllViews runs first so that
     * repeated renders do not stack duplicate rows. Each topic adds its header and then its row,
     * so two topics give the children header, row, header, row. When getContext() is null, the
     * container stays empty but is still shown.
     */
    private void showContent(@NonNull final RsTvHomeViewModel viewModel) {

        if (!viewModel.getTopics().isEmpty()) {
            final LinearLayout homeContainer = getView().findViewById(ViewIds.rstvHomeContainer);

            homeContainer.removeAllViews();

            Context context = getContext();
            if (context != null) {
                for (TopicViewModel topicViewModel : viewModel.getTopics()) {
                    View topicCard = createTopicCard(context, topicViewModel);
                    ((LinearLayout) getView().findViewById(ViewIds.rstvHomeContainer)).addView(topicCard);

                    View topicRowView = createTopicRow(context, topicViewModel);
                    ((LinearLayout) getView().findViewById(ViewIds.rstvHomeContainer)).addView(topicRowView);
                }
            }

            stopShimmer();

            ViewVisibilityAnimator.hide$default(animator, getView().findViewById(ViewIds.rstvNetworkError), 0L, null, 6, null);
            ViewVisibilityAnimator.show$default(animator, getView().findViewById(ViewIds.homeTitle), 0L, null, 6, null);
            ViewVisibilityAnimator.show$default(animator, getView().findViewById(ViewIds.rstvHomeContainer), 0L, null, 6, null);
        } else {
            // With no topics, the other views keep their visibility. EmptyStateAction is handed to
            // onSkipped, and its getValue calls the presenter's showEmptyState.
            stopShimmer();
            onSkipped(new EmptyStateAction());
        }
    }

    private void stopShimmer() {
        // With mask 2 instead of the 6 used elsewhere, the ShimmerRefresh argument is not replaced
        // by a default, so it reaches hide.
        ViewVisibilityAnimator.hide$default(animator, getView().findViewById(ViewIds.shimmerViewContainer), 0L,
                new ShimmerRefresh(), 2, null);
    }

    private View createTopicCard(@NonNull Context context, @NonNull TopicViewModel topicViewModel) {
        // Mask 6 leaves the second and third constructor arguments to their defaults, as in the
        // hide$default calls.
        TopicHeaderView topicHeaderView = new TopicHeaderView(context, null, 0, 6, null);

        topicHeaderView.setTopic(topicViewModel);

        return topicHeaderView;
    }

    /**
     * Each row is a horizontally scrolling RecyclerView, WRAP_CONTENT wide and MATCH_PARENT tall,
     * inside the vertical container. Setting clipToPadding to false lets items scroll into the
     * start and end padding instead of being cut off at it.
     */
    private final View createTopicRow(@NonNull Context context, @NonNull final TopicViewModel topicViewModel) {
        final RecyclerView recyclerView = new RecyclerView(context, null, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        recyclerView.setPadding(
                getResourceUtils().getDimensionPixelOffset(ResourceIds.home_recycler_view_start_padding),
                0,
                getResourceUtils().getDimensionPixelOffset(ResourceIds.home_recycler_view_end_padding),
                0
        );
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutParams(layoutParams);

        // false keeps the item order unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The click handler is bound to this topic, so a tap can report that topic's title.
        VideoListAdapter videoListAdapter = new VideoListAdapter(new VideoClickHandler(topicViewModel), getImageLoader());
        recyclerView.setAdapter(videoListAdapter);
        videoListAdapter.updateVideos(topicViewModel.getVideos());

        return recyclerView;
    }

    /**
     * The offline layout stops the shimmer, hides the title and the content, and shows the error
     * view.
     */
    public void showNetworkError() {
        stopShimmer();
        ViewVisibilityAnimator.hide$default(animator, getView().findViewById(ViewIds.homeTitle), 0L, null, 6, null);
        ViewVisibilityAnimator.hide$default(animator, getView().findViewById(ViewIds.rstvHomeContainer), 0L, null, 6, null);
        ViewVisibilityAnimator.show$default(animator, getView().findViewById(ViewIds.rstvNetworkError), 0L, null, 6, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Calls onFragmentShown with this tag each time the fragment is shown again; nothing happens
        // without a navigator.
        if (!hidden) {
            ScreenOrientationListener homeNavigator = getRsTvHomeScreenOrientationProvider().get();

            if (homeNavigator != null) {
                homeNavigator.onFragmentShown(RsTvHomeFragment.TAG);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Preconditions5.checkNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // On view creation the navigator gets onFragmentAttached, whereas becoming visible again calls
        // onFragmentShown.
        ScreenOrientationListener homeNavigator = getRsTvHomeScreenOrientationProvider().get();

        if (homeNavigator != null) {
            homeNavigator.onFragmentAttached(RsTvHomeFragment.TAG);
        }
    }

    /**
     * Any state other than these four types is ignored. An error state is not drawn here; its
     * action is wrapped and handed to onSkipped.
     */
    @Override
    public void renderState(@NonNull HomeEvent rsTvHomeState) {
        Preconditions5.checkNotNull(rsTvHomeState, "rsTvHomeState");

        if (rsTvHomeState instanceof RsTvHomeLoadingState) {
            showLoadingState();
        } else if (rsTvHomeState instanceof RsTvHomeContentState) {
            RsTvHomeContentState homeContentState = (RsTvHomeContentState) rsTvHomeState;
            showContent(homeContentState.getViewModel());
        } else if (rsTvHomeState instanceof RsTvHomeErrorState) {
            onSkipped(new ErrorActionCallback(rsTvHomeState));
        } else if (rsTvHomeState instanceof RsTvHomeOfflineState) {
            showNetworkError();
        }
    }

    @NonNull
    public final static RsTvHomeFragment newInstance() {
        return FACTORY.create();
    }

    public final static class Factory {

        private Factory() {
        }

        public Factory(DefaultArgsMarker marker) {
            this();
        }

        public final RsTvHomeFragment create() {
            return new RsTvHomeFragment();
        }
    }

    /**
     * Arity-1 function given to VideoListAdapter. invoke casts its argument to VideoViewModel and
     * always returns Unit.
     */
    private final class VideoClickHandler extends Lambda implements OneArgFunction {

        private final TopicViewModel topic;

        VideoClickHandler(TopicViewModel topic) {
            super(1);
            this.topic = topic;
        }

        @Override
        public Object invoke(Object p1) {
            onVideoSelected((VideoViewModel) p1);
            return Unit.INSTANCE;
        }

        /**
         * The tap is dropped when there is no throttler; otherwise throttleDefault receives the
         * openVideo call.
         */
        public final void onVideoSelected(@NonNull final VideoViewModel it) {
            Preconditions5.checkNotNull(it, "it");
            Throttler throttler = getThrottlerProvider().get();

            if (throttler != null) {
                throttler.throttleDefault(() -> openVideo(RsTvHomeFragment.this, it, topic));
            }
        }

        private void openVideo(RsTvHomeFragment this$0, VideoViewModel it, TopicViewModel topic) {
            // Sends the video id, the enclosing topic's title and the interactive flag to the
            // presenter.
            this$0.getPresenter().openTopicContent(it.getId(), topic.getTitle(), it.isInteractive());
        }
    }

    /**
     * Callback given to hide in stopShimmer. It does nothing when the view or the shimmer
     * container is missing, and it stops or hides the shimmer only if it is currently started or
     * visible.
     */
    private final class ShimmerRefresh extends Lambda implements ValueSupplier2 {
        ShimmerRefresh() {
            super(0);
        }

        private void refreshShimmer() {
            View view = RsTvHomeFragment.this.getView();
            ShimmerFrameLayout shimmerFrameLayout = view == null ? null : view.findViewById(ViewIds.shimmerViewContainer);

            if (shimmerFrameLayout != null) {
                if (shimmerFrameLayout.isShimmerStarted()) {
                    shimmerFrameLayout.stopShimmer();
                }
                if (shimmerFrameLayout.isShimmerVisible()) {
                    shimmerFrameLayout.hideShimmer();
                }
            }
        }

        @Override
        public Object getValue() {
            refreshShimmer();
            return Unit.INSTANCE;
        }
    }

    /**
     * Deferred call to the presenter's showEmptyState, used when the topic list is empty.
     */
    private final class EmptyStateAction extends Lambda implements ValueSupplier2 {
        EmptyStateAction() {
            super(0);
        }

        private void showEmptyState() {
            RsTvHomeFragment.this.getPresenter().showEmptyState();
        }

        @Override
        public Object getValue() {
            showEmptyState();
            return Unit.INSTANCE;
        }
    }
}
