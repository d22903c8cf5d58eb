/*
 * Builds an AudioOnlyFragmentLauncher through LessonSettingsModule, resolving the
 * FragmentNavigator from its provider on each request.
 */
package rosetta;

import com.galneno.ui.audioonly.AudioOnlyFragmentLauncher;

import javax.inject.Provider;

public final class AudioOnlyFragmentLauncherFactory implements Factory<AudioOnlyFragmentLauncher> {
    private final LessonSettingsModule module;
    private final Provider<FragmentNavigator> fragmentNavigatorProvider;

    public AudioOnlyFragmentLauncherFactory(LessonSettingsModule module, Provider<FragmentNavigator> fragmentNavigatorProvider) {
        this.module = module;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    }

    public static AudioOnlyFragmentLauncherFactory create(LessonSettingsModule module,Provider<FragmentNavigator> fragmentNavigatorProvider) {
        return new AudioOnlyFragmentLauncherFactory(module,fragmentNavigatorProvider);
    }

    /**
     * Asks the module for a launcher with the given navigator and passes the result through
     * Preconditions2.checkNonNullProvidesReturn before returning it.
     */
    public static AudioOnlyFragmentLauncher createLauncher(LessonSettingsModule module,FragmentNavigator fragmentNavigator ) {
          AudioOnlyFragmentLauncher launcher = module.provideAudioOnlyFragmentLauncher(fragmentNavigator);
          Preconditions2.checkNonNullProvidesReturn(launcher);
          return launcher;
    }

    @Override
    public AudioOnlyFragmentLauncher get() {
        // Calls the navigator provider anew on every get, so each launcher is built with whatever
        // navigator that provider yields at that moment.
        return createLauncher(this.module, this.fragmentNavigatorProvider.get());
    }
}
