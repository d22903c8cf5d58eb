/*
 * Carries one unit's download status with its progress and total, and maps the domain download
 * status onto the screen's smaller set. Each status value also carries a message string, a button
 * background and a text colour resource.
 */
package com.galneno.ui.units;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.course.domain.model.DownloadItem;

/**
 * Download status and progress of a single unit.
 */
public final class UnitDownloadState {
  /**
   * A shared instance with AVAILABLE status and -1 for both progress and max.
   */
  public static final UnitDownloadState EMPTY =
      new UnitDownloadState("", DownloadStatus.AVAILABLE, -1, -1);

  public final String unitId;
  public final DownloadStatus downloadStatus;
  public final int progress;
  public final int max;

  public UnitDownloadState(String unitId, DownloadItem item) {
    // The domain item's status, progress and total are copied. item.getTotal becomes max.
    this(unitId, toDownloadStatus(item.getStatus()), item.getProgress(), item.getTotal());
  }

  public UnitDownloadState(String unitId, DownloadStatus downloadStatus) {
    // Progress and max are both 0, for states that show no progress bar, such as the UNAVAILABLE
    // placeholder in LevelFragment.
    this(unitId, downloadStatus, 0, 0);
  }

  public UnitDownloadState(String unitId, DownloadStatus downloadStatus, int progress, int max) {
    this.unitId = unitId;
    this.downloadStatus = downloadStatus;
    this.progress = progress;
    this.max = max;
  }

  private static DownloadStatus toDownloadStatus(
      com.galneno.course.domain.model.DownloadStatus status) {
    // Switching on a null status throws NullPointerException.
    switch (status) {
      case DOWNLOADED:
        return DownloadStatus.AVAILABLE;
      case DOWNLOADING:
        return DownloadStatus.DOWNLOADING;
      case PAUSED:
        return DownloadStatus.PAUSED;
      case QUEUED:
        return DownloadStatus.QUEUED;
      // Any domain status not listed above counts as UNAVAILABLE.
      default:
        return DownloadStatus.UNAVAILABLE;
    }
  }

  /**
   * Each value's resources in order: action message string, button background drawable and text
   * colour. DOWNLOADING and QUEUED share all but their message.
   */
  public enum DownloadStatus {
    AVAILABLE(
        R.string.manage_downloads_unit_available_action_message,
        R.drawable.unit_download_button_state_red,
        R.color.white),
    UNAVAILABLE(
        R.string.manage_downloads_unit_unavailable_action_message,
        R.drawable.unit_download_button_state_primary_color,
        R.color.white),
    DOWNLOADING(
        R.string.manage_downloads_unit_downloading_action_message,
        R.drawable.unit_download_button_state_white,
        R.color.manage_unit_downloads_paused_button_text),
    QUEUED(
        R.string.manage_downloads_unit_queued_action_message,
        R.drawable.unit_download_button_state_white,
        R.color.manage_unit_downloads_paused_button_text),
    PAUSED(
        R.string.manage_downloads_unit_paused_action_message,
        R.drawable.unit_download_button_state_primary_color,
        R.color.white);

    public final int message;
    public final int background;
    public final int textColor;

    DownloadStatus(int message, int background, int textColor) {
      this.message = message;
      this.background = background;
      this.textColor = textColor;
    }
  }
}
