package rosetta;

import rx.functions.Action0;

public final class PresenterCallAction2 implements Action0 {
  public final ContentDownloadManager presenter;
  public final ResourceRevivalController argument;

  public PresenterCallAction2(ContentDownloadManager contentDownloadManager,
      ResourceRevivalController languageInfo) {
    this.presenter = contentDownloadManager;
    this.argument = languageInfo;
  }

  /**
   * Removes the audio lesson task for the controller captured at construction, on whichever thread
   * calls this action.
   */
  @Override
  public final void call() {
    this.presenter.removeAudioLessonTask(this.argument);
  }
}
