package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The arcade game's run, launched when a {@link BounceTile} is made: {@link BounceGameKt#runBounceGame}. */
public final class BounceLaunch implements Function2<Object, Object, Object> {
    public final BounceTile tile;

    public BounceLaunch(BounceTile tile, Continuation continuation) {
        this.tile = tile;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return BounceGameKt.runBounceGame(this.tile, (Continuation) continuation);
    }
}
