package rosetta;

public final class SessionFactory2 implements Factory<FragmentSession> {

    private final LessonSettingsModule source;

    /**
     * Each call asks the module again. Nothing is cached here.
     */
    @Override
    public FragmentSession get() {
        return provideSession(this.source);
    }

    public SessionFactory2(LessonSettingsModule source) {
        this.source = source;
    }

    public static SessionFactory2 create(LessonSettingsModule module) {
        return new SessionFactory2(module);
    }

    /**
     * Static form: the module's session goes through checkNotNullFromProvides before it is
     * returned.
     */
    public static FragmentSession provideSession(LessonSettingsModule module) {
        FragmentSession session = module.provideSession();
        Preconditions2.checkNonNullProvidesReturn(session);
        return session;
    }

}
