package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The last step of a subtitle row's icon load (SubtitleItem.createView), run on the main thread: the row keeps
 * its badged icon, the one its tile shows, and hands it back.
 */
public final class IconLoadBlock2 extends SuspendLambda2 implements SuspendFunction22 {
    public final SubtitleItem item;
    public final BadgedDrawable icon;

    public IconLoadBlock2(SubtitleItem item, BadgedDrawable icon, Continuation2 completion) {
        super(2, completion);
        this.item = item;
        this.icon = icon;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.item.icon = this.icon;
        return this.icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IconLoadBlock2) (Object) create(p1, (kotlin.coroutines.Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new IconLoadBlock2(this.item, this.icon, completion);
    }
}
