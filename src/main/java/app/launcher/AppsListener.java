package app.launcher;

public interface AppsListener {
}
