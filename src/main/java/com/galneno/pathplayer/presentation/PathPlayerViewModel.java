/*
 * Holds the path player's state in public mutable fields on top of BaseDataStore, which receives
 * two schedulers and an online-status provider. Each constructor argument passes through
 * Preconditions5.checkNotNullParameter, tagged with its name, before the superclass constructor
 * runs.
 */
package com.galneno.pathplayer.presentation;

import com.galneno.core.datastore.BaseDataStore;

import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;

import rx.Scheduler;

public final class PathPlayerViewModel extends BaseDataStore {
    public String pageTitle = "";
    /**
     * The three int fields start at -1 and both strings start empty until callers assign them,
     * while isActive starts true.
     */
    public int currentPage = -1;
    public int lastPage = -1;
    public int selectedIndex = -1;
    public String sourceId = "";
    public boolean isActive = true;

    public PathPlayerViewModel(Scheduler backgroundScheduler,
                               Scheduler mainThreadScheduler,
                               OnlineStatusProvider connectivityReceiver) {
        super(requireParameter(backgroundScheduler, "backgroundScheduler"),
                requireParameter(mainThreadScheduler, "mainScheduler"),
                requireParameter(connectivityReceiver, "connectivityReceiver"));
    }

    // Checks the parameter before it reaches the superclass constructor.
    private static <T> T requireParameter(T value, String name) {
        Preconditions5.checkNotNullParameter(value, name);
        return value;
    }
}
