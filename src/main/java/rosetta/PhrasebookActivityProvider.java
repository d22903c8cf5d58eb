package rosetta;

import com.galneno.ui.phrasebook.act.PhrasebookStateProvider;

public final class PhrasebookActivityProvider implements Factory<PhrasebookStateProvider> {
    private final LessonSettingsModule component;

    public PhrasebookActivityProvider(LessonSettingsModule component) {
        this.component = component;
    }

    @Override
    public PhrasebookStateProvider get() {
        return provideActivity(this.component);
    }

    public static PhrasebookActivityProvider create(LessonSettingsModule component) {
        return new PhrasebookActivityProvider(component);
    }

    /**
     * Asks the module for the state provider and rejects a null result, so injection never hands
     * out null. get calls this every time and caches nothing.
     */
    public static PhrasebookStateProvider provideActivity(LessonSettingsModule component) {
        PhrasebookStateProvider provider = component.providePhrasebookStateProvider();
        Preconditions2.checkNonNullProvidesReturn(provider);
        return provider;
    }
}
