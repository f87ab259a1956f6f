package app.launcher;

public interface AppConfig extends ResultResolver {}
