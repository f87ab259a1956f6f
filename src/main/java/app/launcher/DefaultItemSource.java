package app.launcher;

/**
 * The item source that stands behind the ItemSource key: the launcher model (DatabaseHolder), which loads an item
 * as it holds it now (LoadContinuation).
 */
public interface DefaultItemSource {
    /** The model's current form of the request's item, or the item itself where the model does not hold it. */
    IconRequest load(LoadRequest request);
}
