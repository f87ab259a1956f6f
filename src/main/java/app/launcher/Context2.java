package app.launcher;

/** A click's state kept across clicks of one button (the first-start screen's positive button is taken once). */
public final class Context2 {
    public boolean clicked;
}
