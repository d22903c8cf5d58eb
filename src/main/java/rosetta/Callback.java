/*
 * Single no-argument notification hook; implementers react in onEvent without receiving any data.
 */
package rosetta;

public interface Callback {
  void onEvent();
}
