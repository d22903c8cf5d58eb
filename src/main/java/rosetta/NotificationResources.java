/*
 * Holds one integer resource id, assigned once in a static initializer.
 */
package rosetta;

/**
 * Resource id constants.
 */
public final class NotificationResources {
  public static final int status_bar_notification_info_maxnum;

  static {
    status_bar_notification_info_maxnum = 2131427376;
  }
}
