package app.launcher;

/** A file of a crash report's files payload: its name and its bytes (FileContentsValue holds them). */
public abstract class FileContents {
}
