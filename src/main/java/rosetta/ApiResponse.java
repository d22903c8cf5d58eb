package rosetta;

/**
 * The body of the server's reply that BodyExtractor takes out of a Response.
 */
public class ApiResponse {
}
