package app.launcher;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Fills a sheet's header once its source has the text, then reveals it as the spec says (the header
 * starts hidden, at alpha 0). Launched in the dialog's scope, so it ends with the dialog.
 */
public final class HeaderRevealJob extends SuspendLambda2 implements SuspendFunction22 {
    public final Object dialog;
    public final TextView headerView;
    public final HeaderAnimationSpec spec;
    public final HeaderSource source;
    public int label;

    public HeaderRevealJob(Object dialog, TextView headerView, HeaderAnimationSpec spec, HeaderSource source, Continuation2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.headerView = headerView;
        this.spec = spec;
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
        case 0:
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            obj = this.source.loadHeader(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            break;
        case 1:
            ResultKt.throwOnFailure(obj);
            break;
        default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TextView view = this.headerView;
        HeaderAnimationSpec spec = this.spec;
        view.setText((CharSequence) obj);
        view.setTranslationY(spec.offsetDp * view.getResources().getDisplayMetrics().density);
        view.animate()
                .alpha(1.0F)
                .translationY(0.0F)
                .setStartDelay(spec.startDelay)
                .setDuration(spec.duration)
                .setInterpolator(spec.interpolator)
                .start();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HeaderRevealJob) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new HeaderRevealJob(this.dialog, this.headerView, this.spec, this.source, continuation);
    }
}
