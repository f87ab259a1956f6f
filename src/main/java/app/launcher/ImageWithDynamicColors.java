package app.launcher;

/** Finds a launcher item by its id (DatabaseHolder): the widget picker ranks the target feed's app first. */
public interface ImageWithDynamicColors {
    IconRequest findItem(Details identity, boolean bypassCache);
}
