package rosetta;

/**
 * Builds a LanguageItem screen for a string key.
 */
public interface ScreenFactory2 {
    LanguageItem createScreen(String key);
}
