package app.launcher;

import dralalio.launcher.util.exception.HttpException;
import dralalio.launcher.util.exception.ServerUnreachableException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Runs calls of the launcher's server on its HTTP client (ConnectivityChecker) as their {@link RetryPolicy} says
 * (HttpRequest2.execute: the external checkout's call; AnimationAwaiter.execute, AnimatorAwaitKt.awaitRequest): a
 * server that can't be reached is asked again after {@link #getDelay}, a refusal ends the task at once. Its owner
 * may hold it back, let it go on, or give it up.
 */
public final class ServerCallTask implements TaskControl {
    /** The most one try may take: OkHttp's connect, write and read timeouts together. */
    private static final long TRY_MILLIS = 30000L;

    public final ConnectivityChecker client;
    public final RetryPolicy retryPolicy;
    public final List<HttpRequest2> requests = new ArrayList<>();
    private TaskStatus status = TaskStatus.IDLE;
    private PauseState pauseState = new PauseState(false, System.currentTimeMillis());
    private int attempt;

    public ServerCallTask(ConnectivityChecker client, RetryPolicy retryPolicy) {
        this.client = client;
        this.retryPolicy = retryPolicy;
    }

    /** Adds a call to those the task runs, in turn. */
    @Override
    public synchronized void addListener(HttpRequest2 listener) {
        this.requests.add(listener);
    }

    @Override
    public synchronized void cancel() {
        this.status = TaskStatus.CANCELLED;
        notifyAll();
    }

    @Override
    public synchronized TaskStatus getStatus() {
        return this.status;
    }

    /** Files the answer of a try: done on success, tried again where no answer came and tries are left, else failed. */
    @Override
    public synchronized TaskResult start(ServerResponse retrofitResponse) {
        this.attempt++;
        if (this.status == TaskStatus.CANCELLED) {
            return new TaskResult(false, retrofitResponse.code, this.attempt, false, 0L);
        }
        boolean success = retrofitResponse.isSuccessful();
        boolean again = !success && retrofitResponse.code == 0 && this.attempt < this.retryPolicy.attempts;
        this.status = success ? TaskStatus.DONE : again ? TaskStatus.RETRYING : TaskStatus.FAILED;
        return new TaskResult(success, retrofitResponse.code, this.attempt, again, again ? getDelay(retrofitResponse) : 0L);
    }

    @Override
    public synchronized PauseState setPaused(boolean isPaused) {
        PauseState previous = this.pauseState;
        this.pauseState = new PauseState(isPaused, System.currentTimeMillis());
        if (this.status != TaskStatus.CANCELLED) {
            this.status = isPaused ? TaskStatus.PAUSED : this.attempt > 0 ? TaskStatus.RETRYING : TaskStatus.IDLE;
        }
        notifyAll();
        return previous;
    }

    /** The wait before the next try: what the server asked for where it did, else the retry policy's. */
    @Override
    public long getDelay(ServerResponse response) {
        return response.retryAfterMillis >= 0 ? response.retryAfterMillis : this.retryPolicy.delayMillis;
    }

    /** Makes the next try: waits while the task is held back, and ends where it was given up. */
    @Override
    public synchronized void retry() {
        while (this.pauseState.paused && this.status != TaskStatus.CANCELLED) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                this.status = TaskStatus.CANCELLED;
            }
        }
        if (this.status == TaskStatus.CANCELLED) {
            throw new CancellationException("the server call was given up");
        }
        this.status = TaskStatus.RUNNING;
    }

    @Override
    public void pause() {
        setPaused(true);
    }

    @Override
    public TimedRequest withTimeout(HttpRequest2 listener, long timeoutMs) {
        return new TimedRequest(listener, System.currentTimeMillis() + timeoutMs);
    }

    /** Runs {@code request} on {@code client} as its retry policy says, and returns what {@code parser} makes of the answer. */
    public static Object execute(ConnectivityChecker client, HttpRequest2 request, ResponseParser parser) {
        ServerCallTask task = new ServerCallTask(client, request.retryPolicy);
        task.addListener(request);
        return task.run(parser);
    }

    /** Runs the task's calls in turn and returns what {@code parser} makes of the last one's answer. */
    public Object run(ResponseParser parser) {
        Object result = null;
        for (HttpRequest2 request : new ArrayList<>(this.requests)) {
            RetryPolicy policy = request.retryPolicy;
            TimedRequest timed = withTimeout(request, policy.attempts * (policy.delayMillis + TRY_MILLIS));
            synchronized (this) {
                this.attempt = 0;
            }
            while (true) {
                retry();
                ServerResponse[] answer = new ServerResponse[1];
                try {
                    result = this.client.execute(timed.request.request, (response, converter) -> {
                        answer[0] = new ServerResponse(response);
                        return parser.create(response, converter);
                    }, null);
                    start(answer[0]);
                    break;
                } catch (Exception e) {
                    // the Kotlin client declares no exceptions: a refusal and an unreachable server are told apart
                    TaskResult tried = start(e instanceof HttpException ? new ServerResponse(((HttpException) e).code, -1L)
                            : e instanceof ServerUnreachableException ? ServerResponse.UNREACHABLE : new ServerResponse(-1, -1L));
                    if (!tried.retry || timed.expiresWithin(tried.delayMillis)) {
                        throw e;
                    }
                    try {
                        Thread.sleep(tried.delayMillis);
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        throw e;
                    }
                }
            }
        }
        return result;
    }
}
