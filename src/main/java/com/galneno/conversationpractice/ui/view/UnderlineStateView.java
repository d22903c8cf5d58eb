/*
 * Holds one word slot that shows either the word's text or an underline sized from ViewDimensions.
 * The container calls setText and bindDimensions, then showText or showUnderline, and each of
 * those makes one of the two child views visible and the other GONE.
 */
package com.galneno.conversationpractice.ui.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import rosetta.Ids;
import rosetta.Layouts;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnderlineStateView extends FrameLayout {
   /**
    * Passes the line's width and height plus the color to the underline child, which sizes itself
    * from them.
    */
   public final void bindDimensions(UnderlineStateContainerView.ViewDimensions viewDimensions, int color) {
      Intrinsics.checkNotNullParameter(viewDimensions, "viewDimensions");
      ((UnderlineView)this.findViewById(Ids.underlineView)).setUnderline(viewDimensions.getWidth(), viewDimensions.getHeight(), color);
   }

   /**
    * The hidden underline is GONE, so it takes no space.
    */
   public final void showText() {
      ((UnderlineView)this.findViewById(Ids.underlineView)).setVisibility(View.GONE);
      ((TextView)this.findViewById(Ids.textHolder)).setVisibility(View.VISIBLE);
   }

   /**
    * The text becomes GONE, so the slot's size comes from the underline alone.
    */
   public final void showUnderline() {
      ((UnderlineView)this.findViewById(Ids.underlineView)).setVisibility(View.VISIBLE);
      ((TextView)this.findViewById(Ids.textHolder)).setVisibility(View.GONE);
   }

   public final void setText(String expectedText) {
      Intrinsics.checkNotNullParameter(expectedText, "expectedText");
      ((TextView)this.findViewById(Ids.textHolder)).setText(expectedText);
   }

   public UnderlineStateView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      Intrinsics.checkNotNullParameter(context, "context");
      inflate(context, Layouts.underline_state_view, this);
   }

   public UnderlineStateView(Context context, AttributeSet set, int defStyle, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces the attributes with null and bit 4 replaces defStyle with 0; the
      // container passes mask 6 to drop both.
      this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyle);
   }
}
