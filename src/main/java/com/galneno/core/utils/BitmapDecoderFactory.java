/*
 * Supplies the BitmapDecoder returned by ApplicationModule.provideAndroidBitmapDecoder, asking the
 * module again on every get call; create builds the factory, and the static provide method works
 * without one.
 */
package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class BitmapDecoderFactory implements Factory<BitmapDecoder> {
  private final ApplicationModule module;

  public BitmapDecoderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BitmapDecoder get() {
    return provideBitmapDecoder(module);
  }

  public static BitmapDecoderFactory create(ApplicationModule module) {
    return new BitmapDecoderFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideAndroidBitmapDecoder()}.
   */
  public static BitmapDecoder provideBitmapDecoder(ApplicationModule instance) {
    BitmapDecoder bitmapDecoder = instance.provideAndroidBitmapDecoder();
    // The decoder is checked with Preconditions2 before it is returned.
    Preconditions2.checkNonNullProvidesReturn(bitmapDecoder);
    return bitmapDecoder;
  }
}
