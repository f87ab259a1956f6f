package app.launcher;

public interface AppProvider {
    PackageResolver getSource();

    String getKey(IconRequest iconRequest);

    String getLabel(String name);

    CharSequence getHint(String name);

    ItemRepository getDescriptor();

    Object resolveValue(String path, Continuation2 continuation);

    /** The key the searched icons of this store are owned by: the store itself, by its class. */
    default String ownerKey() {
        return getClass().getName();
    }

    /** The groups the store files its icons in (its descriptor's items), offered before anything is typed. */
    default SearchHistory searchHistory() {
        return new SearchHistory(getDescriptor().items);
    }
}
