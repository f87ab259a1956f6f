package app.launcher;

/**
 * The view factory that the list screens are built with (ScreenAction hands it to each SectionProvider):
 * member-less here, as no screen calls it yet; RowFactory, which builds the screens' action rows, is it.
 */
public interface ViewFactory {
}
