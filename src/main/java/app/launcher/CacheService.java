package app.launcher;

/**
 * What an item list hands a tap on an item to: DetailsItemHandler, which opens the item's details
 * dialog. The lists and their adapters keep it and hand it on.
 */
public interface CacheService {

    /** Opens the details dialog of the item the list was tapped on. */
    void openDetails(IconRequest item);
}
