/*
 * Singleton home state that renderState turns into the shimmer loading layout.
 */
package com.galneno.rstv.ui.home;

public final class RsTvHomeLoadingState extends HomeEvent {

    public static final RsTvHomeLoadingState INSTANCE = new RsTvHomeLoadingState();

    private RsTvHomeLoadingState() {
        super(null);
    }
}
