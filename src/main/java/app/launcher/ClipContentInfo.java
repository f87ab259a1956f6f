/*
 * Read access to clip data, its flags and source, convertible to ContentInfo.
 */
package app.launcher;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentInfo {
    int getFlags();
    ClipData getClip();
    int getSource();
    ContentInfo toContentInfo();
}
