package app.launcher;

/** A growable primitive array: the elements added so far, room made ahead, and the finished array. */
public abstract class ArrayBuilder {
    public abstract Object toArray();

    public abstract int size();

    public abstract void ensureCapacity(int requiredCapacity);
}
