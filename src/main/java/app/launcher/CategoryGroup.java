package app.launcher;

import java.util.List;

/**
 * One wallpaper category of the collection with the rows it shows: closed, just its thumbnail
 * ({@link #category}); opened, its {@link #header}, its wallpapers ({@link #items}) and, unless it is the
 * last category, a {@link #footer} spacer.
 */
public final class CategoryGroup {
    public final String key;
    public final List items;
    public final CategoryHeaderItem header;
    public final WallpaperCategoryItem category;
    public final FooterItem footer;

    /**
     * A category of an icon pack's icons (IconPackLoader2 reads them from its drawable.xml): its title ({@link #key};
     * null where the pack files its icons under no category) and its icons, {@link SearchQuery} items.
     */
    public CategoryGroup(String key, List items) {
        this(key, items, null, null, null);
    }

    public CategoryGroup(String key, List items, CategoryHeaderItem header, WallpaperCategoryItem category, FooterItem footer) {
        this.key = key;
        this.items = items;
        this.header = header;
        this.category = category;
        this.footer = footer;
    }
}
