package app.launcher;

/** One result row of the launcher's search (an app, a contact suggestion, ...). */
public interface SearchItem {
}
