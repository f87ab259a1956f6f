package app.launcher;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A Play-services task's success listener that hands the task's result to a callback. */
public final class ResultListener implements OnSuccessListener {
    public final Function1 callback;

    public ResultListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }
}
