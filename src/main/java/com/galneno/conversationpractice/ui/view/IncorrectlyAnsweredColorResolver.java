/*
 * Supplies the incorrectly answered stroke color for UnderlineStateContainerView's lazy delegate:
 * resolveColor reads the color resource through ContextCompat with the captured context, and
 * invoke returns that value boxed.
 */
package com.galneno.conversationpractice.ui.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.core.content.ContextCompat;

import rosetta.Colors;

final class IncorrectlyAnsweredColorResolver extends Lambda implements Function0 {
   final Context $context;


   public final int resolveColor() {
      return ContextCompat.getColor(this.$context, Colors.incorrectly_answered_stroke_color);
   }

   @Override
   public Object invoke() {
      return Integer.valueOf(this.resolveColor());
   }

   IncorrectlyAnsweredColorResolver(Context context) {
      // Arity 0, so invoke takes no arguments.
      super(0);
      this.$context = context;
   }
}
