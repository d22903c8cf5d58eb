/*
 * Turns a free-form style string into three int codes by matching its lower-cased,
 * whitespace-separated words against fixed word sets. parse normalizes and splits the text, then
 * fromValues picks one word from each set, falling back to a default when none matches, and maps
 * it to a code. An auto or none word takes priority and makes fill and shape words ignored, and
 * with no fill or shape word either, type is -1. For example "Open Sesame" gives type 3, fill 2
 * and shape -2, the last coming from the default alignment word outside.
 */
package rosetta;

import android.text.TextUtils;

import java.util.Set;
import java.util.regex.Pattern;

final class CueStyleParser {
   private static final com.google.common.collect.ImmutableSet<String> ALIGN_VALUES = com.google.common.collect.ImmutableSet.of("after", "before", "outside");
   private static final com.google.common.collect.ImmutableSet<String> AUTO_NONE_VALUES = com.google.common.collect.ImmutableSet.of("auto", "none");
   private static final com.google.common.collect.ImmutableSet<String> FILL_VALUES = com.google.common.collect.ImmutableSet.of("filled", "open");
   private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
   private static final com.google.common.collect.ImmutableSet<String> SHAPE_VALUES = com.google.common.collect.ImmutableSet.of("dot", "sesame", "circle");
   /**
    * Fill code: 1 for filled or when only a shape word is given, 2 for open, 0 on the auto/none
    * and no-match paths.
    */
   public final int fill;
   /**
    * The constructor stores here the code from the alignment words: after gives 2, outside (also
    * the default) gives -2, before gives 1.
    */
   public final int shape;
   /**
    * Mark code: 2 for dot, 3 for sesame, 1 for circle or a missing shape word; 0 for none, and -1
    * for auto or when nothing matches.
    */
   public final int type;

   private CueStyleParser(int type, int fill, int shape) {
      this.type = type;
      this.fill = fill;
      this.shape = shape;
   }

   public static CueStyleParser parse(String value) {
      if(value == null) {
         return null;
      } else {
         // Ascii.toLowerCase folds ASCII letters only, a blank string after trim yields null, and
         // copyOf below drops repeated words.
         value = com.google.common.base.Ascii.toLowerCase(value.trim());
         return value.isEmpty()?null:fromValues(com.google.common.collect.ImmutableSet.copyOf(TextUtils.split(value, WHITESPACE_PATTERN)));
      }
   }

   private static CueStyleParser fromValues(com.google.common.collect.ImmutableSet<String> values) {
      byte autoIndex = 1;
      // Guava's intersection iterates in the order of its first set, so when several align words
      // appear, after beats before and before beats outside.
      String word = com.google.common.collect.Iterables.getFirst(com.google.common.collect.Sets.intersection(ALIGN_VALUES, values), "outside");
      int position;
      // Each hash case re-checks equals, and a failed check falls through to later cases and then
      // to default, so only exact words select a branch.
      switch(word.hashCode()) {
      case -1392885889:
         if(word.equals("before")) {
            position = 2;
            break;
         }
      case -1106037339:
         if(word.equals("outside")) {
            position = 1;
            break;
         }
      case 92734940:
         if(word.equals("after")) {
            position = 0;
            break;
         }
      default:
         position = -1;
      }

      switch(position) {
      case 0:
         position = 2;
         break;
      case 1:
         position = -2;
         break;
      default:
         position = 1;
      }

      // When both auto and none appear, the set order makes auto win, and auto maps to -1 through
      // the second switch.
      Set matches = com.google.common.collect.Sets.intersection(AUTO_NONE_VALUES, values);
      int fillValue;
      if(!matches.isEmpty()) {
         word = (String)matches.iterator().next();
         switch(word.hashCode()) {
         case 3005871:
            if(word.equals("auto")) {
               fillValue = autoIndex;
               break;
            }
         case 3387192:
            if(word.equals("none")) {
               fillValue = 0;
               break;
            }
         default:
            fillValue = -1;
         }

         switch(fillValue) {
         case 0:
            fillValue = 0;
            break;
         default:
            fillValue = -1;
         }

         // Fill and shape words are ignored on this path and fill is always 0.
         return new CueStyleParser(fillValue, 0, position);
      } else {
         matches = com.google.common.collect.Sets.intersection(FILL_VALUES, values);
         Set shapeMatches = com.google.common.collect.Sets.intersection(SHAPE_VALUES, values);
         // With only a shape word present, fill defaults to filled; with only a fill word, shape
         // defaults to circle.
         if(!matches.isEmpty() || !shapeMatches.isEmpty()) {
            word = com.google.common.collect.Iterables.getFirst(matches, "filled");
            switch(word.hashCode()) {
            case -1274499742:
               if(word.equals("filled")) {
                  fillValue = 1;
                  break;
               }
            case 3417674:
               if(word.equals("open")) {
                  fillValue = 0;
                  break;
               }
            default:
               fillValue = -1;
            }

            switch(fillValue) {
            case 0:
               fillValue = 2;
               break;
            default:
               fillValue = 1;
            }

            String shapeWord = com.google.common.collect.Iterables.getFirst(shapeMatches, "circle");
            int shapeIndex;
            switch(shapeWord.hashCode()) {
            case -1360216880:
               if(shapeWord.equals("circle")) {
                  shapeIndex = 2;
                  break;
               }
            case -905816648:
               if(shapeWord.equals("sesame")) {
                  shapeIndex = 1;
                  break;
               }
            case 99657:
               if(shapeWord.equals("dot")) {
                  shapeIndex = 0;
                  break;
               }
            default:
               shapeIndex = -1;
            }

            byte shapeValue;
            switch(shapeIndex) {
            case 0:
               shapeValue = 2;
               break;
            case 1:
               shapeValue = 3;
               break;
            default:
               shapeValue = 1;
            }

            return new CueStyleParser(shapeValue, fillValue, position);
         } else {
            // No auto, none, fill or shape word matched, so only the alignment code carries
            // information.
            return new CueStyleParser(-1, 0, position);
         }
      }
   }
}
