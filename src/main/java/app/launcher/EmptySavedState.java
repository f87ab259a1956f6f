package app.launcher;

/** The saved state that stands for "no super state". */
public final class EmptySavedState extends BaseSavedState {

    public EmptySavedState() {
        super();
    }
}
