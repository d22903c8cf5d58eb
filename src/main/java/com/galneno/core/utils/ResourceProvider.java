/*
 * Abstraction over app resource lookups by id or by name, covering strings, dimensions, colors,
 * drawables, typefaces, raw text and configuration flags, so callers read resources without
 * holding an Android Context. AndroidResourceProvider implements it with Android Resources.
 */
package com.galneno.core.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.List;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Provides access to application resources.
 */
public interface ResourceProvider {
  Typeface getTypeface(int resId);

  float getDimension(int resId);

  String getFormattedString(int resId, Object... args);

  int getStringIdentifier(String name);

  float getDimensionPixelSize(int resId);

  String readRawString(int resId);

  Drawable getDrawable(int resId);

  float scaleToPixels(int value);

  float getFloat(int resId);

  VectorDrawableCompat getFont(int resId);

  String getStringById(int resId);

  int getInteger(int resId);

  int getDimensionPixelOffset(int resId);

  String getStringByName(String name);

  int getDrawableIdentifier(String name);

  boolean isLandscape();

  /**
   * AndroidResourceProvider returns pixels here, with a fixed value when the system lacks the
   * dimension.
   */
  int getStatusBarHeight();

  List<String> getStringArray(int resId);

  String getSuffixedStringByName(String name, String suffix);

  String getFormattedStringByName(String name, Object... args);

  int getColor(int resId);

}
