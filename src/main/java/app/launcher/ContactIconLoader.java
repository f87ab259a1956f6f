/*
 * A coroutine body that builds a contact's icon drawable. It decodes the stored contact photo when
 * the flag check lets it; otherwise it draws a generated avatar from the contact key. It then
 * applies the component overlay, and when contact.hasPhoto is set it also wraps the result with a
 * tinted briefcase badge.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import dralalio.launcher.R;

import java.io.ByteArrayInputStream;

public final class ContactIconLoader extends SuspendLambda2 implements SuspendFunction22 {
    public final ContactAction action;
    public final Context context;

    public ContactIconLoader(ContactAction action, Context context, Continuation2 completion) {
        super(2, completion);
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; a normal start passes Unit.
        ResultKt.throwOnFailure(result);
        ContactAction action = this.action;
        boolean hasPhoto = action.contact.hasPhoto;
        int colorIndex = action.colorIndex;
        GradientPalette host = action.host;
        Context context = this.context;
        Drawable photo;
        load: {
            if (!hasPhoto) {
                // read the contact's stored photo blob
                ContentResolver contentResolver = action.resolverContext.getContentResolver();
                Ref.ObjectRef photoStream = new Ref.ObjectRef();
                // Queries the contact's lookup URI with the photo path, asking only for column
                // data15. photoStream is handed to the CursorReader, and whatever it leaves in
                // element is decoded below.
                QueryHelper.queryEach(contentResolver,
                        ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon()
                                .appendEncodedPath(action.lookupKey).appendPath("photo").build(),
                        new String[]{"data15"}, null, null, new CursorReader(0, photoStream));
                // If element stays null, createFromStream returns null, so control falls through
                // to the generated avatar.
                Drawable contactPhoto = Drawable.createFromStream((ByteArrayInputStream) photoStream.element, null);
                if (contactPhoto != null) {
                    photo = new PhotoDrawable(contactPhoto, null, false, 10);
                    break load;
                }
            }
            // no photo available: draw a generated avatar
            ColorPair color2 = host.getColor(context, colorIndex);
            AvatarFactory avatarFactory = AvatarFactoryHolder.Companion;
            // A null avatar text selects the tinted generic user icon; otherwise a text avatar is
            // drawn at action.avatarSize.
            String avatarText = AvatarFactory.toAvatarText(action.contactKey);
            photo = avatarText == null
                    ? new TintedIconDrawable(DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_user_circled), color2)
                    : AvatarFactory.createDefault(avatarFactory, avatarText, color2, 0.0F, true, action.avatarSize, 12);
        }
        Drawable component = DrawableUtils.applyOverlay(((AppComponent) action.component).getContext(), photo, null, false, 4);
        if (action.contact.hasPhoto) {
            // The badge uses the same palette colour as the avatar, scaled by 0.6666667 inside the
            // fallback's 0.444 factor.
            return new FallbackDrawable(component, new OverlayDrawable(BitmapUtils.toBitmap(DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_briefcase)), host.getColor(context, colorIndex), 0.6666667f), 0.444f);
        }
        return component;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the given completion and runs it at once with
        // Unit. The captured action and context are shared, but the instances are separate.
        return ((ContactIconLoader) create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ContactIconLoader(this.action, this.context, completion);
    }
}
