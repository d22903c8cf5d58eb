package rosetta;

/**
 * The response ThreeWayCombiner hands on with a string and a content request; no file reads a
 * value of it.
 */
public final class ContentResponse {
}
