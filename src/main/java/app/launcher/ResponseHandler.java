package app.launcher;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The plain response parsers: {@code id} 0 only needs the call to succeed and drops the body
 * (a status check); 1 returns the body as text.
 */
public final class ResponseHandler implements ResponseParser {
    /** The answer's JSON text, as the weather call reads it. */
    public static final ResponseHandler jsonParser = new ResponseHandler(1);

    public final int id;

    public ResponseHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object create(Response response, ResponseContext converter) throws IOException {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default: {
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("The response has no body");
                }
                return body.string();
            }
        }
    }

    /**
     * Suspending: waits for {@code call}'s answer off the main thread (awaitCall, its state kept in
     * ResumeContinuation9), then reads it as {@link #create} does; an answer with an error status throws
     * HttpException and one whose body can't be read ServerUnreachableException (the server check of
     * ServerStatusChecker).
     */
    public final Object handleResponse(Call call, Continuation<Object> completion) {
        ResumeContinuation9 continuation;
        if (completion instanceof ResumeContinuation9 && (((ResumeContinuation9) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResumeContinuation9) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResumeContinuation9(this, completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResponseHandler handler;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.pendingHandler = this;
                continuation.label = 1;
                result = CallAwaitKt.awaitCall(call, continuation);
                if (result == suspended) {
                    return suspended;
                }
                handler = this;
                break;
            case 1:
                handler = continuation.pendingHandler;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.pendingHandler = null;
        return CallAwaitKt.readAnswer(handler, (Response) result);
    }
}
