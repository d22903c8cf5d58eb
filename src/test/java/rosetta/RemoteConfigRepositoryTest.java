package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneno.application.GalneNoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The program's remote config, as its graph hands it out, answers from the in-app XML defaults. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigRepositoryTest {

    @Test
    public void experimentValuesComeFromTheXmlDefaults() {
        ValueStore remoteConfig = GalneNoApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().getRemoteConfig();

        assertEquals("default", remoteConfig.lookupValue("row_flow"));
        assertEquals("", remoteConfig.lookupValue("no_such_experiment"));
        // A fetch reaches no remote here and completes without changing the values.
        boolean[] completed = new boolean[1];
        remoteConfig.clearAll().subscribe(() -> completed[0] = true);
        ShadowLooper.idleMainLooper();
        assertTrue(completed[0]);
        assertEquals("default", remoteConfig.lookupValue("row_flow"));
    }
}
