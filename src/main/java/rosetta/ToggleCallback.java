/*
 * Presenter view for download units that can also be switched on or off through setEnabled.
 */
package rosetta;

public interface ToggleCallback extends com.galneno.core.PresenterView<com.galneno.ui.managedownloads.DownloadUnitView> {
  void setEnabled(boolean isEnabled);
}
