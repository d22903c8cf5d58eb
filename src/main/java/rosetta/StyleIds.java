/*
 * Holds style resource ids as int constants. Widget_Support_CoordinatorLayout is a blank final set
 * in the static block, so, unlike the others, callers read it at run time rather than having it
 * inlined.
 */
package rosetta;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2131886767;
    public static final int TextAppearance_Compat_Notification_Info = 2131886768;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886770;
    public static final int TextAppearance_Compat_Notification_Time = 2131886773;
    public static final int TextAppearance_Compat_Notification_Title = 2131886775;
    public static final int Widget_Compat_NotificationActionContainer = 2131887040;
    public static final int Widget_Compat_NotificationActionText = 2131887041;
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2131887175;
    }
}
