/*
 * Declares creation of an Intent that views a given URI string.
 */
package com.galneno.core.utils;

import android.content.Intent;

public interface IntentFactory {
    Intent createViewIntent(String uri);
}
