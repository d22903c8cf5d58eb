/*
 * Implements ResourceProvider over one Context's Resources. It answers lookups by id directly and
 * lookups by name through getIdentifier in the injected package. Name-based string lookups turn an
 * unknown name into an empty string instead of throwing, and readRawString also yields an empty
 * string when reading fails. Typefaces are loaded through ResourcesCompat and kept per resource
 * id, so repeated requests reuse one instance.
 */
package com.galneno.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.galneno.core.Flags;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.core.content.res.ResourcesCompat;

public final class AndroidResourceProvider implements ResourceProvider {

  private final Resources resources;
  private final String packageName;
  private final Context context;
  /**
   * Caches loaded typefaces by resource id; Hashtable is synchronized, and failed or null loads
   * are never stored, so they are tried again on the next request.
   */
  private Hashtable<Integer, Typeface> typefaceCache = new Hashtable<>();

  @Inject
  public AndroidResourceProvider(Context context, String packageName) {
    this.resources = context.getResources();
    this.context = context;
    this.packageName = packageName;
  }

  @Override
  public Typeface getTypeface(int resId) {
    return loadTypeface(resId);
  }

  private Typeface loadTypeface(int resId) {
    Typeface typeface = typefaceCache.get(resId);

    if (typeface == null) {
      try {
        // Any exception from font loading, such as a missing font resource, is printed and turns
        // into a null result.
        typeface = ResourcesCompat.getFont(context, resId);
      } catch (Exception ex) {
        ex.printStackTrace();
        return null;
      }

      if (typeface != null) {
        typefaceCache.put(resId, typeface);
      }
    }

    return typeface;
  }

  @Override
  public float getDimension(int resId) {
    return resources.getDimension(resId);
  }

  @Override
  public String getFormattedString(int resId, Object... formatArgs) {
    // Format arguments follow String.format rules against the string resource's text.
    return resources.getString(resId, formatArgs);
  }

  @Override
  public int getStringIdentifier(String name) {
    // Resources.getIdentifier returns 0 when no string with this name exists in packageName, which
    // the by-name lookups below test with id > 0.
    return resources.getIdentifier(name, "string", packageName);
  }

  @Override public float getDimensionPixelSize(int resId) {
    return resources.getDimensionPixelSize(resId);
  }

  @Override
  public String readRawString(int resId) {
    String rawString = null;

    try {
      // The buffer is sized from available() and filled with one read, and the bytes are then
      // decoded with the platform default charset.
      InputStream inputStream = resources.openRawResource(resId);
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      outputStream.write(buffer);
      outputStream.close();
      inputStream.close();
      rawString = outputStream.toString();
    } catch (IOException e) {
      // On IOException the stack trace is printed and rawString stays null, which the check below
      // turns into an empty string.
      e.printStackTrace();
    }

    if (rawString == null) {
      return "";
    }

    return rawString;
  }

  @Override
  public Drawable getDrawable(int resId) {
    return ContextCompat.getDrawable(context, resId);
  }

  @Override
  public float scaleToPixels(int value) {
    // Converts density-independent units to pixels by multiplying by the display density, e.g. 16
    // at density 2.0 gives 32.0.
    return value * getDensity();
  }

  @Override public float getFloat(int resId) {
    TypedValue value = new TypedValue();
    // The true flag resolves references, so a resource that points to another float still yields
    // the final value.
    resources.getValue(resId, value, true);
    return value.getFloat();
  }

  @Override public VectorDrawableCompat getFont(int id) {
    // Inflates the resource id as a VectorDrawableCompat with no theme applied.
    return VectorDrawableCompat.create(resources, id, null);
  }

  @Override
  public String getFormattedStringByName(String name, Object... formatArgs) {
    int id = getStringIdentifier(name);

    if (id > 0) {
      return getFormattedString(id, formatArgs);
    }

    return "";
  }

  public float getDensity() {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    return metrics.density;
  }

  @Override
  public String getSuffixedStringByName(String name, String suffix) {
    // The suffix is lowercased with Locale.US so the result does not depend on the device
    // language, e.g. name "title_" with suffix "EN" looks up "title_en".
    final String suffixedName = name + suffix.toLowerCase(Locale.US);
    return getStringByName(suffixedName);
  }

  @Override public String getStringByName(String name) {
    int id = getStringIdentifier(name);

    if (id > 0) {
      return getStringById(id);
    }

    return "";
  }

  @Override public int getDimensionPixelOffset(int id) {
    return resources.getDimensionPixelOffset(id);
  }

  @Override public int getStatusBarHeight() {
    // 76 is the value returned when the platform exposes no android dimen named status_bar_height.
    int statusBarHeight = 76;
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

    if (resourceId > 0) {
      statusBarHeight = resources.getDimensionPixelSize(resourceId);
    }

    return statusBarHeight;
  }

  @Override public int getColor(int id) {
    return ContextCompat.getColor(context, id);
  }

  @Override public int getDrawableIdentifier(String name) {
    return resources.getIdentifier(name, "drawable", packageName);
  }

  @Override public boolean isLandscape() {
    // Reads a boolean resource, so the answer comes from whichever resource qualifier set matches
    // the current configuration.
    return resources.getBoolean(Flags.is_landscape);
  }

  @Override public String getStringById(int resid) {
    return resources.getString(resid);
  }

  @Override
  public int getInteger(int resid) {
    return resources.getInteger(resid);
  }

  @Override public List<String> getStringArray(int id) {
    // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or remove
    // elements.
    return Arrays.asList(resources.getStringArray(id));
  }
}
