package app.launcher;

/** What an image fetch hands back: a decoded drawable (IconItem2) or a source still to decode (LookupKey). */
public abstract class DataHolder2 {
}
