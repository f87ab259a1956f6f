package app.launcher;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each new value to a one-argument function (the activity's
 * observers of the dialog manager's top dialog and of the launcher's pending task); {@link #kind}
 * tells the sites that made it apart.
 */
public final class ObserverCallback implements Observer {
    public final int kind;
    public final Object callback;

    public ObserverCallback(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.callback).invoke(value);
    }
}
