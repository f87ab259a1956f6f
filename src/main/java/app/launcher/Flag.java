/*
 * Mutable boolean box that callers share and change in place.
 */
package app.launcher;

public final class Flag {
  public boolean value;

  public Flag(boolean value) {
      this.value = value;
  }
}
