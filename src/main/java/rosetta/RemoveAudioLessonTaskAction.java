/*
 * Action0 that, when called, asks the download manager to remove the audio lesson task for the
 * stored controller, so the removal runs whenever the action is invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class RemoveAudioLessonTaskAction implements Action0 {
  public final ContentDownloadManager presenter;
  public final ResourceRevivalController argument;

  public RemoveAudioLessonTaskAction(ContentDownloadManager contentDownloadManager,
      ResourceRevivalController languageInfo) {
    this.presenter = contentDownloadManager;
    this.argument = languageInfo;
  }

  @Override
  public final void call() {
    this.presenter.removeAudioLessonTask(this.argument);
  }
}
