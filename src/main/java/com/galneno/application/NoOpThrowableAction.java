/*
 * Prints the stack trace of the Throwable it receives; any other argument type fails the cast.
 */
package com.galneno.application;

import rx.functions.Action1;

public final class NoOpThrowableAction implements Action1 {
   public static final NoOpThrowableAction INSTANCE = new NoOpThrowableAction();

   private NoOpThrowableAction() { }

   @Override
   public final void call(Object throwable) {
      ((Throwable) throwable).printStackTrace();
   }
}
