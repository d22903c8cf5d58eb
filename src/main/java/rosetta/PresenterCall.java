/*
 * RxJava Action1 that casts each emitted value to SessionManager and passes it, with the stored
 * key and download type, to ContentDownloadManager's applyId.
 */
package rosetta;

import rx.functions.Action1;

public final class PresenterCall implements Action1 {
   public final ContentDownloadManager presenter;
   public final String key;
   public final DownloadTypes.Type option;

   public PresenterCall(ContentDownloadManager presenter, String key, DownloadTypes.Type option) {
      this.presenter = presenter;
      this.key = key;
      this.option = option;
   }

   @Override
   public final void call(Object obj) {
      this.presenter.applyId(this.key, this.option, (SessionManager)obj);
   }
}
