/*
 * Singleton home state that renderState turns into the network-error layout.
 */
package com.galneno.rstv.ui.home;

public final class RsTvHomeOfflineState extends HomeEvent {

    public static final RsTvHomeOfflineState INSTANCE = new RsTvHomeOfflineState();

    private RsTvHomeOfflineState() {
        super(null);
    }
}
