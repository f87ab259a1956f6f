/*
 * Declares access to clipboard-style content: its description, content and HTML URIs, raw data,
 * and a clear operation.
 */
package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource {

    void clear();

    Uri getHtmlUri();

    ClipDescription getDescription();

    Uri getContentUri();

    Object getData();
}
