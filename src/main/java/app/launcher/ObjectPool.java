/*
 * Fixed-capacity pool that stores reusable objects as a stack: release pushes onto the end and
 * acquire pops the most recent one. Mode 0 pushes without checks. Any other mode first scans the
 * pooled objects by identity and throws if the same instance is already there. Example: with
 * capacity 2, release(A) then release(B) gives size 2, and acquire returns B.
 */
package app.launcher;

public class ObjectPool {
  /**
   * Count of pooled objects; slots below this index are filled, and those from it upward are null.
   */
  public int size;

  public final Object[] slots;

  public final int mode;

  /**
   * Both modes need a positive capacity; zero or less throws before the array is made.
   */
  public ObjectPool(int maxCapacity, int mode) {
    this.mode = mode;
    switch (mode) {
      case 0:
        if (maxCapacity <= 0) {
          throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.slots = new Object[maxCapacity];
        break;
      default:
        if (maxCapacity <= 0) {
          throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.slots = new Object[maxCapacity];
        break;
    }
  }

  public Object acquire() {
    switch (mode) {
      case 0: {
        if (size > 0) {
          final int lastPooledIndex = size - 1;
          Object instance = slots[lastPooledIndex];
          // Clears the vacated slot so the pool stops holding a reference to an object it has
          // handed out.
          slots[lastPooledIndex] = null;
          size = lastPooledIndex;
          return instance;
        }
        // An empty pool returns null, and the caller must create a new object.
        return null;
      }
      default: {
        if (size > 0) {
          final int lastPooledIndex = size - 1;
          Object instance = slots[lastPooledIndex];
          slots[lastPooledIndex] = null;
          size = lastPooledIndex;
          return instance;
        }
        return null;
      }
    }
  }

  public boolean release(Object instance) {

    switch (mode) {
      case 0: {
        if (size < slots.length) {
          slots[size] = instance;
          size++;
          return true;
        }
        // A full pool refuses the object and returns false; nothing is stored.
        return false;
      }
      default: {
        boolean alreadyInPool = false;
        // Linear scan comparing references, so a different but equal object is still accepted.
        for (int i = 0; i < size; i++) {
          if (slots[i] == instance) {
            alreadyInPool = true;
            break;
          }
        }
        if (alreadyInPool) {
          throw new IllegalStateException("Already in the pool!");
        }
        if (size < slots.length) {
          slots[size] = instance;
          size++;
          return true;
        }
        return false;
      }
    }
  }
}
