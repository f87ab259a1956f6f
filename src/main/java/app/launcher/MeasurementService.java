package app.launcher;

/**
 * The measurement service the analytics client ({@link MeasurementHost}) talks to: besides the ad-unit
 * exposure of {@link ExposureSession} it answers the client's queries through a {@link ResultCallback}
 * (the app's GMP id, the cached app-instance id, a fresh event id, the current screen's name and class)
 * and resets the collected analytics data.
 */
public interface MeasurementService extends ExposureSession {
    void getGmpAppId(ResultCallback callback);

    void getCachedAppInstanceId(ResultCallback callback);

    void generateEventId(ResultCallback callback);

    void getCurrentScreenName(ResultCallback callback);

    void getCurrentScreenClass(ResultCallback callback);

    /** Drops the analytics data collected so far, stamped with the device's elapsed real time. */
    void resetAnalyticsData(long elapsedRealtime);
}
