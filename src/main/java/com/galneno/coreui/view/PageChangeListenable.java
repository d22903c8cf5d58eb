/*
 * Declares one setter for a callback that takes an Integer and returns Unit.
 */
package com.galneno.coreui.view;

import kotlin.Unit;
import rosetta.OneArgFunction;

public interface PageChangeListenable {

    void setListener(OneArgFunction<? super Integer, Unit> listener);
}
