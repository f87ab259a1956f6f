package app.launcher;

/** A list row with a check switch (a selectable app row); selection screens update only these rows. */
public interface SwitchItem {
}
