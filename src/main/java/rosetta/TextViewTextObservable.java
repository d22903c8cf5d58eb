/*
 * Rx OnSubscribe that emits a TextView's text on every change. Each subscription installs its own
 * TextWatcher, removes it on unsubscribe and emits the current text at once.
 */
package rosetta;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class TextViewTextObservable implements Observable.OnSubscribe<CharSequence> {

  final TextView textView;

  TextViewTextObservable(TextView view) {
    this.textView = view;
  }

  @Override
  public void call(final Subscriber<? super CharSequence> subscriber) {
    // Must be subscribed on the main thread, because RxAndroid's verifyMainThread throws
    // otherwise.
    MainThreadSubscription.verifyMainThread();
    final TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips emission once unsubscribed, since a change can arrive before the watcher has been
        // removed.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(s);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    textView.addTextChangedListener(watcher);

    // Tying the watcher's removal to the subscription keeps it from outliving the subscriber on
    // the view.
    subscriber.add(new MainThreadSubscription() {
      @Override
      protected void onUnsubscribe() {
        textView.removeTextChangedListener(watcher);
      }
    });

    // Emit initial value.
    subscriber.onNext(textView.getText());
  }
}
