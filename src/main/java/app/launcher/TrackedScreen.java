package app.launcher;

/** A settings screen as the analytics track it: by its name. */
public final class TrackedScreen {
    public final String name;

    public TrackedScreen(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackedScreen && this.name.equals(((TrackedScreen) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "TrackedScreen(" + this.name + ")";
    }
}
