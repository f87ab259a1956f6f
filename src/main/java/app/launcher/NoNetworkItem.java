package app.launcher;

import dralalio.launcher.R;

/**
 * The card a list shows in place of its content while there is no network connection (the no-internet
 * title, its description and the retry hint; ListItemViewHolder's kind 3 binds it). There is one such
 * card in a list, so any two are the same item with the same content.
 */
public final class NoNetworkItem implements ItemModel {

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_no_network;
    }

    @Override
    public boolean matchesItem(Object item) {
        return item instanceof NoNetworkItem;
    }

    @Override
    public boolean matchesSort(Object item) {
        return item instanceof NoNetworkItem;
    }

    @Override
    public int compareTo(Object other) {
        return other instanceof NoNetworkItem ? 0 : -1;
    }
}
