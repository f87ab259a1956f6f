/*
 * Holds a shared EMPTY instance; construction only calls Collections.emptyMap and keeps nothing.
 */
package app.launcher;

import java.util.Collections;

public final class EmptyMapHolder {
  public static final EmptyMapHolder EMPTY = new EmptyMapHolder();
  public static volatile EmptyMapHolder instance;

  public EmptyMapHolder() {
    Collections.emptyMap();
  }

}
