/*
 * Exposes the Android Menu type under this name, adding no members.
 */
package rosetta;

import android.view.Menu;

public interface MenuWrapper extends Menu {
}
