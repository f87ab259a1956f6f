/*
 * Reads and writes an int value, with a count kept separately.
 */
package app.launcher;

public interface IntAccessor {
  int getCount();

  void setValue(int i);

  int getValue();
}
