package app.launcher;

/**
 * The details dialog's store, MessageController's (ComponentFactory case 27): what an item's details
 * dialog ({@link CollectorState}) is opened with besides the item, which DetailsItemHandler copies into it.
 * No binding in the build fills it: the key is bound nowhere.
 */
public final class MessageStore {
    public Object snapshot;
    public Object callback;
    public Object options;
    public Object source;
}
