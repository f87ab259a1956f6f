/*
 * Holds one location fix: when it was taken, its provider and precision, its coordinates and a
 * status code, all fixed at construction.
 */
package app.launcher;

public final class LocationReading {
  public final long timestamp;
  public final LocationProvider provider;
  public final Precision accuracy;
  public final double latitude;
  public final double longitude;
  public final int status;

  public LocationReading(long timestamp, LocationProvider provider, Precision accuracy, double latitude, double longitude, int status) {
    this.timestamp = timestamp;
    this.provider = provider;
    this.accuracy = accuracy;
    this.latitude = latitude;
    this.longitude = longitude;
    this.status = status;
  }
}
