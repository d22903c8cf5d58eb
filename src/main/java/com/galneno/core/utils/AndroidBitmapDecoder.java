/*
 * Decodes a whole byte array into an Android Bitmap with BitmapFactory, from offset zero to its
 * length.
 */
package com.galneno.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class AndroidBitmapDecoder implements BitmapDecoder {
  @Override
  public Bitmap decodeBitmap(byte[] bytes) {
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
  }
}
