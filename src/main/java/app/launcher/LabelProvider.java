package app.launcher;

/**
 * The label service of the app search (the bindings hand it out; the search loaders, icon-pack
 * loaders and user lists keep it): {@link #lookup} gives the alternative form of a typed text that
 * the search also matches labels against (ItemLoader), or null where the text has none. It is the
 * data source (Fetcher) the icon-pack search queries are made with.
 */
public interface LabelProvider extends Fetcher {
    String lookup(CharSequence text, boolean exact);
}
