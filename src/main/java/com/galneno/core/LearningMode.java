package com.galneno.core;

/**
 * Only SL lacks letters, characters and sounds. Every new mode has to declare its support through
 * the constructor.
 */
public enum LearningMode {
    RWSL_STANDARD_ALPHA(true),
    RWSL_INTENSIVE_ALPHA(true),
    RW_ALPHA(true),
    SL(false);

    /**
     * True if this learning mode supports learning letters, characters and sounds.
     */
    public final boolean supportsLearnLettersCharactersAndSounds;

    LearningMode(boolean supportsLearnLettersCharactersAndSounds) {
        this.supportsLearnLettersCharactersAndSounds = supportsLearnLettersCharactersAndSounds;
    }
}
