/*
 * Robolectric runs this with a plain Application instead of the program's own, at SDK level 35. It
 * checks that the linked resources resolve app_name to its English text.
 */
package com.galneno;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import air.com.rosettastone.mobile.CoursePlaye.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void resourceApkIsLinkedAndRead() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals("Language Learning", context.getString(R.string.app_name));
    }
}
