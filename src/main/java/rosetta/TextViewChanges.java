/*
 * Builds an observable of a TextView's text changes, rejecting a null view before the
 * TextViewTextObservable is created.
 */
package rosetta;

import android.widget.TextView;

import rx.Observable;

public final class TextViewChanges {
    public static Observable<CharSequence> textChanges(TextView view) {
        Preconditions2.checkNotNullWithMessage(
                view, "view == null");
        return Observable.create(new TextViewTextObservable(view));
    }
}
