/*
 * Joins List with the RandomAccess marker, so implementations advertise fast indexed access.
 */
package app.launcher;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<E> extends List<E>, RandomAccess {
}
