package app.launcher;

public interface ApiService {

    /** The icon pack of the package (or Anycons style) {@code packPackage} while it is loaded; null where it is not. */
    IconFilter getCachedIconPack(String packPackage);
}
