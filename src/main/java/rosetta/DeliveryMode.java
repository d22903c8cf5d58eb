package rosetta;

/**
 * How a video is watched: with speaking challenges or just played.
 */
public enum DeliveryMode {
    INTERACTIVE,
    ON_DEMAND
}
