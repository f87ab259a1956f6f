/*
 * Mutable holder of three int counters, count, offset and index, each starting at zero.
 */
package app.launcher;

public final class IntCounters {
   public int count = 0;
   public int offset = 0;
   public int index = 0;
}
