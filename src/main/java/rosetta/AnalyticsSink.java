package rosetta;

/**
 * AnalyticsSink as AppServiceModule binds it.
 */
public interface AnalyticsSink {
}
