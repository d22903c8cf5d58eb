package rosetta;

/**
 * Media that a StreamSource describes.
 */
final class MediaPlayback {
    private MediaPlayback() {
    }

    static final class Media {
        private Media() {
        }

        enum Type {
        }
    }
}
