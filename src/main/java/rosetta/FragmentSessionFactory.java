/*
 * Factory whose get returns module.provideSession() from the wrapped LessonSettingsModule, checked
 * by Preconditions2.checkNonNullProvidesReturn; the module is its only dependency.
 */
package rosetta;

public final class FragmentSessionFactory implements Factory<FragmentSession> {

    private final LessonSettingsModule source;

    @Override
    public FragmentSession get() {
        return provideSession(this.source);
    }

    public FragmentSessionFactory(LessonSettingsModule source) {
        this.source = source;
    }

    public static FragmentSessionFactory create(LessonSettingsModule module) {
        return new FragmentSessionFactory(module);
    }

    /**
     * Static, so callers that already hold a module can obtain a session without creating a
     * factory.
     */
    public static FragmentSession provideSession(LessonSettingsModule module) {
        FragmentSession session = module.provideSession();
        Preconditions2.checkNonNullProvidesReturn(session);
        return session;
    }

}
