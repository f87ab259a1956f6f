/*
 * Orders tasks by ascending priority: compareTo returns a negative number when this task's
 * priority is lower.
 */
package app.launcher;

public abstract class OrderedTask implements ItemModel {
  public final int priority;

  public OrderedTask(int priority) {
    this.priority = priority;
  }

  @Override public final int compareTo(Object o) {
    OrderedTask other = (OrderedTask) o;
    return priority - other.priority;
  }
}
