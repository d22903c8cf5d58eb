/*
 * Injection factory for ThumbnailUiConfig. On each call, get() takes a ResourceProvider and a
 * ScreenMetrics from their providers and passes them to the static provideCr. provideCr asks
 * VideoModule.provideThumbnailConfig for the config and rejects a null result through
 * Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.utils.ui.ScreenMetrics;

import javax.inject.Provider;

public final class ThumbnailUiConfigFactory implements Factory<ThumbnailUiConfig> {
  private final VideoModule module;

  private final Provider<ResourceProvider> y0Provider;

  private final Provider<ScreenMetrics> m55Provider;

  public ThumbnailUiConfigFactory(VideoModule module, Provider<ResourceProvider> y0Provider,
      Provider<ScreenMetrics> m55Provider) {
    this.module = module;
    this.y0Provider = y0Provider;
    this.m55Provider = m55Provider;
  }

  public static ThumbnailUiConfigFactory create(VideoModule module,
      Provider<ResourceProvider> y0Provider, Provider<ScreenMetrics> m55Provider) {
    return new ThumbnailUiConfigFactory(module, y0Provider, m55Provider);
  }

  public static ThumbnailUiConfig provideCr(VideoModule instance,
      ResourceProvider y0Provider, ScreenMetrics m55Provider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideThumbnailConfig(y0Provider, m55Provider));
  }

  @Override
  public ThumbnailUiConfig get() {
    // Both providers are queried again on every get(), in argument order.
    return provideCr(module, y0Provider.get(), m55Provider.get());
  }
}
