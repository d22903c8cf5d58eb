/*
 * A text span that, when tapped, asks an accessibility node to perform an action and passes this
 * span's id along, so the receiver can tell which span fired.
 */
package rosetta;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeInfoCompat listener;
    private final int position;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat listener, int position) {
        this.spanId = spanId;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        // The id travels in the Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID, and position is
        // handed to performAction as the action code.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.listener.performAction(this.position, bundle);
    }
}
