package app.launcher;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the link entered in the app-link test dialog runs (ThemeColorLambda kind 14, the "applink" secret
 * command; DialogBuilder.onInputSubmitted, called with the text). Kind 2: the link is opened as any other
 * app would open it, so that the system hands it to the app that verified its domain (the launcher itself
 * where its app links work).
 */
public final class LinkTestHandler implements Function1<CharSequence, Unit> {
    public final int kind;
    public final ModelHost host;

    public LinkTestHandler(int kind, ModelHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Unit invoke(CharSequence text) {
        if (this.kind != 2) {
            throw new IllegalStateException("Unknown link handler kind " + this.kind);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(text.toString().trim()));
        CalendarLauncher.open(this.host.context, intent, null);
        return Unit.INSTANCE;
    }
}
