/*
 * Factory whose get asks the stored LessonSettingsModule for a PhrasebookStateProvider and runs a
 * non-null check on it.
 */
package rosetta;

import com.galneno.ui.phrasebook.act.PhrasebookStateProvider;

public final class PhrasebookStateProviderFactory implements Factory<PhrasebookStateProvider> {
    private final LessonSettingsModule component;

    public PhrasebookStateProviderFactory(LessonSettingsModule component) {
        this.component = component;
    }

    @Override
    public PhrasebookStateProvider get() {
        return provideActivity(this.component);
    }

    public static PhrasebookStateProviderFactory create(LessonSettingsModule component) {
        return new PhrasebookStateProviderFactory(component);
    }

    /**
     * Static, so it can be called with just a module and no factory instance.
     */
    public static PhrasebookStateProvider provideActivity(LessonSettingsModule component) {
        PhrasebookStateProvider provider = component.providePhrasebookStateProvider();
        // The module's result passes this non-null check before it is returned.
        Preconditions2.checkNonNullProvidesReturn(provider);
        return provider;
    }
}
