package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Rich content that a keyboard hands to an editor: its uris, its description and the platform object that
 * carries them.
 */
public interface InputContentSource {
    void clear();

    Uri getHtmlUri();

    ClipDescription getDescription();

    Uri getContentUri();

    Object getData();
}
