/*
 * Suspend lambda that turns captured text into whatever BitmapUtils.fromBytes builds from its
 * UTF-8 bytes; invoke makes a fresh copy bound to the given continuation and runs it at once.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.nio.charset.Charset;

public final class TextBytesLambda extends SuspendLambda2 implements SuspendFunction22 {
    public final String $text;

    public TextBytesLambda(String str, Continuation2 continuation) {
        super(2, continuation);
        this.$text = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new TextBytesLambda(this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextBytesLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work; the body then returns without
        // suspending.
        ResultKt.throwOnFailure(obj);
        String str = this.$text;
        Charset charset = Charsets.UTF_8;
        // Encoding is fixed to UTF-8, so "é" becomes the two bytes 0xC3 0xA9 whatever the platform
        // default charset.
        byte[] bytes = str.getBytes(charset);
        return BitmapUtils.fromBytes(bytes);
    }
}
