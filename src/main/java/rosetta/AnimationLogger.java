package rosetta;

/**
 * Warnings of the copied animation parsers, through Lottie's logger.
 */
final class AnimationLogger {
    private AnimationLogger() {
    }

    static void warning(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
