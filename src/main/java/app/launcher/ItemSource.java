package app.launcher;

/**
 * The key under which a list screen's item source is resolved from the container (ServiceFactory2,
 * ServiceFactory4's ItemTransformer); its users cast it to the source class that stands behind it: the
 * launcher model, DatabaseHolder (bound under this key by DatabaseHolderStage), whose sorted items the list
 * screens show.
 */
public interface ItemSource {
}
