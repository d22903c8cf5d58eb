/*
 * Contract for a keyed source that emits a stream of Boolean states for a given permission flag.
 */
package rosetta;

import rx.Observable;

public interface StatusSource {
  Observable<Boolean> observeState(boolean permission) ;

  String getKey() ;
}
