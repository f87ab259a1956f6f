/*
 * Holds one download record: an index, its URL and a size, all set once in the constructor.
 */
package app.launcher;

import java.net.URL;

public final class DownloadEntry {
    public final int index;
    public final URL url;
    public final long size;

    public DownloadEntry(int index, URL url, long size) {
        this.index = index;
        this.url = url;
        this.size = size;
    }
}
