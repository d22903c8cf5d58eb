package rosetta;

/**
 * Process-wide holder for the session-level component built on the base component. init must run
 * before getSessionComponent.
 */
public enum SessionComponentHolder {
    INSTANCE;

    private AppComponent sessionComponent;

    /**
     * Throws while init has not run, as reading an unset component would.
     */
    public final AppComponent getSessionComponent() {
        if (sessionComponent == null) {
            Preconditions5.throwUninitializedPropertyAccessException("sessionComponent");
        }
        return sessionComponent;
    }

    /**
     * Each call builds a new component and replaces the stored one.
     */
    public final void init(BaseComponent baseComponent) {
        Preconditions5.checkNotNullParameter(baseComponent, "baseComponent");
        sessionComponent = AppComponent.Factory.create(baseComponent);
    }
}
