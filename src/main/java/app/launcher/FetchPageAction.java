/*
 * Builds a pair of drawables for a RotatingIconItem: the first always comes from the item's tag,
 * the second from its title, or is null when the title is null. invoke calls create for a fresh
 * instance carrying the same request and client plus the new continuation, then runs invokeSuspend
 * with Unit, which returns the finished pair directly.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchPageAction extends SuspendLambda2 implements SuspendFunction22 {
    public final ColorPair client;
    public final RotatingIconItem request;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPageAction) create((ContentProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public FetchPageAction(RotatingIconItem rotatingIconItem, ColorPair colorPair, Continuation2 continuation2) {
        super(2, continuation2);
        this.request = rotatingIconItem;
        this.client = colorPair;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FetchPageAction(this.request, this.client, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MathUtils.checkResult(obj);
        RotatingIconItem rotatingIconItem = this.request;
        BitmapDrawableWrapper bitmapDrawableWrapper = null;
        String str = rotatingIconItem.title;
        AppConfig appConfig = rotatingIconItem.owner;
        // The title drawable is optional; a null title leaves the second slot of the EntryPair
        // null.
        if (str != null) {
            bitmapDrawableWrapper = BitmapLoader.createBitmapDrawable(((AppComponent) appConfig).getAppContext(), new TextDrawable(str, this.client, true, 52), null, false, 4);
        }
        TextDrawableCompanion companion = TextDrawable.Companion;
        // The tag drawable also uses the item's own context and the same client as the title
        // drawable.
        return new EntryPair(BitmapLoader.createBitmapDrawable(((AppComponent) appConfig).getAppContext(), TextDrawableCompanion.create(companion, rotatingIconItem.tag, this.client, 0.0f, true, rotatingIconItem.context, 12), null, false, 4), bitmapDrawableWrapper);
    }
}
