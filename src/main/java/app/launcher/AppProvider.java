package app.launcher;

public interface AppProvider extends LoadedIconPack {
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

    /** The pack's name as the icon-pack settings store it: its source's identity. */
    @Override
    default String getPackageName() {
        return getSource().getProfileId();
    }

    /** The key of the pack's icon for the item (a launcher item is an IconRequest). */
    @Override
    default String getIconName(LauncherItem item) {
        return getKey((IconRequest) item);
    }

    /** The pack's icon named [name], drawn by the pack's source on demand. */
    @Override
    default IconPackIcon getIcon(String name) {
        return new PackIcon(this, name);
    }
}
