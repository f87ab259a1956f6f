/*
 * Wraps a contact as a launcher tile item. The constructor copies the contact's keys, the caller's
 * context and the config into fields. Taking the item's action opens the platform quick-contact
 * card for that contact, anchored on the tapped view. loadContactIcon builds the avatar off the
 * main thread by running a ContactIconLoader for this item on the IO dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

public final class ContactAction extends ActionItem {
    public final ContactInfo contact;
    public final int position;
    public final GradientPalette host;

    public final AppComponentProvider provider;

    public final String contactKey;
    public final String lookupKey;

    /** What the icon loader (ContactIconLoader) reads: the avatar's colour, the resolver's context, its size, the icon style. */
    public final int colorIndex;
    public final Context resolverContext;
    public final int avatarSize;
    public final AppConfig component;

    public ContactAction(final ContactInfo contact, final int position, final GradientPalette host, final Context context, final AppConfig appConfig, final AppComponentProvider provider) {
        // The contact key is also the base item's first argument, so the same key identifies this
        // item in the base class.
        super(contact.contactKey, null, null, 0L, false, context, appConfig, null, 158);
        this.contact = contact;
        this.position = position;
        this.host = host;
        this.provider = provider;
        this.contactKey = contact.contactKey;
        this.lookupKey = contact.lookupKey;
        // The list position doubles as the avatar colour index, so one contact shown at two
        // positions can get two colours.
        this.colorIndex = position;
        this.resolverContext = context;
        // The size is read once here from the default app icon dimension, in pixels.
        this.avatarSize = context.getResources().getDimensionPixelSize(dralalio.launcher.R.dimen.default_app_icon_size);
        this.component = appConfig;
    }

    @Override
    public final void onItemAction(final ItemHolderParams itemHolderParams, final TileViewHolder tileViewHolder, final View view) {
        // Combining the row id with the lookup key lets the contacts provider still resolve the
        // contact if its row id has changed.
        final Uri lookupUri = ContactsContract.Contacts.getLookupUri(this.contact.id, this.lookupKey);
        ContactsContract.QuickContact.showQuickContact(this.context, view, lookupUri, 3, null);
    }

    @Override
    public final Object loadContactIcon(final Context context, final Continuation2 continuation2) {
        // withContext suspends on the given continuation, so the returned object is either the
        // loaded result or the coroutine suspension marker.
        return kotlinx.coroutines.BuildersKt.withContext(AppDispatchers.IO, new ContactIconLoader(this, context, null), continuation2);
    }
}
