/*
 * Runs a given action with a VisibilityController supplied by the implementer.
 */
package com.galneno.ui.audioonly;

import rx.functions.Action1;

public interface VisibilityControllerHolder {
    void withVisibilityController(Action1<VisibilityController> action);
}
