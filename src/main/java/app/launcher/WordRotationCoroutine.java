package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job of a promotion card that shows quotations: runs rotateWords (WordRotationCoroutine.kt), which
 * shows the holder's phrases one after another in the card's views until the card is unbound.
 */
public final class WordRotationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PhraseHolder phraseHolder;
    public final ListItemViewHolder viewHolder;
    public final AdapterHost host;

    public WordRotationCoroutine(PhraseHolder phraseHolder, ListItemViewHolder viewHolder, AdapterHost host, Continuation continuation) {
        super(2, continuation);
        this.phraseHolder = phraseHolder;
        this.viewHolder = viewHolder;
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (WordRotationCoroutineKt.rotateWords(phraseHolder, viewHolder, host, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WordRotationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WordRotationCoroutine(phraseHolder, viewHolder, host, continuation);
    }
}
