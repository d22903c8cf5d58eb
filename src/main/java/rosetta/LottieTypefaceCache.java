/*
 * Resolves Lottie font family and style pairs to Typefaces through two caches: typefaceByName
 * holds the base face for each family, and typefaceCache holds the styled face for each family and
 * style pair. getTypeface checks the pair cache first. On a miss, loadTypeface tries the
 * FontAssetDelegate's fetchFont, then its getFontPath, then falls back to an asset under fonts/,
 * and applyStyle derives the bold or italic variant. Assets come from the Context of the
 * Drawable.Callback when it is a View; otherwise they are null.
 */
package rosetta;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;

import java.util.HashMap;
import java.util.Map;

public class LottieTypefaceCache {
   /**
    * One key object is reused for every lookup rather than allocating a new pair per call.
    */
   private final MutablePair<String> tempKeyCache = new MutablePair<>();
   private final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap<>();
   private final Map<String, Typeface> typefaceByName = new HashMap<>();
   private FontAssetDelegate fontAssetDelegate;
   private final AssetManager assets;
   /**
    * Suffix for the fallback asset path. With the default, family "Roboto" resolves to
    * "fonts/Roboto.ttf".
    */
   private String extension = ".ttf";

   private Typeface loadTypeface(String fontFamily) {
      Typeface typeface = this.typefaceByName.get(fontFamily);
      if(typeface != null) {
         return typeface;
      } else {
         Typeface typefaceFromDelegate = null;
         if(this.fontAssetDelegate != null) {
            typefaceFromDelegate = this.fontAssetDelegate.fetchFont(fontFamily);
         }

         // The delegate's path is tried only when a delegate exists and fetchFont returned null.
         if(this.fontAssetDelegate != null && typefaceFromDelegate == null) {
            String path = this.fontAssetDelegate.getFontPath(fontFamily);
            if(path != null) {
               typefaceFromDelegate = Typeface.createFromAsset(this.assets, path);
            }
         }

         // Reached with no delegate, or when neither delegate route produced a face; the asset
         // path is built from the family name alone.
         if(typefaceFromDelegate == null) {
            String path = "fonts/" + fontFamily + this.extension;
            typefaceFromDelegate = Typeface.createFromAsset(this.assets, path);
         }

         // The base face is cached however it was found, so the delegate is consulted at most once
         // per family.
         this.typefaceByName.put(fontFamily, typefaceFromDelegate);
         return typefaceFromDelegate;
      }
   }

   private Typeface applyStyle(Typeface typeface, String style) {
      // The values match Android's Typeface style constants: NORMAL 0, BOLD 1, ITALIC 2,
      // BOLD_ITALIC 3. A style of "Bold Italic" contains both words, so it maps to 3. Matching is
      // case-sensitive, so "bold" maps to 0.
      int styleInt = 0;
      boolean isItalic = style.contains("Italic");
      boolean isBold = style.contains("Bold");
      if(isItalic && isBold) {
         styleInt = 3;
      } else if(isItalic) {
         styleInt = 2;
      } else if(isBold) {
         styleInt = 1;
      }

      // A new Typeface is created only when the base face's style differs from the requested one.
      return typeface.getStyle() == styleInt?typeface:Typeface.create(typeface, styleInt);
   }

   public Typeface getTypeface(String fontFamily, String style) {
      this.tempKeyCache.set(fontFamily, style);
      Typeface typeface = this.typefaceCache.get(this.tempKeyCache);
      if(typeface != null) {
         return typeface;
      } else {
         Typeface typefaceBase = this.loadTypeface(fontFamily);
         typeface = this.applyStyle(typefaceBase, style);
         this.typefaceCache.put(this.tempKeyCache, typeface);
         return typeface;
      }
   }

   public void setFontAssetDelegate(FontAssetDelegate assetDelegate) {
      this.fontAssetDelegate = assetDelegate;
   }

   public LottieTypefaceCache(Drawable.Callback callback, FontAssetDelegate fontAssetDelegate) {
      this.fontAssetDelegate = fontAssetDelegate;
      // Without a View there is no Context to take assets from, so assets stays null and only
      // delegate-fetched faces can load.
      if(!(callback instanceof View)) {
         com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.");
         this.assets = null;
      } else {
         this.assets = ((View)callback).getContext().getAssets();
      }

   }
}
