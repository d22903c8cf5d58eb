/*
 * Single-method contract for work that yields a String as an rx Single.
 */
package rosetta;

import rx.Single;

public interface StringTask {

  Single<String> execute();
}
