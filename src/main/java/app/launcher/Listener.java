package app.launcher;

/** Something told that a watched value changed; a ListenerSet fans one change out to many of them. */
public interface Listener {

    void dispatch();
}
