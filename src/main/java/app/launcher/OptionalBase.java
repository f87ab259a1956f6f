package app.launcher;

/** A value that may be read as a flag, a count or a text; each getter answers null where the value is not of that kind. */
public abstract class OptionalBase {
    public abstract Boolean getFlag();

    public abstract Integer getCount();

    public abstract String getText();
}
