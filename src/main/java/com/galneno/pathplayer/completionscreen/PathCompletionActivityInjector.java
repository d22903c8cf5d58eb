/*
 * Static setters that write PathCompletionActivity's two public injected fields directly; they do
 * not check for null, so a null value only shows up later, when the matching getter throws.
 */
package com.galneno.pathplayer.completionscreen;

public final class PathCompletionActivityInjector implements rosetta.MembersInjector<com.galneno.pathplayer.completionscreen.PathCompletionActivity> {

    public static void activityUtils(com.galneno.pathplayer.completionscreen.PathCompletionActivity instance, rosetta.FragmentTransactor activityUtils) {
        instance.activityUtils = activityUtils;
    }

    public static void presenter(com.galneno.pathplayer.completionscreen.PathCompletionActivity instance, com.galneno.pathplayer.completionscreen.PathCompletionPresenter presenter) {
        instance.presenter = presenter;
    }
}
