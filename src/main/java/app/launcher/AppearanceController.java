package app.launcher;

/** Something whose look follows a state: {@link #current()} is the look for the state now, {@link #apply} shows it. */
public interface AppearanceController {
    Appearance current();

    void apply(Appearance appearance);
}
