package app.launcher;

public interface SettingsHook extends Describable {}
