package app.launcher;

/** The empty entry holder that ArrayStack's no-argument form starts from. */
public final class EntryBuffer {
}
