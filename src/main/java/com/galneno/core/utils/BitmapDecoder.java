/*
 * Contract for turning raw encoded image bytes into an Android Bitmap.
 */
package com.galneno.core.utils;

import android.graphics.Bitmap;

public interface BitmapDecoder {
  Bitmap decodeBitmap(byte[] bytes);
}
