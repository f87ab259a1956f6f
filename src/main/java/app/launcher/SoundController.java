package app.launcher;

/**
 * Plays feedback while its view is shown: {@link #visible} follows the view's focus, {@link #flag} is
 * set while a sound is pending, {@link #refresh()} re-reads both, {@link #setActive} starts or stops it.
 */
public abstract class SoundController {
    public boolean visible;
    public boolean flag;

    public abstract void refresh();

    public abstract void setActive(boolean active);
}
