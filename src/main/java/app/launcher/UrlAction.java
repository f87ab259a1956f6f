/*
 * Action item that opens its stored URL with a VIEW intent anchored to the tapped view, and always
 * reports itself enabled.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UrlAction extends ActionItem {
    public final boolean enabled;
    public final String url;

    public UrlAction(String label, String url, long id, Context context, ResultResolver resultResolver) {
        super(label, null, null, id, true, context, resultResolver, null, 134);
        this.url = url;
        this.enabled = true;
    }

    @Override
    public final void onItemAction(ItemHolderParams itemHolderParams, TileViewHolder tileViewHolder, View view) {
        // The stored string is parsed as given and passed, together with the view, to
        // CalendarLauncher.open.
        CalendarLauncher.open(this.context, new Intent("android.intent.action.VIEW", Uri.parse(this.url)), view);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
