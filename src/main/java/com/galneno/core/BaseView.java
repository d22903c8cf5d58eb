/*
 * View contract for dialogs and text; showText takes message first.
 */
package com.galneno.core;

import rx.functions.Action0;

public interface BaseView {
    void showDialog(String title, String message, Action0 onAcceptAction);
    void showText(String message, String title);
}
