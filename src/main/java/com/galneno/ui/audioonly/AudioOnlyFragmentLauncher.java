package com.galneno.ui.audioonly;

/**
 * Contract for classes that replace audio-only main fragment.
 */
public interface AudioOnlyFragmentLauncher {

    /**
     * Replaces visible fragment with instance based on the @param unitId.
     *
     * @param unitId Unit index
     */
    void showLessonFragment(int unitId);
}
