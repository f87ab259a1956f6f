package app.launcher;

import android.net.Uri;

/** Muzei's content provider of the current artwork (its live wallpaper draws that image). */
public final class MuzeiArtwork {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.apps.muzei/artwork");
}
