/*
 * Forwards to ContentResolver.openFileDescriptor with a CancellationSignal so the open can be
 * cancelled, and throws FileNotFoundException when the uri cannot be opened.
 */
package app.launcher;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class FileOpener {
    public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, signal);
    }
}
