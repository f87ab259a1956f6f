package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The icon of a Sesame shortcut, fetched off the main thread (SesameShortcutAction.fetchDrawable runs it
 * with the IO dispatcher): the shortcut's icon URI through the item's ShortcutIconResolver, which falls
 * back to a letter icon of the app's (or the shortcut's) label.
 */
public final class FetchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SesameShortcutAction item;

    public FetchBlock(SesameShortcutAction item, Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SesameShortcutAction item = this.item;
        String appName = item.label2 != null ? item.label2 : item.shortcut.plainLabel;
        return item.listener.resolveIcon(item.shortcut.iconUri, appName == null ? "" : appName, item.shortcut.packageName);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchBlock) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchBlock(this.item, continuation);
    }
}
