/*
 * Bridges a Play services task failure into RxJava: onFailure hands the stored emitter and the
 * exception to RemoteConfigRepository.onErrorCallback.
 */
package rosetta;

import rx.CompletableEmitter;

public final class CompletableTaskListener implements com.google.android.gms.tasks.OnFailureListener {

  public final CompletableEmitter emitter;

  public CompletableTaskListener(CompletableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onFailure(Exception exception) {
    RemoteConfigRepository.onErrorCallback(emitter, exception);
  }
}
