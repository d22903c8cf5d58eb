package rosetta;

/**
 * The body of the server's reply that ResponseBodyExtractor takes out of a Response.
 */
public class ResponseData {
}
