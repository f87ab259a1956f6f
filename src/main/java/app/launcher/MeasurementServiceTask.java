/*
 * Runnable whose action is chosen by an integer type code given at construction, and which works
 * on the MeasurementService held by its TaskOwner. Type 0 starts the measurement service
 * component, and any other value clears the service's current task and resets its state.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;

public final class MeasurementServiceTask implements Runnable {
    public final int type;
    public final TaskOwner owner;

    public MeasurementServiceTask(TaskOwner context, int i) {
        this.type = i;
        this.owner = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        TaskOwner taskOwner = this.owner;
        switch (i) {
            case 0:
                MeasurementService measurementService = taskOwner.service;
                // The store is cast only to get a Context for the component name, so a store of
                // any other type makes this throw ClassCastException.
                MeasurementBroadcastReceiver measurementBroadcastReceiver = (MeasurementBroadcastReceiver) measurementService.store;
                Context context = measurementBroadcastReceiver.context;
                ComponentName component = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                MeasurementService.startService(measurementService, component);
                return;
            default:
                MeasurementService measurementService2 = taskOwner.service;
                measurementService2.currentTask = null;
                measurementService2.resetState();
                return;
        }
    }
}
