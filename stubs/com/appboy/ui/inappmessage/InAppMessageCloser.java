// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.inappmessage.InAppMessageCloser (not served by
// any registry here).
package com.appboy.ui.inappmessage;

public class InAppMessageCloser {
}
