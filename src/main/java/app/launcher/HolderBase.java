package app.launcher;

/** Base of the holder classes such as {@link ReferrerBaseHolder}. */
public abstract class HolderBase extends Table {
}
