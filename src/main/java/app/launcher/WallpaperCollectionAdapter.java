/*
 * Builds the item list of the wallpaper collection screen and creates its view holders.
 * updateItems gives each header, wallpaper and footer a SortIndex within its section, numbers the
 * IndexedWallpaperItems among headers and footers, and groups wallpapers by category into
 * CategoryGroups. buildItems flattens the stored sections, expanding a category only while its key
 * is in expandedCategories, which setGroupSelected changes before rebuilding. Each rebuild goes to
 * replaceAll.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperLayoutManager;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WallpaperCollectionAdapter extends ItemAdapter {

    public static final WallpaperCollectionCompanion Companion = new WallpaperCollectionCompanion();
    public final WallpaperCollectionActivity activity;
    public WallpaperLayoutManager layoutManager;
    /**
     * Sized by updateItems to the count of IndexedWallpaperItems among the headers; footerTracker
     * is sized the same way from the footers.
     */
    public GradientPalette headerTracker;
    public GradientPalette footerTracker;
    /**
     * The three item lists start empty, so buildItems returns an empty list until updateItems has
     * run.
     */
    public List headerItems = EmptyItems.EMPTY;
    public List footerItems = EmptyItems.EMPTY;
    public List categoryItems = EmptyItems.EMPTY;
    /**
     * Keys of the categories shown expanded; setGroupSelected adds a key only when absent, so it
     * holds no duplicates through that method.
     */
    public final ArrayList expandedCategories = new ArrayList();

    public WallpaperCollectionAdapter(WallpaperCollectionActivity activity) {
        super(SortableItem.class);
        this.activity = activity;
    }

    /**
     * Reads three theme attributes in one TypedArray, whose indices 0 to 2 follow the order of
     * iArr, and combines them with the white and scrim colours into CardColors; an attribute the
     * theme lacks yields 0.
     */
    public static final CardColors createThemeColors(WallpaperCollectionAdapter adapter, Context context) {
        adapter.getClass();
        int[] iArr = {R.attr.onBackgroundRippleColor, R.attr.backgroundColorSecondary, R.attr.onBackgroundColor};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(iArr);
        try {
            return new CardColors(ContextHelper2.getColor2(context, R.color.white), obtainStyledAttributes.getColor(0, 0), ContextHelper2.getColor2(context, R.color.scrim), obtainStyledAttributes.getColor(1, 0), obtainStyledAttributes.getColor(2, 0));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /** The card colours of the adapter's theme (ItemViewHolder2's name for {@link #createThemeColors}). */
    public static final CardColors resolveColors(WallpaperCollectionAdapter adapter, Context context) {
        return createThemeColors(adapter, context);
    }

    /**
     * Expands the category str when z is true and collapses it when false; if it is already in
     * that state nothing changes and no rebuild runs. With A expanded, a call for A with true
     * returns at once, while B with true adds B and rebuilds.
     */
    public final void setGroupSelected(String str, boolean z) {
        ArrayList arrayList = this.expandedCategories;
        boolean z2 = arrayList.contains(str);
        if (!z || !z2) {
            if (!z && !z2) {
                return;
            }
            if (z) {
                arrayList.add(str);
            } else {
                arrayList.remove(str);
            }
            replaceAll(buildItems());
        }
    }

    public final ItemList buildItems() {
        ItemList itemList = new ItemList();
        itemList.addAll(this.headerItems);
        itemList.addAll(this.footerItems);
        for (CategoryGroup categoryGroup : (List<CategoryGroup>) this.categoryItems) {
            // An expanded category contributes its header, all its tiles and its spacer when
            // present; a collapsed one just its thumbnail. With A (two tiles, spacer) expanded and
            // the last category B collapsed: A's header, two tiles, A's spacer, B's thumbnail.
            if (this.expandedCategories.contains(categoryGroup.key)) {
                itemList.add(categoryGroup.header);
                itemList.addAll(categoryGroup.items);
                FooterItem footerItem = categoryGroup.footer;
                if (footerItem != null) {
                    itemList.add(footerItem);
                }
            } else {
                itemList.add(categoryGroup.category);
            }
        }
        return ArgumentChecks.unmodifiable(itemList);
    }

    /**
     * Headers and footers must hold only SortableItems and wallpapers only WallpaperTiles, or a
     * ClassCastException is thrown. The list is rebuilt only after all three sections are stored.
     */
    public final void updateItems(List headers, List wallpapers, List footers) {
        Iterable headerIterable = (Iterable) headers;
        int headerIndex = 0;
        for (Object item : headerIterable) {
            int nextHeaderIndex = headerIndex + 1;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE items; then an
            // exception stops the loop.
            if (headerIndex < 0) {
                ArgumentChecks.throwIndexOverflow();
                throw null;
            }
            ((SortableItem) item).setSortIndex(new SortIndex(SectionType.HEADER, headerIndex));
            headerIndex = nextHeaderIndex;
        }
        ArrayList indexedHeaders = new ArrayList();
        for (SortableItem item : (Iterable<SortableItem>) headerIterable) {
            IndexedWallpaperItem wallpaperItem;
            if (item instanceof IndexedWallpaperItem) {
                wallpaperItem = (IndexedWallpaperItem) item;
            } else {
                wallpaperItem = null;
            }
            if (wallpaperItem != null) {
                indexedHeaders.add(wallpaperItem);
            }
        }
        List headerWallpapers = ListUtils.toList(indexedHeaders);
        headerTracker = new GradientPalette(headerWallpapers.size());
        int headerWallpaperIndex = 0;
        for (Object wallpaper : headerWallpapers) {
            int nextIndex = headerWallpaperIndex + 1;
            if (headerWallpaperIndex < 0) {
                ArgumentChecks.throwIndexOverflow();
                throw null;
            }
            ((IndexedWallpaperItem) wallpaper).index = headerWallpaperIndex;
            headerWallpaperIndex = nextIndex;
        }
        headerItems = headers;

        // Group the wallpapers by their category, keeping the first-seen order
        LinkedHashMap groups = new LinkedHashMap();
        Iterator iterator = wallpapers.iterator();
        while (iterator.hasNext()) {
            WallpaperTile wallpaper = (WallpaperTile) iterator.next();
            boolean containsKey = groups.containsKey(wallpaper.wallpaper.category);
            String category = wallpaper.wallpaper.category;
            if (!containsKey) {
                groups.put(category, new ArrayList());
            }
            ((List) groups.get(category)).add(wallpaper);
        }
        ItemList categoryList = new ItemList();
        int position = 0;
        int groupIndex = 0;
        // Groups are taken in the order given by ItemComparator(17) and each group's tiles in the
        // order of ItemComparator(18); position runs on across all groups, so CATEGORIES positions
        // have no gaps.
        for (Map.Entry entry : (List<Map.Entry>) ListUtils.sortedWith(groups.entrySet(), new ItemComparator(17))) {
            String key = (String) entry.getKey();
            List sortedWallpapers = ListUtils.sortedWith((Iterable) (List) entry.getValue(), new ItemComparator(18));
            // Every group holds at least one tile, since a list is only created for a tile being
            // added; the first sorted tile supplies the id and thumbnail shared by the header and
            // thumbnail items.
            WallpaperTile first = (WallpaperTile) ListUtils.first(sortedWallpapers);
            // A group starting at position p with n tiles uses p for its header, p+1 for its
            // thumbnail and p+2 to p+n+1 for its tiles; for p = 0 and two tiles that is 0, 1, then
            // 2 and 3.
            int thumbnailPosition = position + 1;
            long firstIndex = first.id;
            SectionType section = SectionType.CATEGORIES;
            CategoryHeaderItem header = new CategoryHeaderItem(key, firstIndex, new SortIndex(section, position));
            int nextPosition = thumbnailPosition + 1;
            WallpaperCategoryItem thumbnail = new WallpaperCategoryItem(key, firstIndex, first.wallpaper.thumbnail,
                    new SortIndex(section, thumbnailPosition));
            Iterator groupIterator = ((Iterable) sortedWallpapers).iterator();
            while (true) {
                position = nextPosition;
                if (!groupIterator.hasNext()) {
                    break;
                }
                SortableItem groupItem = (WallpaperTile) groupIterator.next();
                nextPosition = position + 1;
                groupItem.setSortIndex(new SortIndex(SectionType.CATEGORIES, position));
            }
            // The last category gets no spacer after it
            boolean isLast = groupIndex == groups.size() - 1;
            FooterItem spacer;
            if (isLast) {
                spacer = null;
            } else {
                // The spacer takes the slot after the last tile; in the two-tile example it gets 4
                // and the next group starts at 5.
                spacer = new FooterItem(key, new SortIndex(SectionType.CATEGORIES, position));
                position++;
            }
            CategoryGroup group = new CategoryGroup(key, sortedWallpapers, header, thumbnail, spacer);
            categoryList.add(group);
            groupIndex++;
        }
        categoryItems = ArgumentChecks.unmodifiable(categoryList);

        Iterable footerIterable = (Iterable) footers;
        int footerIndex = 0;
        for (Object item : footerIterable) {
            int nextFooterIndex = footerIndex + 1;
            if (footerIndex < 0) {
                ArgumentChecks.throwIndexOverflow();
                throw null;
            }
            ((SortableItem) item).setSortIndex(new SortIndex(SectionType.FOOTER, footerIndex));
            footerIndex = nextFooterIndex;
        }
        ArrayList indexedFooters = new ArrayList();
        for (SortableItem item : (Iterable<SortableItem>) footerIterable) {
            IndexedWallpaperItem wallpaperItem;
            if (item instanceof IndexedWallpaperItem) {
                wallpaperItem = (IndexedWallpaperItem) item;
            } else {
                wallpaperItem = null;
            }
            if (wallpaperItem != null) {
                indexedFooters.add(wallpaperItem);
            }
        }
        List footerWallpapers = ListUtils.toList(indexedFooters);
        footerTracker = new GradientPalette(footerWallpapers.size());
        int footerWallpaperIndex = 0;
        for (Object wallpaper : footerWallpapers) {
            int nextIndex = footerWallpaperIndex + 1;
            if (footerWallpaperIndex < 0) {
                ArgumentChecks.throwIndexOverflow();
                throw null;
            }
            ((IndexedWallpaperItem) wallpaper).index = footerWallpaperIndex;
            footerWallpaperIndex = nextIndex;
        }
        ItemList footerList = new ItemList();
        // An extra FooterItem at position -1, below the 0 of the first given footer, is always
        // added, so footerItems holds at least one item after updateItems even when footers is
        // empty.
        footerList.add(new FooterItem("", new SortIndex(SectionType.FOOTER, -1)));
        footerList.addAll((Collection) footers);
        footerItems = ArgumentChecks.unmodifiable(footerList);
        replaceAll(buildItems());
    }

    /**
     * Chooses the holder by layout id i; every layout but the category spacer also gets a click
     * action, and an unknown id throws SwitchCaseException.
     */
    @Override
    public final TileViewHolder onCreateViewHolder(View view, int i) {
        TileViewHolder itemTileViewHolder;
        if (i != R.layout.dialog_sheet_tile_no_selection_indicator) {
            if (i == R.layout.wallpaper_collection_category_header) {
                ListHeaderViewHolder headerViewHolder = new ListHeaderViewHolder(this, view);
                attachClickListener(headerViewHolder, view, new CategoryClickAction(this, 1));
                return headerViewHolder;
            } else if (i == R.layout.wallpaper_collection_category_spacer) {
                return new DividerTileHolder(this, view);
            } else {
                if (i == R.layout.wallpaper_collection_category_thumbnail) {
                    ItemViewHolder2 thumbnailViewHolder = new ItemViewHolder2(this, view);
                    attachClickListener(thumbnailViewHolder, view, new CategoryClickAction(this, 0));
                    return thumbnailViewHolder;
                } else if (i == R.layout.wallpaper_collection_text_card) {
                    ListItemViewHolder viewHolder = new ListItemViewHolder(this, view);
                    attachClickListener(viewHolder, view, TextCardClickAction.INSTANCE);
                    return viewHolder;
                } else if (i != R.layout.wallpaper_collection_wallpaper_tile) {
                    throw new SwitchCaseException(i);
                } else {
                    itemTileViewHolder = new WallpaperTileViewHolder(this, view);
                    attachClickListener(itemTileViewHolder, view, new WallpaperActionFunction(this, 15, itemTileViewHolder));
                }
            }
        } else {
            itemTileViewHolder = new ListItemViewHolder2(this, view);
            attachClickListener(itemTileViewHolder, view, SheetTileClickAction.INSTANCE);
        }
        return itemTileViewHolder;
    }
}
