/*
 * Obtains a CourseDownloadsBuilder from AppServiceModule.createDownloadManager, which takes no
 * other inputs. The factory therefore holds only the module, and get() simply forwards to the
 * static proxy, which checks the result.
 */
package com.galneno.application;

import com.galneno.ui.managedownloads.CourseDownloadsBuilder;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseDownloadsBuilderFactory implements Factory<CourseDownloadsBuilder> {
  private final AppServiceModule module;

  public CourseDownloadsBuilderFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public CourseDownloadsBuilder get() {
    return proxyProvideManageDownloads(module);
  }

  public static CourseDownloadsBuilderFactory create(AppServiceModule module) {
    return new CourseDownloadsBuilderFactory(module);
  }

  /** Proxies {@link AppServiceModule#createDownloadManager()}. */
  public static CourseDownloadsBuilder proxyProvideManageDownloads(AppServiceModule instance) {
    // Each get() calls the module again, so any sharing of builders is up to the module.
    CourseDownloadsBuilder builder = instance.createDownloadManager();
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(builder);
    return builder;
  }
}
