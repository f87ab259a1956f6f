package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "learn more" button of a feature introduction sheet (DialogAction kinds 1 and 2, which
 * EventDispatcher shows): hands the introduction's params to the caller's {@code onLearnMore}. {@code kind}
 * is the sheet's media: 0 an animation, 1 a video. {@code opener} is the dispatcher that showed the sheet.
 */
public final class FeatureIntroLearnMoreAction extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final FeatureIntroParams params;
    public final LinkOpener opener;
    public final Function1 onLearnMore;
    public final int kind;
    public int label;

    public FeatureIntroLearnMoreAction(FeatureIntroParams params, LinkOpener opener, Function1 onLearnMore,
            Continuation continuation, int kind) {
        super(3, continuation);
        this.params = params;
        this.opener = opener;
        this.onLearnMore = onLearnMore;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        return new FeatureIntroLearnMoreAction(this.params, this.opener, this.onLearnMore,
                (Continuation) continuation, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (this.onLearnMore != null) {
            this.onLearnMore.invoke(this.params);
        }
        return Unit.INSTANCE;
    }
}
