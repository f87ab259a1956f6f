package app.launcher;

/**
 * The base of the Play services result callbacks (ValueHolder): each completes the task source it
 * was made with once the service hands back its result.
 */
public abstract class ParcelBase {
    public ParcelBase() {
    }
}
