package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.galneno.core.utils.IntentFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportLinksTest {

    @Test
    public void storePageOpensByItsStoreUri() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();

        new StoreNavigator(activity, new IntentFactoryImpl(), new AppComponent2("com.example.app")).dismiss();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.app"), started.getData());
    }

    @Test
    public void rewardsHubOpensOnlyWhenThePartnerAppCanShowIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        RewardsNavigator navigator = new RewardsNavigator(activity);

        assertFalse(navigator.openRewardsHub());

        Intent hub = new Intent(Intent.ACTION_VIEW,
                Uri.parse("partnerapp://web/rewards/partners/hub/reward-details/education-assistance"));
        ComponentName partnerHub = new ComponentName("com.example.partner", "com.example.partner.Hub");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("partnerapp");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(partnerHub);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(partnerHub, filter);

        assertTrue(navigator.openRewardsHub());
        assertEquals(hub.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
