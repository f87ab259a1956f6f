package app.launcher;

/**
 * What an item's options sheet is opened for: the item, as the place that opened the sheet hands it
 * over (an app list, a pop-up folder, a compact list). The sheet's parts ask for the item under the
 * names {@link #getItem()}, {@link #getCurrentItem()}, {@link #getInfo()} and {@link #currentRequest()}.
 */
public interface AppInfoProvider {
    /** The item the sheet is for. */
    IconRequest getItem();

    /** {@link #getItem()}, as the options builder asks for it. */
    default IconRequest getCurrentItem() {
        return getItem();
    }

    /** {@link #getItem()}, as the sheet's click handler asks for it. */
    default IconRequest getInfo() {
        return getItem();
    }

    /** {@link #getItem()}, as the request the sheet's item is looked up by in the apps model (WeatherStateFlow). */
    default IconRequest currentRequest() {
        return getItem();
    }
}
