package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/** LiveData whose each value is handed to an observer once only: pending is set by a new value and taken by the first observer. */
public class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        super.observe(owner, new GuardedObserver(this, observer));
    }

    @Override
    public void setValue(Object value) {
        if (value != null) {
            this.pending.set(true);
        }
        super.setValue(value);
    }
}
