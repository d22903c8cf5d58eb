package rosetta;

/**
 * The ticker source AppServiceModule.createTicker builds (TickerSourceFactory); it takes nothing.
 */
public final class TickerSource {
}
