package app.launcher;

/** Told when the data it watches has changed and whoever shows it should act (refresh). */
public interface ActionListener {
    void onAction();
}
