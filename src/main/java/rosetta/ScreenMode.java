package rosetta;

/**
 * How the training plan reminder screen is shown: full screen (in the plan flow) or inside
 * settings; NONE until the screen is told.
 */
public enum ScreenMode {
    NONE,
    FULL_SCREEN_MODE,
    NON_FULL_SCREEN_MODE
}
