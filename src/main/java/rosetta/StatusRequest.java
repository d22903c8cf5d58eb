package rosetta;

/**
 * The request a StatusRequester sends for a status.
 */
public class StatusRequest {
}
