package app.launcher;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A live-data observer that hands each new value to a function ({@code kind} names the caller's use). */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 onValue;

    public ObserverAdapter(int kind, Function1 onValue) {
        this.kind = kind;
        this.onValue = onValue;
    }

    @Override
    public final void onChanged(Object value) {
        this.onValue.invoke(value);
    }
}
