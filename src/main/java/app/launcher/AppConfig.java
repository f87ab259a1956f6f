package app.launcher;

public interface AppConfig {}
