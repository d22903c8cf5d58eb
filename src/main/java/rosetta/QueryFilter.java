package rosetta;

/**
 * Quality-of-service tier a QueryResult is sent under (the cct log request's QoS tier).
 */
public enum QueryFilter {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER
}
