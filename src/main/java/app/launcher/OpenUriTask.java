package app.launcher;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block of the debug menu's "Add link shortcut" field (UrlFieldHandler's submit, kind 3):
 * launched in the sheet's scope, it runs {@link UriHostResolver} over the typed link, which stores a shortcut
 * to it (titled with the link's host, or the typed text where it has none), puts it in the favorites and closes
 * the sheet. {@link #uri} is the parsed link, {@link #opener} the debug menu's DiagnosticsReporter.
 */
public final class OpenUriTask implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final String text;
    public final LinkOpener opener;
    public final DialogHolder dialog;

    public OpenUriTask(Uri uri, String text, LinkOpener opener, DialogHolder dialog, Object continuation) {
        this.uri = uri;
        this.text = text;
        this.opener = opener;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object continuation) {
        return new UriHostResolver(this.uri, this.text, (DiagnosticsReporter) this.opener, this.dialog)
                .invoke((Continuation<? super Unit>) continuation);
    }
}
