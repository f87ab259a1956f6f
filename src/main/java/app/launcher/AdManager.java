package app.launcher;

/**
 * The analytics client's link to the measurement service that records ad-unit exposure: {@link #tracker} is
 * the connected service. {@link ExposureTask}s run against it.
 */
public class AdManager {
    public ExposureSession tracker;

    public AdManager(ExposureSession tracker) {
        this.tracker = tracker;
    }
}
