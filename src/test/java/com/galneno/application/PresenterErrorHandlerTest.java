/*
 * Builds the handler from ServiceModule over a resource provider for this app's package and checks
 * which pair of string resources each kind of exception maps to.
 */
package com.galneno.application;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.galneno.R;
import com.galneno.core.utils.AndroidResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import rosetta.AnalyticsTracker2;
import rosetta.ErrorInfo;

/**
 * The presenters' error handler from the application graph: a network failure gets the connection
 * message, anything else the generic one.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterErrorHandlerTest {

    @Test
    public void networkFailuresGetTheConnectionMessageAndOthersTheGenericOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The handler needs only resources, so it is built straight from the module method; the
        // package name passed in is the one resources are resolved against.
        AnalyticsTracker2 handler = new ServiceModule()
                .createBillingManager(new AndroidResourceProvider(context, context.getPackageName()));

        // An IOException counts as a network failure; ErrorInfo's first and second carry the two
        // strings.
        ErrorInfo network = handler.handle(new IOException("no route"));
        assertEquals(context.getString(R.string._error_network), network.first);
        assertEquals(context.getString(R.string.Check_your_internet_connection), network.second);

        // A non-IO exception, here an IllegalStateException, gets the generic pair instead.
        ErrorInfo other = handler.handle(new IllegalStateException("broken"));
        assertEquals(context.getString(R.string.Something_went_wrong), other.first);
        assertEquals(context.getString(R.string._error_problem_with_system), other.second);
    }
}
