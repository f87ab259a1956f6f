package app.launcher;

// A source of a value for the given frame of an animation; the id says which kind it is.
public abstract class CacheOwner {
    public final int id;

    public CacheOwner(int id) {
        this.id = id;
    }

    public abstract Object compute(FrameInfo frameInfo);
}
