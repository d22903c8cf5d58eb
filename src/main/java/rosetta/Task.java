/*
 * Single-method callback: perform takes no arguments and returns nothing.
 */
package rosetta;

public interface Task {
  void perform();
}
