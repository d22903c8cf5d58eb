/*
 * Abstraction over fragment and activity operations: adding, replacing or showing a fragment in a
 * container, with or without a back-stack entry, plus checks on back-stack contents,
 * fragment-manager idleness and activity visibility, dismissing dialogs, creating a dialog
 * controller typed as PlayerPoint, and setting the requested orientation.
 */
package rosetta;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galneno.pathplayer.utils.PlayerPoint;

public interface FragmentTransactor {
    void addFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str);

    void addFragmentWithBackStack(FragmentManager fragmentManager, Fragment fragment, String str, int i,
                                  String str2);

    PlayerPoint createDialogController(Activity activity);

    void dismissDialogs(Activity activity);

    boolean hasFragmentsInBackStack(FragmentManager fragmentManager);

    boolean isActivityVisible(Activity activity);

    boolean isFragmentManagerIdle(FragmentManager fragmentManager);

    void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str);

    void replaceFragmentWithBackStack(FragmentManager fragmentManager, Fragment fragment, String str,
                                      int i, String str2, boolean z);

    void showFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str);

    void setRequestedOrientation(Activity activity, int orientation);
}
