package com.galneno.conversationpractice.ui.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import rosetta.Colors;
import rosetta.fa5;
import rosetta.ob5;

/**
 * Supplies the color for the first hidden word when setPhrase gets any state other than 1, boxed
 * as an Integer.
 */
final class HighlightedUnderlineColorResolver extends ob5 implements fa5 {
   final Context $context;


   public final int resolveColor() {
      return ContextCompat.getColor(this.$context, Colors.highlighted_underline_color);
   }

   @Override
   public Object c() {
      return Integer.valueOf(this.resolveColor());
   }

   HighlightedUnderlineColorResolver(Context context) {
      super(0);
      this.$context = context;
   }
}
