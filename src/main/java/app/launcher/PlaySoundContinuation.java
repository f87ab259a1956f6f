/*
 * Coroutine body that plays soundHost's soundId on its SoundPool with full left and right volume,
 * priority 0, no loop and rate 1.0. create makes a fresh instance for each launch. invoke runs
 * that instance's body at once and returns Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaySoundContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoundEffect soundHost;

    public PlaySoundContinuation(final SoundEffect soundHost, Continuation completion) {
        super(2, completion);
        this.soundHost = soundHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any sound plays.
        ResultKt.throwOnFailure(obj);
        SoundEffect soundHost = this.soundHost;
        soundHost.soundPool.play(soundHost.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaySoundContinuation continuation =
                (PlaySoundContinuation)
                        create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its body has finished by the time invoke returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(
            Object obj, Continuation continuation) {
        return new PlaySoundContinuation(soundHost, continuation);
    }
}
