package app.launcher;

/** The launcher's memory manager, which registers itself with {@code LauncherApplication}. */
public interface MemoryManager {
}
