// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.inappmessage.InAppMessageOperation (not served
// by any registry here).
package com.appboy.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW, DISPLAY_LATER, DISCARD
}
