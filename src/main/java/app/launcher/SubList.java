/*
 * Presents a window of size elements, starting at offset inside a parent ImmutableListBase, that
 * shares the parent's backing array.
 */
package app.launcher;

public final class SubList extends ImmutableListBase {
	public final transient int offset;
	public final ImmutableListBase parent;
	public final transient int size;

	public SubList(ImmutableListBase parent, int offset, int size) {
		super();
		this.parent = parent;
		this.offset = offset;
		this.size = size;
	}

	@Override
	public final ImmutableListBase subList(int fromIndex, int toIndex) {
		// Bounds are checked against this view's size and then shifted by offset, so the parent
		// builds the new view. For example, with offset 3, subList(1, 4) asks the parent for 4 to
		// 7.
		ImmutableListBase.checkFromToIndex(fromIndex, toIndex, this.size);
		ImmutableListBase list = this.parent;
		int start = this.offset;
		return list.subList(fromIndex + start, toIndex + start);
	}

	@Override
	public final Object[] internalArray() {
		return this.parent.internalArray();
	}

	@Override
    public final int getStart() {
		// A position in the shared array is the parent's start plus this offset; getEnd adds size
		// to that.
		ImmutableListBase list = this.parent;
		int start = this.offset;
		return list.getStart() + start;
	}

	@Override
    public final int getEnd() {
		ImmutableListBase list = this.parent;
		int start = this.offset;
		int length = this.size;
		return list.getStart() + start + length;
	}

	@Override
	public final Object get(int index) {
		// The index is validated against this view's size before it is shifted into the parent's
		// coordinates.
		ImmutableListBase.checkIndex(index, this.size);
		ImmutableListBase list = this.parent;
		index += this.offset;
		return list.get(index);
	}

	@Override
	public final int size() {
		return this.size;
	}
}
