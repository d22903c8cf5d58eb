/*
 * Integer resource ids. The id assigned in the static block is not a compile-time constant, so
 * callers read it at run time.
 */
package rosetta;

public final class ResourceIds2 {
    public static final int abc_action_bar_embed_tabs;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    static {
        abc_action_bar_embed_tabs = 2131034112;
    }
}
