package app.launcher;

/**
 * A list row with a check switch (a selectable app row); selection screens update only these rows. The
 * list lets it be dragged to another place while it shows its drag handle.
 */
public interface SwitchItem extends SelectableItem {
    @Override
    default boolean getSelectable() {
        return ((TouchBoundsItem) this).showIcon;
    }
}
