/*
 * Package-private enum of four constants whose ordinals run Ready 0, NotReady 1, Done 2, Failed 3.
 */
package rosetta;

enum AsyncState {
  Ready,
  NotReady,
  Done,
  Failed
}
