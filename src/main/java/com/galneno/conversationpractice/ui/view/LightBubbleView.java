/*
 * Shows a text bubble inflated from a layout and filled from a LightBubbleViewModel; bindViewModel
 * sets the text and dims the whole view to 20% opacity when the model is not active.
 */
package com.galneno.conversationpractice.ui.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import rosetta.Ids;
import rosetta.Layouts;
import rosetta.LightBubbleViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LightBubbleView extends FrameLayout {
   public final void bindViewModel(LightBubbleViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      ((TextView)this.findViewById(Ids.lightBubble)).setText(viewModel.getText());
      // Alpha applies to the whole bubble, children included.
      this.setAlpha(viewModel.isActive() ? 1.0F : 0.2F);
   }

   public LightBubbleView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      Intrinsics.checkNotNullParameter(context, "context");
      inflate(context, Layouts.conversation_practice_light_bubble, this);
   }

   /**
    * Bit 2 of mask replaces the attributes with null and bit 4 replaces defStyle with 0 before
    * delegating.
    */
   public LightBubbleView(Context context, AttributeSet set, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyle);
   }
}
