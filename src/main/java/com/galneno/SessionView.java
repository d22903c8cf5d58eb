/*
 * View operations used by SessionPresenter: dialogs built from string resource ids, a resume
 * dialog with a count and a callback, and hiding the spinner.
 */
package com.galneno;

import com.galneno.core.BaseView;

import rx.functions.Action0;

public interface SessionView extends BaseView {
    void showMessageDialog(int i, int i2);

    void showResumeDialog(long j, Action0 action0);

    void hideSpinner();

    void showDialogWithButton(int i, int i2, int i3);
}
