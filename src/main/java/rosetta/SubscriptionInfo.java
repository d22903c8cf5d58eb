/*
 * Pairs an id with a subscription status, either SUBSCRIBED or NONE; neither field is checked for
 * null.
 */
package rosetta;

public final class SubscriptionInfo
{

    public final String id;
    public final SubscriptionStatus status;

    public enum SubscriptionStatus
    {
        SUBSCRIBED(),
        NONE();
    }

    public SubscriptionInfo(String id, SubscriptionStatus status){
        this.id = id;
        this.status = status;
    }
}
