/*
 * Coroutine body that starts the in-app review dialog on a host activity once a review-info task
 * has finished, then records the prompt time and logs an analytics event. create copies the owner
 * and task into a fresh instance and stores the activity, and invoke runs that instance's body at
 * once with Unit. The body never suspends, so invoke ignores its return value.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class RatePromptFlow extends SuspendLambda2 implements SuspendFunction22 {
    public Object activity;
    public final ActionSession reviewTask;
    public final ReviewPromptManager owner;

    public RatePromptFlow(ReviewPromptManager owner, ActionSession reviewTask, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
        this.reviewTask = reviewTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // activity is only set by create, so invokeSuspend must run on an instance made there.
        Activity launcherBaseActivity = (ActivityHost) this.activity;
        ReviewPromptManager reviewPromptManager = this.owner;
        ReviewState reviewState = (ReviewState) reviewPromptManager.reviewManager.getValue();
        // getResult is read without waiting, so this must only run after reviewTask has completed.
        ReviewInfo info = (ReviewInfo) this.reviewTask.getResult();
        // getClass serves as a null check: a null review state throws here before anything is
        // shown or recorded.
        reviewState.getClass();
        ReviewInfoImpl reviewInfo = (ReviewInfoImpl) info;
        if (reviewInfo.isNoOp) {
            // Nothing to show: complete a fresh task right away.
            ActionSession task = new ActionSession(2);
            // The task is new, so the done check cannot fail; it completes with a null result and
            // notifies its listener outside the lock.
            synchronized (task.lock) {
                if (task.done) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.done = true;
                task.result = null;
            }
            ((CompletionListener) task.listener).onComplete(task);
        } else {
            // The wrapper activity receives the review's pending intent, the host window's system
            // UI visibility flags, and a result receiver whose outcome is delivered to
            // resultHolder on the review state's executor.
            Intent intent = new Intent(launcherBaseActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
            intent.putExtra("window_flags", launcherBaseActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            ResultHolder resultHolder = new ResultHolder();
            intent.putExtra("result_receiver", new ResultReceiverBridge(reviewState.executor, resultHolder, 1));
            launcherBaseActivity.startActivity(intent);
        }
        // The timestamp and event are recorded in both branches, so a no-op review still counts as
        // a shown prompt.
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = reviewPromptManager.preferences.edit();
        edit.putLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", currentTimeMillis);
        // apply writes asynchronously, so the stored date may not be on disk when this returns.
        edit.apply();
        AnalyticsLogger.logEvent(reviewPromptManager.dispatcher, "rate_prompt_requested");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RatePromptFlow flow = (RatePromptFlow) create((ActivityHost) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        RatePromptFlow flow = new RatePromptFlow(this.owner, this.reviewTask, completion);
        flow.activity = value;
        return flow;
    }
}
