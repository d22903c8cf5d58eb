/*
 * Holds a single named int constant and has no other members.
 */
package rosetta;

public final class StatusBarIds {
    public static final int status_bar_notification_info_overflow = 2131822318;
}
