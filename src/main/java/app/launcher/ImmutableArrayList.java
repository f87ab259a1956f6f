/*
 * Presents an object array as a fixed-size list, reading, iterating and copying straight from the
 * backing array with a start index of zero.
 */
package app.launcher;

import java.util.Spliterator;

public final class ImmutableArrayList extends IndexedList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0]);
    public final transient Object[] array;

    public ImmutableArrayList(Object[] objArr) {
        this.array = objArr;
    }

    @Override // app.launcher.IndexedList
    public final int getStartIndex() {
        return 0;
    }

    @Override // app.launcher.IndexedList
    public final int getLength() {
        return this.array.length;
    }

    @Override // app.launcher.IndexedList
    public final Object[] getArray() {
        return this.array;
    }

    @Override // app.launcher.IndexedList
    public final Object get(int i) {
        return this.array[i];
    }

    @Override // app.launcher.IndexedList
    public final int size() {
        return this.array.length;
    }

    @Override // app.launcher.IndexedList, java.util.List, java.util.Collection, java.lang.Iterable
    public final Spliterator spliterator() {
        return java.util.Arrays.spliterator(this.array);
    }

    @Override // app.launcher.IndexedList, java.util.List
    public final BoundedListIterator listIterator(int index) {
        Object[] objArr = this.array;
        int length = objArr.length - 0;
        if (length < 0) {
            throw new IllegalArgumentException();
        }
        java.util.Objects.checkFromToIndex(0, 0 + length, objArr.length);
        // Index may equal length to start at the end: for three elements, index 3 is accepted and
        // index 4 throws.
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException(IndexErrors.validateIndex(index, length, "index"));
        }
        // An empty array always yields the shared EMPTY iterator, which the check above only
        // allows at index 0.
        return length == 0 ? ImmutableListIterator.EMPTY : new ImmutableListIterator(objArr, length, index);
    }

    @Override // app.launcher.IndexedList
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.array;
        System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
        return 0 + objArr2.length;
    }
}
