package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A source of values that observers subscribe to (ListenerSet subscribes to three). Setting new
 * values tells every observer the values before and after.
 */
public class Source implements ValueSource {
    public final ArrayList<ValueObserver> observers = new ArrayList<>();
    public List values = new ArrayList();

    public final void subscribe(ValueObserver observer) {
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    public final void unsubscribe(ValueObserver observer) {
        this.observers.remove(observer);
    }

    public final void setValues(List newValues) {
        List oldValues = this.values;
        this.values = newValues;
        for (ValueObserver observer : new ArrayList<>(this.observers)) {
            observer.onChanged(oldValues, newValues);
        }
    }

    @Override
    public Object get() {
        return this.values;
    }
}
