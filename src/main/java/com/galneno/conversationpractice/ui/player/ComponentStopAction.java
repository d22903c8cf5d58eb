/*
 * Adapts an ActionCallback to RxJava's Action0: each call runs the held target's execute, with no
 * argument and no result.
 */
package com.galneno.conversationpractice.ui.player;

public final class ComponentStopAction implements rx.functions.Action0 {
    public final rosetta.ActionCallback target;
    
    public ComponentStopAction(rosetta.ActionCallback target) {
        this.target = target;
    }
    
    @java.lang.Override()
    public final void call() {
        target.execute();
    }
}
