package app.launcher;

public abstract class ShortcutKeys {
	public static final IconQueue KEYS = IconQueue.of(
			"nm", "p", "s", "r", "hd"
	);
}
