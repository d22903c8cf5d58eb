/*
 * Appboy in-app message manager listener that turns the message lifecycle into outcomes on an
 * EventStream. A message about to be displayed publishes Success and is shown at once, and a
 * dismissed message publishes Failure. The view open and close hooks do nothing, and the received,
 * message-click and button-click hooks return false without acting.
 */
package rosetta;

import android.view.View;

import com.appboy.models.IInAppMessage;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.InAppMessageCloser;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public final class InAppMessageListener implements IInAppMessageManagerListener
{
    private final EventStream eventStream;

    public InAppMessageListener(EventStream inAppMessageEventsBroadcast)
    {
        // The stream is required at construction because both the display and dismiss hooks
        // publish to it unconditionally.
        Preconditions5.requireNonNull(inAppMessageEventsBroadcast, "inAppMessageEventsBroadcast");
        eventStream = inAppMessageEventsBroadcast;
    }

    @Override
    public void afterInAppMessageViewClosed(IInAppMessage iInAppMessage)
    {

    }

    @Override
    public void afterInAppMessageViewOpened(View view, IInAppMessage iInAppMessage)
    {

    }

    @Override
    public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage iInAppMessage)
    {
        // Success is published before the message appears, so a displayed message that is later
        // dismissed yields Success followed by Failure on the same stream.
        eventStream.publish(Outcome.Success.INSTANCE);
        return InAppMessageOperation.DISPLAY_NOW;
    }

    @Override
    public void beforeInAppMessageViewClosed(View view, IInAppMessage iInAppMessage)
    {

    }

    @Override
    public void beforeInAppMessageViewOpened(View view, IInAppMessage iInAppMessage)
    {

    }

    @Override
    public boolean onInAppMessageButtonClicked(IInAppMessage iInAppMessage, MessageButton messageButton, InAppMessageCloser inAppMessageCloser)
    {
        return false;
    }

    @Override
    public boolean onInAppMessageClicked(IInAppMessage iInAppMessage, InAppMessageCloser inAppMessageCloser)
    {
        return false;
    }

    @Override
    public void onInAppMessageDismissed(IInAppMessage iInAppMessage)
    {
        eventStream.publish(Outcome.Failure.INSTANCE);
    }

    @Override
    public boolean onInAppMessageReceived(IInAppMessage iInAppMessage)
    {
        return false;
    }
}
