package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The rate prompt the settings activity may ask for when it opens (the remote config gives the chance):
 * asks Play's in-app review flow through the prompt manager, which still checks its own rules first.
 * {@code navigation} is the activity's app registry, kept for the review flow's host screen.
 */
public final class SettingsJob extends SuspendLambda2 implements SuspendFunction22 {
    public final ReviewPromptManager promptManager;
    public final SyncScope navigation;
    public int label;

    public SettingsJob(ReviewPromptManager promptManager, SyncScope navigation, Continuation2 completion) {
        super(2, completion);
        this.promptManager = promptManager;
        this.navigation = navigation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = this.promptManager.requestReview(this);
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SettingsJob(this.promptManager, this.navigation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsJob) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
