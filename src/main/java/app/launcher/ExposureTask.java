/*
 * Measurement task that records the start or end of an ad unit's exposure on the ad manager's
 * tracker. An id of 0 begins the exposure and any other id ends it, both using the ad unit id and
 * the timestamp inherited from MeasurementTask.
 */
package app.launcher;

public final class ExposureTask extends MeasurementTask {
    public final AdManager adManager;
    public final String adUnitId;
    public final int id;

    public ExposureTask(AdManager adManager, String str, int i) {
        super(adManager, true);
        this.id = i;
        this.adManager = adManager;
        this.adUnitId = str;
    }

    @Override
    public final void run() {
        int i = this.id;
        AdManager adManager = this.adManager;
        switch (i) {
            case 0: {
                ExposureSession t = adManager.tracker;
                Checks.checkNotNull(t);
                t.beginAdUnitExposure(this.adUnitId, this.timestamp);
                return;
            }
            default: {
                ExposureSession t = adManager.tracker;
                Checks.checkNotNull(t);
                t.endAdUnitExposure(this.adUnitId, this.timestamp);
                return;
            }
        }
    }
}
