package app.launcher;

import android.os.Build;

public abstract class AnimatorAwaitKt {

    /** The context animations are awaited in: the main thread's dispatcher. */
    public static final kotlin.coroutines.CoroutineContext DEFAULT_CONTEXT = kotlinx.coroutines.Dispatchers.getMain();

    // Whether the platform runs Android 13 (API 33) or newer, where back callbacks go
    // through the system's back-invoked dispatcher.
    public static boolean isRunning() {
        return Build.VERSION.SDK_INT >= 33;
    }

    // Completes the task with the result when the call succeeded, else fails it with the status's
    // exception (one the user can resolve when the status carries a resolution).
    public static void completeWithStatus(com.google.android.gms.common.api.Status status, Object result, com.google.android.gms.tasks.TaskCompletionSource task) {
        if (status.isSuccess()) {
            task.setResult(result);
        } else if (status.hasResolution()) {
            task.setException(new com.google.android.gms.common.api.ResolvableApiException(status));
        } else {
            task.setException(new com.google.android.gms.common.api.ApiException(status));
        }
    }

    public static void notifyResult(com.google.android.gms.common.api.Status status, com.google.android.gms.tasks.TaskCompletionSource task, Object result) {
        completeWithStatus(status, result, task);
    }

    // Hands a tapped home widget to the list's details handler, which opens its details dialog
    public static void open(CacheService service, IconRequest item) {
        service.openDetails(item);
    }

    /** Sets the loading animation found in a loading view to run for as long as the view shows (SwitchLambda kind 22). */
    public static void awaitAnimation(com.airbnb.lottie.LottieAnimationView view) {
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
    }

    /**
     * Has the signed-in account's offers read anew (ClearTrialCacheContinuation, before the cached free-trial
     * duration is dropped): the remote config is fetched again at its next read, and the account's user data
     * refresh (RefreshNiagaraldUserDataWorker) is queued.
     */
    public static void awaitAnimation(android.content.Context context, RemoteConfig remoteConfig) {
        if (remoteConfig instanceof RemoteConfigImpl) {
            ((RemoteConfigImpl) remoteConfig).setForceRefresh(true);
        }
        dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker.schedule(context);
    }

    /** The text typed into a field, as a string ("" while it holds none): the search field's query. */
    public static String textOf(android.widget.TextView field) {
        CharSequence text = field.getText();
        return text != null ? text.toString() : "";
    }

    /** The constraints of an upload's work (ScheduleIconUploadContinuation's): a network connection. */
    public static androidx.work.Constraints constraints() {
        return new androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build();
    }

    /**
     * A POST of {@code body}, written as JSON by {@code serializer}, to {@code target} on the launcher's HTTP client
     * {@code client}, tried as {@code retryPolicy} says (EmailSignInContinuation); {@code defaults} is the mask of
     * the arguments left at their defaults.
     */
    public static HttpRequest2 startRequest(Marker9 client, HttpRequest target, Object body, kotlinx.serialization.KSerializer serializer, RetryPolicy retryPolicy, int defaults) {
        return new HttpRequest2(ApiRequests.buildRequest((ConnectivityChecker) client, target.url, body, serializer, null, defaults).request, retryPolicy);
    }

    /**
     * Runs {@code request} on {@code client} and returns what {@code parser} makes of the answer; a server that can't
     * be reached is asked again as the request's retry policy says, a refusal throws at once.
     */
    public static Object awaitRequest(Marker9 client, HttpRequest2 request, ResponseParser parser) {
        return ServerCallTask.execute((ConnectivityChecker) client, request, parser);
    }
}
