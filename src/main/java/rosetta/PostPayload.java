package rosetta;

/**
 * A request body that PostService.post sends to the registration service. Nothing in the app builds
 * one yet, so it carries no fields.
 */
public final class PostPayload {
}
