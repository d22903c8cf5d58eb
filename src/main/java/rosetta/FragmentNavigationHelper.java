/*
 * Implements FragmentTransactor with FragmentManager transactions and Activity window changes.
 * Fragment changes add or replace a fragment in a container, with or without a back stack entry
 * and custom animations, and several skip the transaction when the fragment is already added. Both
 * fragment queries go through findVisibleCoreFragment, which picks the topmost visible
 * FeatureFlags fragment, and optionalMatches, which applies a predicate to it. The screen size is
 * measured once and cached in a field.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.pathplayer.utils.PlayerPoint;

import java.util.List;

import rx.functions.Func1;

public final class FragmentNavigationHelper implements FragmentTransactor {

    private final CollectionHelper preferences;

    /**
     * Filled by createDialogController from the first non-null activity and then returned
     * unchanged on every later call on this instance.
     */
    private PlayerPoint screenSize;

    public FragmentNavigationHelper(CollectionHelper preferences) {
        this.preferences = preferences;
    }

    /**
     * Gives the predicate's result for a present value and false for an empty one, so an absent
     * fragment never counts as true.
     */
    private boolean optionalMatches(Optional3<FeatureFlags> optional, Func1<FeatureFlags, Boolean> predicate) {
        if (optional.isPresent()) {
            return predicate.call(optional.get()).booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Skips null entries, hidden fragments and fragments of other types; an empty list or no match
     * gives an empty result.
     */
    private Optional3<FeatureFlags> findVisibleCoreFragment(androidx.fragment.app.FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (preferences.isCollectionEmpty(fragments)) {
            return Optional3.empty();
        } else {
            // the topmost visible fragment wins
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null && fragment.isVisible() && fragment instanceof FeatureFlags) {
                    return Optional3.of((FeatureFlags) fragment);
                }
            }
            return Optional3.empty();
        }
    }

    @Override
    public void addFragment(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        // Skipping an already added fragment avoids the IllegalStateException FragmentManager
        // throws when a fragment is added twice, so repeated calls do nothing.
        if (!fragment.isAdded()) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(containerId, fragment, tag);
            // The unnamed back stack entry lets a back press undo this add.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public PlayerPoint createDialogController(Activity activity) {
        // A null activity gets PlayerPoint.ORIGIN and leaves the cache untouched, so a later call
        // with an activity still measures.
        if (activity == null) {
            return PlayerPoint.ORIGIN;
        }
        PlayerPoint playerPoint = this.screenSize;
        // The first real call measures the default display in pixels; a 1080 by 1920 display
        // caches PlayerPoint(1080, 1920).
        if (playerPoint == null) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            this.screenSize = new PlayerPoint(point.x, point.y);
            playerPoint = this.screenSize;
        }
        return playerPoint;
    }

    @Override
    public void dismissDialogs(Activity activity) {
        // Adds FLAG_FULLSCREEN to the activity window; an activity without a window is left alone.
        Optional3.ofNullable(activity.getWindow()).ifPresent(w -> w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN));
    }

    @Override
    public void setRequestedOrientation(Activity activity, int color) {
        Optional3.ofNullable(activity.getWindow()).ifPresent(w -> {
            // drop the translucent status flag and let the window draw the status bar background
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(color);
        });
    }

    @Override
    public void addFragmentWithBackStack(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, String tag, int containerId, String backStackName) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Arguments are enter, exit, pop enter and pop exit, so popping this entry uses
        // flow_stay_animation for the returning fragment and the default exit animation for this
        // one.
        fragmentTransaction.setCustomAnimations(R.anim.default_flow_enter_animation, R.anim.default_flow_exit_animation, R.anim.flow_stay_animation, R.anim.default_flow_exit_animation);
        fragmentTransaction.add(containerId, fragment, tag);
        fragmentTransaction.addToBackStack(backStackName);
        fragmentTransaction.commit();
    }

    @Override
    public void replaceFragment(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        if (!fragment.isAdded()) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Adds rather than replaces and records no back stack entry, so fragments already in
            // the container stay and a back press does not remove this one.
            fragmentTransaction.add(containerId, fragment, tag);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void replaceFragmentWithBackStack(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, String tag, int containerId, String backStackName, boolean animateEnter) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // With animateEnter false the entering fragment uses flow_stay_animation instead of the
        // default enter animation; the other three animations are the same in both cases.
        fragmentTransaction.setCustomAnimations(animateEnter ? R.anim.default_flow_enter_animation : R.anim.flow_stay_animation, R.anim.default_flow_exit_animation, R.anim.flow_stay_animation, R.anim.default_flow_exit_animation);
        fragmentTransaction.replace(containerId, fragment, tag);
        fragmentTransaction.addToBackStack(backStackName);
        fragmentTransaction.commit();
    }

    @Override
    public boolean hasFragmentsInBackStack(androidx.fragment.app.FragmentManager fragmentManager) {
        // True only when a topmost visible FeatureFlags fragment exists and its isEnabled returns
        // true; the back stack itself is not inspected.
        return optionalMatches(findVisibleCoreFragment(fragmentManager), FeatureFlags::isEnabled);
    }

    @Override
    public boolean isActivityVisible(Activity activity) {
        // True for landscape; portrait or an undefined orientation gives false.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void showFragment(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        if (!fragment.isAdded()) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Replace removes what is in the container, and the unnamed back stack entry lets a
            // back press restore it.
            fragmentTransaction.replace(containerId, fragment, tag);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean isFragmentManagerIdle(androidx.fragment.app.FragmentManager fragmentManager) {
        // True only when the topmost visible FeatureFlags fragment consumes the back press.
        return optionalMatches(findVisibleCoreFragment(fragmentManager), FeatureFlags::onBackPressed);
    }
}
