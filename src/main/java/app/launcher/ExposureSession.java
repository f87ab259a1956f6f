package app.launcher;

/**
 * The measurement service's side of ad-unit exposure: an ad unit is shown from
 * {@link #beginAdUnitExposure} to {@link #endAdUnitExposure}, each stamped with the device's elapsed
 * real time.
 */
public interface ExposureSession {
    void beginAdUnitExposure(String adUnitId, long elapsedRealtime);

    void endAdUnitExposure(String adUnitId, long elapsedRealtime);
}
