package com.galneno.conversationpractice.ui.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import rosetta.Colors;
import rosetta.fa5;
import rosetta.ob5;

/**
 * Supplies the default underline color. c() boxes it as an Integer because the container reads it
 * through Number.
 */
final class DefaultUnderlineColorResolver extends ob5 implements fa5 {
   final Context $context;


   public final int resolveColor() {
      return ContextCompat.getColor(this.$context, Colors.underline_color);
   }

   @Override
   public Object c() {
      return Integer.valueOf(this.resolveColor());
   }

   DefaultUnderlineColorResolver(Context context) {
      super(0);
      this.$context = context;
   }
}
