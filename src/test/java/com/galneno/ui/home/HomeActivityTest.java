package com.galneno.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galneno.R;
import com.galneno.ui.learning.portrait.UnitsPortraitFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home: the screen opens on the Learn tab, which is the selected one in the bottom navigation and
 * shows the units screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnLearnTabWithUnits() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        View tabs = activity.findViewById(R.id.bottom_navigation_bar);
        assertTrue(tabs.findViewById(R.id.learn_page).isSelected());
        assertFalse(tabs.findViewById(R.id.home_page).isSelected());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.learn_page).getVisibility());

        Fragment learn = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment units = learn.getChildFragmentManager().findFragmentByTag("UnitsPortraitFragment");
        assertTrue(units instanceof UnitsPortraitFragment);
        assertTrue(units.isVisible());
    }
}
