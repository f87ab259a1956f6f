/*
 * Adapts an Android InputContentInfo, built here or passed in, to the InputContentSource interface
 * by forwarding each getter to it; clear releases its granted permission, and getData returns the
 * wrapped object itself.
 */
package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoHolder implements InputContentSource {

    public final InputContentInfo inputContent;

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        inputContent = new InputContentInfo(contentUri, description, linkUri);
    }

    public ContentInfoHolder(Object inputContentInfo) {
        // A non-InputContentInfo argument throws ClassCastException here, while a null one is
        // stored and fails only at a later call.
        inputContent = (InputContentInfo) inputContentInfo;
    }

    @Override
    public final void clear() {
        // Gives up the temporary read permission on the content URI, so the URI should not be
        // opened after clear.
        inputContent.releasePermission();
    }

    @Override
    public final Uri getHtmlUri() {
        // Returns the link URI, which InputContentInfo allows to be null.
        return inputContent.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return inputContent.getDescription();
    }

    @Override
    public final Uri getContentUri() {
        return inputContent.getContentUri();
    }

    @Override
    public final Object getData() {
        return inputContent;
    }
}
