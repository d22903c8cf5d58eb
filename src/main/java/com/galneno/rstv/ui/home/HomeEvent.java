/*
 * Abstract base for the render states that the home presenter pushes to its view.
 */
package com.galneno.rstv.ui.home;

import rosetta.DefaultArgsMarker;

public abstract class HomeEvent {
    private HomeEvent() {}

    public HomeEvent(DefaultArgsMarker defaultArgsMarker){
        this();
    }
}
