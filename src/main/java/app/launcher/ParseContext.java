package app.launcher;

/** What a {@link JsonItemParser} is handed along with each JSON item it reads. */
public interface ParseContext {
}
