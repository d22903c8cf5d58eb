/*
 * Lays out a phrase as rows of word views where some words show their text and others show an
 * underline. setPhrase puts the full text in a dummy text view, copies the word states and
 * registers a one-shot layout listener; after the next layout, layoutWords reads that text view's
 * line layout to group words by line, sizes one underline width per line from its hidden words,
 * and rebuilds the flow layout with one row per line. Only the first hidden word gets the color
 * chosen from the underline state; the others use the default underline color.
 */
package com.galneno.conversationpractice.ui.view;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import rosetta.Ids;
import rosetta.Layouts;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnderlineStateContainerView extends FrameLayout {
   /**
    * Scratch rectangle that measureSegment refills with each line's text bounds.
    */
   private final Rect textBounds;
   /**
    * Lazy delegates for the three underline colors; each resolves its color resource on first read
    * through the getters below.
    */
   private final Lazy incorrectlyAnsweredColor$delegate;
   private final Lazy highlightedUnderlineColor$delegate;
   private final Lazy defaultUnderlineColor$delegate;
   /**
    * Index of the first word whose state is 1, or -1 when there is none; recomputed by layoutWords
    * and compared in addWordView.
    */
   private int firstHiddenIndex;
   /**
    * Color given to the first hidden word only, set by setPhrase from the underline state.
    */
   private int underlineColor;
   /**
    * Words of the phrase in order, indexed in step with phraseWordVisibilityStates; stored as the
    * list setPhrase receives.
    */
   private List<String> textParts;
   /**
    * This view's own list, refilled by setPhrase; only value 1 counts as hidden when finding the
    * first hidden word and measuring widths.
    */
   private List<Integer> phraseWordVisibilityStates;

   public UnderlineStateContainerView(Context context, AttributeSet attributeSet) {
      // Mask 4 makes the masked constructor use defStyle 0.
      this(context, attributeSet, 0, 4, null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public UnderlineStateContainerView(Context context, AttributeSet attributeSet, int defStyle) {
      super(context, attributeSet, defStyle);
      Intrinsics.checkNotNullParameter(context, "context");
      // The delegates must exist before the default color is read a few lines below.
      this.incorrectlyAnsweredColor$delegate = LazyKt.lazy(new IncorrectlyAnsweredColorResolver(context));
      this.highlightedUnderlineColor$delegate = LazyKt.lazy(new HighlightedUnderlineColorResolver(context));
      this.defaultUnderlineColor$delegate = LazyKt.lazy(new DefaultUnderlineColorResolver(context));
      this.textBounds = new Rect();
      // -1 means no word gets underlineColor until layoutWords finds a hidden one.
      this.firstHiddenIndex = -1;
      this.underlineColor = this.getDefaultUnderlineColor();
      this.textParts = CollectionsKt.emptyList();
      this.phraseWordVisibilityStates = new ArrayList<>();
      inflate(context, Layouts.underline_state_container, this);
   }

   public UnderlineStateContainerView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces the attributes with null and bit 4 replaces defStyle with 0.
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
   }

   /**
    * Static bridge the layout listener in setPhrase calls to run the private layoutWords.
    */
   public static final void access$layoutWords(UnderlineStateContainerView view) {
      view.layoutWords();
   }

   /**
    * Rebuilds all word views from the current text parts and states; it needs the dummy text
    * view's layout, so it runs from the listener setPhrase registers. Clearing the flow layout
    * first makes a repeated run replace the rows instead of appending more.
    */
   private final void layoutWords() {
      ((FlowLayout) this.findViewById(Ids.flowLayout)).removeAllViews();
      // Finds the first word whose state is 1; e.g. states [0, 2, 1, 1] give 2 and [0, 2] give -1.
      Iterator<Integer> iterator = this.phraseWordVisibilityStates.iterator();
      int index = 0;

      int firstHiddenIndex;
      while (true) {
         if (iterator.hasNext()) {
            int state = iterator.next().intValue();
            if (state != 1) {
               ++index;
               continue;
            }

            firstHiddenIndex = index;
            break;
         }

         firstHiddenIndex = -1;
         break;
      }

      this.firstHiddenIndex = firstHiddenIndex;
      // Indices of the words that start a new line of the expected text
      List<Integer> lineBreaks = new ArrayList<>();
      lineBreaks.add(0);
      List<UnderlineStateContainerView.ViewDimensions> viewDimensions = new ArrayList<>();
      String expectedText = ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getText().toString();
      int offset = 0;
      int currentLineNumber = 0;

      for (int word = 0; word < this.textParts.size(); word++) {
         String expectedWord = this.textParts.get(word);
         int prevLineNumber = currentLineNumber;
         // The search starts at offset so a repeated word matches its own occurrence; offset then
         // moves past the word plus one separator character, e.g. after "I" the search for "am"
         // starts at 2.
         int wordStart = StringsKt.indexOf(expectedText, expectedWord, offset, false);
         offset += expectedWord.length() + 1;
         currentLineNumber = ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getLayout().getLineForOffset(wordStart);
         if (prevLineNumber != currentLineNumber) {
            lineBreaks.add(word);
         }
      }

      for (int line = 0; line < lineBreaks.size(); line++) {
         String text = "";
         int wordCount = 0;
         int charCount = 0;
         int firstWord;
         int lastWord;
         if (line == lineBreaks.size() - 1) {
            firstWord = lineBreaks.get(line).intValue();
            lastWord = this.textParts.size() - 1;
         } else {
            lastWord = lineBreaks.get(line + 1).intValue() - 1;
            firstWord = lineBreaks.get(line).intValue();
         }

         // Only the hidden words of a line are measured for its underline width
         for (int word = firstWord; word <= lastWord; word++) {
            if (this.phraseWordVisibilityStates.get(word).intValue() == 1) {
               String hiddenWord = this.textParts.get(word);
               // charCount is the length of the concatenated text, which measureSegment uses as
               // the end index.
               charCount += hiddenWord.length();
               wordCount++;
               text = Intrinsics.stringPlus(text, hiddenWord);
            }
         }

         // One ViewDimensions per line is shared by all its word views, so every underline on a
         // line has the same width.
         viewDimensions.add(this.measureSegment(text, wordCount, charCount));
      }

      for (int line = 0; line < lineBreaks.size(); line++) {
         // Each text line gets its own horizontal container, which becomes one child of the flow
         // layout.
         LinearLayout lineContainer = new LinearLayout(this.getContext());
         ((FlowLayout) this.findViewById(Ids.flowLayout)).addView(lineContainer);
         int firstWord;
         int lastWord;
         if (line == lineBreaks.size() - 1) {
            firstWord = lineBreaks.get(line).intValue();
            lastWord = this.textParts.size() - 1;
         } else {
            lastWord = lineBreaks.get(line + 1).intValue() - 1;
            firstWord = lineBreaks.get(line).intValue();
         }

         for (int word = firstWord; word <= lastWord; word++) {
            // Shown words receive the line's dimensions too, but their underline is GONE, so the
            // size only takes effect for underlined words.
            this.addWordView(word, viewDimensions.get(line), this.phraseWordVisibilityStates, this.textParts, lineContainer);
         }
      }

      this.requestLayout();
      this.invalidate();
   }

   /**
    * Builds one word view followed by a spacer; the chosen color goes only to the first hidden
    * word, and every other word gets the default color.
    */
   private final void addWordView(int index, UnderlineStateContainerView.ViewDimensions wordDimensions, List<Integer> phraseWordVisibilityStates, List<String> textParts, ViewGroup container) {
      int underlineColor;
      if (index == this.firstHiddenIndex) {
         underlineColor = this.underlineColor;
      } else {
         underlineColor = this.getDefaultUnderlineColor();
      }

      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");

      UnderlineStateView wordView = new UnderlineStateView(context, null, 0, 6, null);
      wordView.bindDimensions(wordDimensions, underlineColor);
      wordView.setText(textParts.get(index));
      // State 0 shows the word at full opacity and 2 at half; any other state, including 1, shows
      // the underline instead.
      if (phraseWordVisibilityStates.get(index).intValue() == 0) {
         wordView.setAlpha(1.0F);
         wordView.showText();
      } else if (phraseWordVisibilityStates.get(index).intValue() == 2) {
         wordView.setAlpha(0.5F);
         wordView.showText();
      } else {
         wordView.showUnderline();
      }

      container.addView(wordView);
      this.addSpacer(container);
   }

   /**
    * State 1 gives the incorrectly answered color; 0 and any other value give the highlighted
    * color.
    */
   private final int colorForState(int state) {
      int color;
      switch (state) {
         case 0:
            color = this.getHighlightedUnderlineColor();
            break;
         case 1:
            color = this.getIncorrectlyAnsweredColor();
            break;
         default:
            color = this.getHighlightedUnderlineColor();
      }

      return color;
   }

   /**
    * TextView.setTextSize(float) takes sp, so pixels are divided by the scaled density, e.g. 42 px
    * at scaled density 3 gives 14 sp.
    */
   private final float toSp(float px) {
      float scaledDensity = this.getResources().getDisplayMetrics().scaledDensity;
      return px / scaledDensity;
   }

   /**
    * A single space in the dummy text view's size and typeface makes the gap between word views
    * match a space in the full text.
    */
   private final void addSpacer(ViewGroup container) {
      TextView spacer = new AppCompatTextView(this.getContext());
      spacer.setTextSize(this.toSp(((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getTextSize()));
      spacer.setTypeface(((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getTypeface());
      spacer.setText(" ");
      container.addView(spacer);
   }

   /**
    * Underline width is the average per hidden word: e.g. hidden "cat" and "house" give "cathouse"
    * with totalSize 8, and a measured width of 160 px yields 80 each. With no hidden words,
    * segmentSize 0 skips the division and the empty text's bounds width is used.
    */
   private final UnderlineStateContainerView.ViewDimensions measureSegment(String text, int segmentSize, int totalSize) {
      ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getPaint().getTextBounds(text, 0, totalSize, this.textBounds);
      int textWidth = this.textBounds.width();
      int wordWidth;
      if (segmentSize != 0) {
         wordWidth = textWidth / segmentSize;
      } else {
         wordWidth = textWidth;
      }

      // Height of one text line: total height minus the extra lines and the vertical padding, e.g.
      // 100 - 30 × (3 - 1) - 5 - 5 = 30.
      int textHeight = ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getHeight() - ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getLineHeight() * (((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getLineCount() - 1) - ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getPaddingBottom() - ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).getPaddingTop();
      return new UnderlineStateContainerView.ViewDimensions(wordWidth, textHeight);
   }

   private final int getIncorrectlyAnsweredColor() {
      return ((Number) this.incorrectlyAnsweredColor$delegate.getValue()).intValue();
   }

   private final int getHighlightedUnderlineColor() {
      return ((Number) this.highlightedUnderlineColor$delegate.getValue()).intValue();
   }

   private final int getDefaultUnderlineColor() {
      return ((Number) this.defaultUnderlineColor$delegate.getValue()).intValue();
   }

   /**
    * Loads a new phrase; the word views are rebuilt only at this view's next layout change, when
    * line positions are known.
    */
   public final void setPhrase(String expectedText, List<String> textParts, List<Integer> phraseWordVisibilityStates, int underlineState) {
      Intrinsics.checkNotNullParameter(expectedText, "expectedText");
      Intrinsics.checkNotNullParameter(textParts, "textParts");
      Intrinsics.checkNotNullParameter(phraseWordVisibilityStates, "phraseWordVisibilityStates");
      ((AppCompatTextView) this.findViewById(Ids.dummyTextView)).setText(expectedText);
      // The text parts are stored as passed, while the states are copied into this view's own list
      // below.
      this.textParts = textParts;
      this.underlineColor = this.colorForState(underlineState);
      this.phraseWordVisibilityStates.clear();
      this.phraseWordVisibilityStates.addAll(phraseWordVisibilityStates);
      this.requestLayout();
      this.invalidate();
      // The words can only be split into lines once the dummy text view has been laid out
      View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
         @Override
         public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Removing itself first makes the rebuild run once per setPhrase call instead of on
            // every later layout.
            view.removeOnLayoutChangeListener(this);
            UnderlineStateContainerView.access$layoutWords(UnderlineStateContainerView.this);
         }
      };
      this.addOnLayoutChangeListener(listener);
   }

   public static void setPhrase$default(UnderlineStateContainerView view, String expectedText, List textParts, List phraseWordVisibilityStates, int underlineState, int mask, Object marker) {
      // Bit 8 of mask defaults underlineState to 0, which selects the highlighted color.
      view.setPhrase(expectedText, textParts, phraseWordVisibilityStates, (mask & 8) != 0 ? 0 : underlineState);
   }

   /**
    * Width and height in pixels for one line's underlines, handed to each UnderlineStateView on
    * that line.
    */
   public static final class ViewDimensions {
      private final int width;
      private final int height;

      public ViewDimensions(int width, int height) {
         super();
         this.width = width;
         this.height = height;
      }

      public final int getHeight() {
         return this.height;
      }

      public final int getWidth() {
         return this.width;
      }
   }
}
