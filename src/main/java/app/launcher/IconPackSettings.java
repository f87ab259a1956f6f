package app.launcher;

/** The icon pack setting as the icon picker asks it: whether an icon pack is in use. */
public interface IconPackSettings {
    boolean isEnabled();
}
