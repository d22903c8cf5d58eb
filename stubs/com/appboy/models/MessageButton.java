// Stand-in for the Braze (Appboy) SDK's com.appboy.models.MessageButton (not served by any registry
// here).
package com.appboy.models;

public class MessageButton {
}
