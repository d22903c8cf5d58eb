/*
 * Swaps the lessons container's content for the lessons fragment of a given unit. The navigator
 * reuses a fragment already registered under the unit's tag, or else creates one with the unit id.
 */
package com.galneno.ui.audioonly;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import rosetta.FragmentNavigator;

/**
 * Concrete implementation of {@link AudioOnlyFragmentLauncher}.
 */
public final class AudioOnlyFragmentLauncherImpl implements AudioOnlyFragmentLauncher {

    private final FragmentManager fragmentManager;
    private final FragmentNavigator fragmentHelper;
    private final LessonsContainerProvider containerProvider;

    public AudioOnlyFragmentLauncherImpl(final FragmentManager fragmentManager,
                                         final FragmentNavigator fragmentHelper,
                                         final LessonsContainerProvider containerProvider) {
        this.fragmentManager = fragmentManager;
        this.fragmentHelper = fragmentHelper;
        this.containerProvider = containerProvider;
    }

    @Override
    public void showLessonFragment(final int unitId) {
        // The tag is the fragment TAG followed by the unit id, so unit 3 gives TAG + "3" and each
        // unit keeps its own fragment instance.
        final String tag = AudioOnlyLessonsFragment.TAG + unitId;
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(
                containerProvider.getLessonsContainerId(),
                fragmentHelper.getOrCreateFragment(fragmentManager,
                                                   tag,
                                                   () -> AudioOnlyLessonsFragment.newInstance(unitId)),
                tag);
        // commit schedules the transaction on the main thread, so the swap is not applied yet when
        // this method returns.
        transaction.commit();
    }
}
