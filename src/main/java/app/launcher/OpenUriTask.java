package app.launcher;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that opens the link typed into a sheet's URL field (UrlFieldHandler's submit):
 * launched in the sheet's scope, it opens {@link #text} in the app that handles it, then closes the
 * sheet. {@link #uri} is the parsed link, {@link #opener} the link opener the field was built for.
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
    public final Object invoke(Object scope, Object continuation) {
        LinkOpener.open(this.dialog.context, this.uri.toString());
        this.dialog.close();
        return Unit.INSTANCE;
    }
}
