package app.launcher;

/**
 * The view factory that the list screens are built with (ScreenAction hands it to each SectionProvider):
 * member-less here, as no screen calls it yet; the class that makes the screens' views stands behind it.
 */
public interface ViewFactory {
}
