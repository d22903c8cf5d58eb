/*
 * Immutable snapshot of what the Home screen shows: the language model, whether the language is
 * shown, which bottom-navigation tabs appear, whether recommendations show, and whether dark mode
 * applies. Every field is final and set once by the constructor, and each getter returns its field
 * unchanged.
 */
package rosetta;

/**
 * What the Home screen shows: the course language, the bottom-navigation tabs and the header
 * style of the plan home (HomePresenter builds it; HomeActivity applies it).
 */
public final class HomeScreenState {
    private final LanguageViewModel language;
    private final boolean languageVisible;
    private final boolean onDemandTabVisible;
    private final boolean showRecommended;
    private final boolean homeTabVisible;
    private final boolean darkMode;
    private final boolean fullAccessTabVisible;

    /**
     * Six booleans follow the language in a fixed order. Arguments passed in the wrong order still
     * compile and silently swap flags, so callers must match this order exactly.
     */
    public HomeScreenState(LanguageViewModel language, boolean languageVisible, boolean onDemandTabVisible,
                           boolean showRecommended, boolean homeTabVisible, boolean darkMode,
                           boolean fullAccessTabVisible) {
        this.language = language;
        this.languageVisible = languageVisible;
        this.onDemandTabVisible = onDemandTabVisible;
        this.showRecommended = showRecommended;
        this.homeTabVisible = homeTabVisible;
        this.darkMode = darkMode;
        this.fullAccessTabVisible = fullAccessTabVisible;
    }

    public LanguageViewModel getLanguage() {
        return language;
    }

    public boolean isLanguageVisible() {
        return languageVisible;
    }

    public boolean isOnDemandTabVisible() {
        return onDemandTabVisible;
    }

    public boolean isShowRecommended() {
        return showRecommended;
    }

    public boolean isHomeTabVisible() {
        return homeTabVisible;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public boolean isFullAccessTabVisible() {
        return fullAccessTabVisible;
    }
}
