package com.galneno.rstv.ui.home;

/**
 * The home screen's topics and videos are loaded.
 */
public final class RsTvHomeContentState extends HomeEvent {
    private final RsTvHomeViewModel viewModel;

    public RsTvHomeContentState(RsTvHomeViewModel viewModel) {
        super(null);
        this.viewModel = viewModel;
    }

    public final RsTvHomeViewModel getViewModel() {
        return this.viewModel;
    }
}
