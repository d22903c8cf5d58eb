package com.galneno.conversationpractice.ui.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.core.content.ContextCompat;

import rosetta.Colors;

/**
 * Supplies the default underline color. invoke() boxes it as an Integer because the container reads it
 * through Number.
 */
final class DefaultUnderlineColorResolver extends Lambda implements Function0 {
   final Context $context;


   public final int resolveColor() {
      return ContextCompat.getColor(this.$context, Colors.underline_color);
   }

   @Override
   public Object invoke() {
      return Integer.valueOf(this.resolveColor());
   }

   DefaultUnderlineColorResolver(Context context) {
      super(0);
      this.$context = context;
   }
}
