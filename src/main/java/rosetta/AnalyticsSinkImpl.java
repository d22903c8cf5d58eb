package rosetta;

/**
 * Built by AppServiceModule.
 */
public final class AnalyticsSinkImpl implements rosetta.AnalyticsSink {
}
