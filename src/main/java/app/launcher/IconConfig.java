package app.launcher;

/** The icon look (size and shape) that the settings screen hands on when the icon size changes. */
public interface IconConfig {
}
