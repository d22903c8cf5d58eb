// Stand-in for the Braze (Appboy) SDK's com.appboy.models.IInAppMessage (not served by any registry
// here).
package com.appboy.models;

public interface IInAppMessage {
}
