package app.launcher;

/** Marks a class that holds measurement flags as static fields. */
public interface FlagHolder {
}
