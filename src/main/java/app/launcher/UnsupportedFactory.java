package app.launcher;

public final class UnsupportedFactory implements ClassFactory {
    @Override // app.launcher.ClassFactory
    public final ClassInstance create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // app.launcher.ClassFactory
    public final boolean isSupported(Class cls) {
        return false;
    }
}
