/*
 * Delivers a stored activity result to a matching pending request. When invoked with a ValueTriple
 * whose index equals the stored request code, it completes the request's handler. It then resumes
 * the waiting continuation with an ActivityResult built from the stored result code and intent.
 */
package app.launcher;

import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class WidgetActivityResult extends LambdaBase implements SuspendFunction1 {
    public final int requestCode;
    public final int resultCode;
    public final Intent resultData;

    public WidgetActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        super(1);
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.resultData = intent;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueTriple activityResultResponse = (ValueTriple) obj;
        int index = activityResultResponse.index;
        // A triple with a different index is left untouched, and the method still returns Unit.
        if (this.requestCode == index) {
            // The handler is completed before the continuation resumes with the result.
            activityResultResponse.request.handler.complete(activityResultResponse);
            int state = CompletionState.OK;
            ActivityResult activityResult = new ActivityResult(this.resultCode, this.resultData);
            activityResultResponse.response.resumeWith(activityResult);
        }
        return Unit.INSTANCE;
    }
}
