/*
 * Abstract fragment base whose subclasses get an AnalyticsTracker injected into a protected field.
 */
package rosetta;

import javax.inject.Inject;

import com.galneno.analytics.AnalyticsTracker;

@Deprecated
public abstract class LegacyAnalyticsBase extends BaseFragment {
    @Inject
    protected AnalyticsTracker analyticsTracker2;
}
